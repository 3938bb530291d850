/*
 * Shows GoodsListBean items as product rows in a RecyclerView, using the context and datas
 * inherited from BaseRecyclerAdapter. Each row is inflated from item_all_goods and its views are
 * bound through ButterKnife into GoodsViewHolder. It is then filled with picture, title, sold
 * count, a price with an enlarged currency sign, and a points tag shown only when the item carries
 * coins. The buy button checks the stored mobile value: when it is empty the user is sent to
 * LoginActivity, otherwise a GoodBuyDialog for that item opens at the bottom of the screen.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginActivity;
import com.raldenor.sss.shangshuangshuang.bean.goods.GoodsListData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.weight.IntegralTagView;
import com.raldenor.sss.shangshuangshuang.weight.dialog.GoodBuyDialog;

import java.util.List;

/**
 * Description 商品列表
 */
public class GoodsAdapter extends BaseRecyclerAdapter<GoodsListData.GoodsListBean, GoodsAdapter.GoodsViewHolder> {

    public GoodsAdapter(Context context, List<GoodsListData.GoodsListBean> datas) {
        super(context, datas);
    }

    @Override
    protected GoodsViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_goods, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    protected void onBindHolder(GoodsViewHolder holder, int position) {
        // data is final so the click listener below can capture it. Each bind replaces the
        // listener from any earlier bind of the recycled holder with one for this position's item.
        final GoodsListData.GoodsListBean data = datas.get(position);
        // If the picture fails to load, the pic_fangxing image is shown; centerCrop scales it to
        // fill the image view.
        GlideApp.with(context)
                .load(data.getPictureUrl())
                .error(R.mipmap.pic_fangxing)
                .centerCrop()
                .into(holder.imAllGoods);
        holder.tvAllGoodsName.setText(data.getGoodsTitle());
        // Example: saleNum 12 gives 已售12件.
        holder.tvAllGoodsSold.setText("已售" + String.valueOf(data.getSaleNum()) + "件");
        SpannableString ss = new SpannableString("¥" + NumberUtils.stringPrice(data.getPrice()));
        // The span covers index 0 to 1, only the ¥ sign, and sizes it at 15 dp because the true
        // flag selects dip units. The text after it, from NumberUtils.stringPrice, keeps the
        // TextView's own size.
        ss.setSpan(new AbsoluteSizeSpan(15, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tvAllGoodsPrice.setText(ss);
        // Both branches set visibility and text because a recycled holder may still show the
        // previous item's tag. Zero or negative coins hide the tag.
        if (data.getRaldenorCoin() > 0) {
            holder.integralTagView.setVisibility(View.VISIBLE);
            holder.integralTagView.setIntegralText(String.valueOf(data.getRaldenorCoin()));
        } else {
            holder.integralTagView.setVisibility(View.GONE);
            holder.integralTagView.setIntegralText(String.valueOf(0));
        }

        holder.tvAllGoodsBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read at click time, not bind time, so a login after the list was
                // drawn takes effect without a rebind. An empty mobile value is treated as not
                // logged in.
                String mobile = (String) SharedPreferencesUtils.getParam("mobile", "");
                if ("".equals(mobile)) {
                    Intent intent = new Intent();
                    intent.setClass(context, LoginActivity.class);
                    context.startActivity(intent);
                }else {
                    // The MyFullDialog style plus bottom gravity places the dialog at the screen
                    // bottom. getWindow can return null, hence the check before setting gravity.
                    final GoodBuyDialog buyDialog=new GoodBuyDialog(context,R.style.MyFullDialog,data);
                    Window window=buyDialog.getWindow();
                    if(window!=null){
                        window.setGravity(Gravity.BOTTOM);
                    }
                    buyDialog.show();
                }
            }
        });
    }

    /**
     * Fields are package-visible rather than private so the ViewBinder in the same package can
     * assign and clear them.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_allGoods)
        ImageView imAllGoods;
        @BindView(R.id.tv_allGoods_name)
        TextView tvAllGoodsName;
        @BindView(R.id.tv_allGoods_sold)
        TextView tvAllGoodsSold;
        @BindView(R.id.tv_allGoods_price)
        TextView tvAllGoodsPrice;
        @BindView(R.id.tv_allGoods_buy)
        TextView tvAllGoodsBuy;
        @BindView(R.id.it_all_goods_integral_tag)
        IntegralTagView integralTagView;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            // Binds the six annotated fields from itemView, so a missing or mistyped view in
            // item_all_goods fails when the row is created, not when it is bound.
            ButterKnife.bind(this, itemView);
        }
    }
}
