/*
 * Binds each SKU row of one cart store from the shared bean list datas: picture, title, joined
 * spec values, price, quantity and check state. Each bind sets two listeners that write back into
 * those beans. The quantity control stores the new count and passes item id and count to
 * onRefreshAll.onAdd. The CheckBox stores its state, checks whether every SKU of the store is now
 * selected, updates the store bean taken from cartInfo at groupPosition and asks the store row to
 * refresh. Both listeners capture the bound position, so they act on the bean at that index.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.bean.CartInfo;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.weight.AmountView;

import java.util.List;

/**
 * Lists the SKU rows of one store inside the cart. groupPosition indexes that store in cartInfo's
 * store list. Selection changes go back to the store row through onRefreshStore, and quantity
 * changes go up through onRefreshAll.onAdd.
 */
public class ShopCarGoodsAdapter extends BaseRecyclerAdapter<CartInfo.StoreListBean.SkuListBean, ShopCarGoodsAdapter.ShopStoreGoodsViewHolder> {

    /**
     * Index of this adapter's store in cartInfo.getStoreList(). It picks the store bean whose
     * selected flag the CheckBox updates, and it is passed back through onRefreshStore.
     */
    private int groupPosition;
    private onRefreshStore onRefreshStore;
    private ShopCarAdapter.OnRefreshAll onRefreshAll;
    private CartInfo cartInfo;

    //声明接口
    interface onRefreshStore {
        /**
         * Called with this adapter's groupPosition after every SKU CheckBox click, whether or not
         * the store flag changed.
         */
        void onRefreshStore(int groupPosition);
    }

    public ShopCarGoodsAdapter(Context context, List<CartInfo.StoreListBean.SkuListBean> datas, CartInfo cartInfo, int groupPosition, onRefreshStore onRefreshStore, ShopCarAdapter.OnRefreshAll onRefreshAll) {
        super(context, datas);
        this.cartInfo = cartInfo;
        this.groupPosition = groupPosition;
        this.onRefreshStore = onRefreshStore;
        this.onRefreshAll = onRefreshAll;
    }

    @Override
    protected ShopStoreGoodsViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_car_goods, parent, false);
        return new ShopStoreGoodsViewHolder(view);
    }

    @Override
    protected void onBindHolder(ShopStoreGoodsViewHolder holder, int position) {
        // Glide shows R.mipmap.pic_fangxing in place of the picture if loading the URL fails.
        GlideApp.with(context).load(datas.get(position).getPictureUrl()).error(R.mipmap.pic_fangxing).into(holder.itemChildImage);

        holder.itemChildName.setText(datas.get(position).getGoodsTitle());
        holder.itemChildContent.setText(JoiningTogether(datas.get(position).getSku1Value(), datas.get(position).getSku2Value(), datas.get(position).getSku3Value()));
        holder.itemChlidMoney.setText("￥" + datas.get(position).getPrice());
        // AmountView takes an int, so the goods count is narrowed here. The holder's old listener
        // (maybe another item's) is dropped first so that setting the count reports nothing.
        holder.tvGoodDetailBuyNum.setOnNumberChange(null);
        holder.tvGoodDetailBuyNum.setBuyNum((int) datas.get(position).getGoodsNum());

        //购物车数量监听
        holder.tvGoodDetailBuyNum.setOnNumberChange(new AmountView.OnNumberChange() {
            @Override
            public void numberChange(int number) {
                // The bean is updated before onAdd runs, so onAdd can already read the new count
                // from datas.
                datas.get(position).setGoodsNum(number);

                onRefreshAll.onAdd(datas.get(position).getItemId(),number);
            }
        });

        // Looked up on every bind, so groupPosition must be a valid index into the cart's store
        // list. The click listener below keeps this bean.
        final CartInfo.StoreListBean storeListBean = cartInfo.getStoreList().get(groupPosition);

        // setChecked only changes the display. It does not fire the click listener, so the bean's
        // selection is written back only on a real click.
        holder.itemChildCheck.setChecked(datas.get(position).getIsSelect());

        //根据CheckBox的状态去同步组CheckBox的状态
        holder.itemChildCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the CheckBox has already toggled itself, so isChecked
                // gives the new state, which is stored on the bean.
                datas.get(position).setIsSelect(holder.itemChildCheck.isChecked());
                if (!holder.itemChildCheck.isChecked()) {

                    //取消选中后商品项不再全部选中时，组元素取消选中
                    if (!isAllSelect()) {
                        storeListBean.setSelected(false);
                        onRefreshStore.onRefreshStore(groupPosition);
                    }
                } else {
                    // Checking a SKU marks the store selected only when every SKU is now selected.
                    // For example, with three SKUs of which two were checked, checking the third
                    // sets the store flag; if one is still unchecked, the flag is left as it was.
                    if (isAllSelect()) { // 商品项 手动点击后 数据是否全部都为选中状态
                        storeListBean.setSelected(true);
                        onRefreshStore.onRefreshStore(groupPosition);
                    }
                }
                onRefreshStore.onRefreshStore(groupPosition);
            }
        });
    }

    //计算商品项的元素是否都为true
    private boolean isAllSelect() {
        // Scans the whole datas list and stops at the first unselected bean. An empty list counts
        // as all selected.
        for (int i = 0; i < datas.size(); i++) {
            if (!datas.get(i).getIsSelect()) {
                return false;
            }
        }
        return true;
    }

    class ShopStoreGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_child_check)
        CheckBox itemChildCheck;
        @BindView(R.id.item_child_image)
        ImageView itemChildImage;
        @BindView(R.id.item_child_name)
        TextView itemChildName;
        @BindView(R.id.item_child_content)
        TextView itemChildContent;
        @BindView(R.id.item_chlid_money)
        TextView itemChlidMoney;
        @BindView(R.id.tv_goodDetail_buyNum)
        AmountView tvGoodDetailBuyNum;
        @BindView(R.id.id_front)
        LinearLayout idFront;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.id_back)
        LinearLayout idBack;

        ShopStoreGoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 商品规格拼接
     */
    private String JoiningTogether(String sku1, String sku2, String sku3) {

        // Joins the three spec values with commas and leaves out each one equal to the empty
        // string. For example, "red", "", "L" gives "red,L", and three empty values give "". A
        // null value is not treated as empty and is appended as the text null.
        StringBuilder stringBuilder = new StringBuilder();
        if (("").equals(sku1)) {
            if (("").equals(sku2)) {
                if (("").equals(sku3)) {
                } else {
                    stringBuilder.append(sku3);
                }
            } else {
                stringBuilder.append(sku2);
                if (("").equals(sku3)) {

                } else {
                    stringBuilder.append(",");
                    stringBuilder.append(sku3);
                }
            }
        } else {
            stringBuilder.append(sku1);
            if (("").equals(sku2)) {
                if (("").equals(sku3)) {
                } else {
                    stringBuilder.append(",");
                    stringBuilder.append(sku3);
                }
            } else {
                stringBuilder.append(",");
                stringBuilder.append(sku2);
                if (("").equals(sku3)) {

                } else {
                    stringBuilder.append(",");
                    stringBuilder.append(sku3);
                }
            }
        }

        return stringBuilder.toString();

    }

}
