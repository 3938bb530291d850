/*
 * Shows one order-confirmation row per store from CartClickBuyData beans: shop name, postage, item
 * count, subtotal, a nested list of the store's SKUs, and the coin section. A watcher on each
 * row's EditText turns the typed text into a coin amount for that row's bean and then runs
 * onUseChange. The holder keeps its current watcher, so a rebind can detach it before it attaches
 * one for the new bean.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.bean.CartClickBuyData;
import com.raldenor.sss.shangshuangshuang.weight.AmountView;

import java.util.List;

public class StoreListAdapter extends BaseRecyclerAdapter<CartClickBuyData.StoreListBean, StoreListAdapter.ViewHolder> {

    /**
     * The account's coin balance, the same for every row. When it is zero, the use-coins section
     * of each row is hidden.
     */
    private long totalRaldenorCoin;
    /**
     * Runs after every edit of any row's coin field, once the new amount has been stored on that
     * store's bean.
     */
    private Runnable onUseChange;

    public StoreListAdapter(Context context, List<CartClickBuyData.StoreListBean> datas,long totalRaldenorCoin, Runnable onUseChange) {
        super(context, datas);
        this.totalRaldenorCoin = totalRaldenorCoin;
        this.onUseChange = onUseChange;
    }

    @Override
    protected ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_submit_order, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindHolder(ViewHolder holder, int position) {

        final CartClickBuyData.StoreListBean data = datas.get(position);

        holder.tvSubOrderShopName.setText(data.getStoreName());
        holder.tvSubOrderFare.setText("¥" + data.getPostFee());
        // The count shown is the number of SKU entries in the store, not the sum of their
        // quantities.
        holder.tvSubOrderTotalNum.setText("共计" + data.getSkuList().size() + "商品，小计：");
        holder.tvSubOrderTotalPrice.setText("¥" + data.getStoreTotalAmount());

        // Each bind sets a fresh StoreListGoodsAdapter and LinearLayoutManager, so the nested list
        // always shows the SKUs of the store now bound.
        StoreListGoodsAdapter goodsAdapter = new StoreListGoodsAdapter(context, data.getSkuList());
        holder.rvGoodList.setLayoutManager(new LinearLayoutManager(context));
        holder.rvGoodList.setAdapter(goodsAdapter);

        // A store that awards zero coins hides its earn-coins line. Any other value shows the line
        // with that amount in the text, for example 30.
        if (data.getStoreRaldenorCoin() == 0) {
            holder.rlCanGetIntegralContainer.setVisibility(View.GONE);
        }else {
            holder.rlCanGetIntegralContainer.setVisibility(View.VISIBLE);
            holder.canGetIntegral.setText("购买可得" + data.getStoreRaldenorCoin() + "积分");
        }
        if (totalRaldenorCoin == 0) {
            holder.rlUseIntegralContainer.setVisibility(View.GONE);
        }else {
            holder.remainIntegral.setText("当前账户剩余" + totalRaldenorCoin + "积分");
        }

        // Each edit writes the typed amount into this store's bean, where getUseTotalRaldenorCoin
        // reads it, and tells the page, which recounts its total.
        if (holder.useIntegralWatcher != null) {
            // Rows are recycled, so the watcher left from the previous bind is removed first.
            // Otherwise typing here would also write into the bean of the store that row showed
            // before.
            holder.etUseIntegral.removeTextChangedListener(holder.useIntegralWatcher);
        }
        holder.useIntegralWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A cleared field counts as zero coins. Any other text is parsed as a long, so
                // "120" stores 120.
                if ("".equals(s.toString())) {
                    data.setUseRaldenorCoin(0);
                }else {
                    data.setUseRaldenorCoin(Long.parseLong(s.toString()));
                }
                onUseChange.run();
            }
        };
        holder.etUseIntegral.addTextChangedListener(holder.useIntegralWatcher);

    }

    public long getUseTotalRaldenorCoin() {
        // Adds up the amounts stored on every store bean; for example, 100 and 50 give 150. With
        // no stores, the result is 0.
        long useRaldenorCoin = 0;
        for (int i = 0; i < datas.size(); i++) {
            useRaldenorCoin += datas.get(i).getUseRaldenorCoin();
        }
        return useRaldenorCoin;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_subOrder_shopName)
        TextView tvSubOrderShopName;
        @BindView(R.id.ll_good_list)
        LinearLayout llGoodList;
        @BindView(R.id.rv_good_list)
        RecyclerView rvGoodList;
        @BindView(R.id.tv_subOrder_goodNum)
        TextView tvSubOrderGoodNum;
        @BindView(R.id.av_subOrder_buyNum)
        AmountView avSubOrderBuyNum;
        @BindView(R.id.tv_subOrder_buyNum)
        TextView tvSubOrderBuyNum;
        @BindView(R.id.ll_buyNum)
        LinearLayout llBuyNum;
        @BindView(R.id.tv_subOrder_fare)
        TextView tvSubOrderFare;
        @BindView(R.id.ll_fee)
        LinearLayout llFee;
        @BindView(R.id.tv_subOrder_totalNum)
        TextView tvSubOrderTotalNum;
        @BindView(R.id.tv_subOrder_totalPrice)
        TextView tvSubOrderTotalPrice;
        @BindView(R.id.tv_submitOrder_integral_dialog)
        TextView integralDialog;
        @BindView(R.id.tv_buy_get_integral)
        TextView canGetIntegral;
        @BindView(R.id.tv_account_remain_integral)
        TextView remainIntegral;
        @BindView(R.id.et_edit_user_integral)
        EditText etUseIntegral;
        @BindView(R.id.rl_buy_get_integral)
        RelativeLayout rlCanGetIntegralContainer;
        @BindView(R.id.rl_buy_use_integral)
        RelativeLayout rlUseIntegralContainer;
        /**
         * Not bound from the layout. It holds the watcher added in the last bind so the next bind
         * can remove it.
         */
        TextWatcher useIntegralWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
