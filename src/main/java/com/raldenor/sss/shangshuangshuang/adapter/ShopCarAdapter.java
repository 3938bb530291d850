/*
 * Drives the shopping-cart list with three kinds of row in one flat position range: one row per
 * store, then one row per entry of the cart's inefficacy list, then a single bottom row with a
 * delete button. Each store row hosts its own ShopCarGoodsAdapter for its SKUs. This adapter is
 * that child's onRefreshStore callback and passes selection changes and deletes on to an
 * OnRefreshAll listener. Selection state lives on CartInfo and its beans, which the store
 * checkbox, isAllSelect and the id getters read and write.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.bean.CartInfo;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.constant.GlideRequest;

import java.util.List;

public class ShopCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ShopCarGoodsAdapter.onRefreshStore {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder gives any value other than 0
     * or 1 the bottom layout.
     */
    private static final int TYPE_SHOP = 0;
    private static final int TYPE_GOODS = 1;
    private static final int TYPE_BOTTOM = 2;

    /**
     * Store rows come from this list, while the inefficacy rows and both id getters read cartInfo
     * instead.
     */
    private List<CartInfo.StoreListBean> listBeans;
    private Context context;
    private CartInfo cartInfo;
    private OnRefreshAll onRefreshAll;

    public ShopCarAdapter(List<CartInfo.StoreListBean> listBeans, Context context
            , CartInfo cartInfo, OnRefreshAll onRefreshAll) {
        this.listBeans = listBeans;
        this.context = context;
        this.cartInfo = cartInfo;
        this.onRefreshAll = onRefreshAll;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_SHOP) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_shop_car_store, parent, false);
            return new ShopStoreViewHolder(view);
        } else if (viewType == TYPE_GOODS){
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_shop_car_overdue, parent, false);
            return new ShopStoreGoodsOverdueViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_shop_car_bottom, parent, false);
            return new ShopStoreBottomViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ShopStoreViewHolder) {
            final ShopStoreViewHolder holder1 = (ShopStoreViewHolder) holder;
            holder1.shopName.setText(listBeans.get(position).getStoreName());
            // A new layout manager and child adapter are built on every bind, so the nested list
            // always shows this store's current SKU list. The child is given this store's position
            // and this adapter as its refresh callback.
            holder1.recyclerViewFinal.setLayoutManager(new LinearLayoutManager(context));
            final List<CartInfo.StoreListBean.SkuListBean> listGoods = listBeans.get(position).getSkuList();
            final ShopCarGoodsAdapter adapter = new ShopCarGoodsAdapter(context, listGoods, cartInfo, position, this, onRefreshAll);
            holder1.recyclerViewFinal.setAdapter(adapter);

            holder1.checkBox.setChecked(listBeans.get(position).isSelected());
            holder1.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the checkbox after the click has toggled it, stores that state on the
                    // store bean, pushes it to every SKU in the store, and then redraws the child
                    // list.
                    listBeans.get(position).setSelected(((ShopStoreViewHolder) holder).checkBox.isChecked());
                    changeGoodsData(((ShopStoreViewHolder) holder).checkBox.isChecked(), listGoods);
                    adapter.notifyDataSetChanged();
                    // Cart-wide selection is recomputed from all store beans after each toggle:
                    // unchecking any store clears the cart's flag, and checking the last unchecked
                    // store sets it.
                    if (isAllSelect()) {
                        cartInfo.setSelected(true);
                    } else {
                        cartInfo.setSelected(false);
                    }
                    onRefreshAll.onRefreshAll(position);
                }
            });

        } else if (holder instanceof ShopStoreGoodsOverdueViewHolder){
            // Inefficacy rows are indexed after the stores, so with 2 stores position 3 reads
            // inefficacy entry 1. The image falls back to pic_fangxing if loading fails, and the
            // three SKU values are merged by JoiningTogether.
            GlideRequest<Drawable> request = GlideApp.with(context).load(cartInfo.getInefficacyList()
                    .get(position-listBeans.size()).getPictureUrl())
                    .error(R.mipmap.pic_fangxing);
            request.into(((ShopStoreGoodsOverdueViewHolder) holder).itemChildImage);
            ((ShopStoreGoodsOverdueViewHolder) holder).itemChildName.setText(cartInfo.getInefficacyList()
                    .get(position-listBeans.size()).getGoodsTitle());
            ((ShopStoreGoodsOverdueViewHolder) holder).itemChildContent.setText(JoiningTogether(
                    cartInfo.getInefficacyList()
                    .get(position-listBeans.size()).getSku1Value()
                    , cartInfo.getInefficacyList()
                            .get(position-listBeans.size()).getSku2Value()
                    , cartInfo.getInefficacyList()
                            .get(position-listBeans.size()).getSku3Value()));
            ((ShopStoreGoodsOverdueViewHolder) holder).itemChlidMoney.setText("￥"+cartInfo.getInefficacyList()
                    .get(position-listBeans.size()).getPrice());

        } else {
            // Any holder that is neither a store holder nor an inefficacy holder is treated as the
            // bottom row; its button asks the listener to delete.
            ShopStoreBottomViewHolder viewHolder = (ShopStoreBottomViewHolder) holder;
            viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefreshAll.onDelete();
                }
            });
        }
    }

    /**
     * Sets the given state on every SKU in the list; an empty list leaves nothing to change.
     */
    private void changeGoodsData(boolean b, List<CartInfo.StoreListBean.SkuListBean> goods) {
        for (int i = 0; i < goods.size(); i++) {
            goods.get(i).setIsSelect(b);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions fall into three ranges: with 2 stores and 3 inefficacy entries, positions 0–1
        // are stores, 2–4 are inefficacy rows and 5 is the bottom row.
        if (position < listBeans.size()) {
            return TYPE_SHOP;
        } else if (position >= listBeans.size() && position < listBeans.size()+cartInfo.getInefficacyList().size()){
            return TYPE_GOODS;
        }
        return TYPE_BOTTOM;
    }

    @Override
    public int getItemCount() {
        // The bottom row is counted only when the inefficacy list is not empty: 2 stores and 3
        // entries give 2 + 3 + 1 = 6, while 2 stores and no entries give 2.
        if(cartInfo.getInefficacyList().size()>0){
            return listBeans.size() + cartInfo.getInefficacyList().size()+1;
        }else {
            return listBeans.size() ;
        }

    }

    @Override
    public void onRefreshStore(int position) {
        notifyItemChanged(position);
        if (isAllSelect()) {
            cartInfo.setSelected(true);
        } else {
            cartInfo.setSelected(false);
        }
        onRefreshAll.onRefreshAll(position);
    }

    /**
     * Outer listener for the cart: onRefreshAll receives the position of the store whose selection
     * changed, onDelete is called from the bottom row's button, and the same listener is also
     * passed to each store's child adapter.
     */
    public interface OnRefreshAll{
        void onAdd(long skuId, int quantity);
        void onRefreshAll(int position);
        void onDelete();
    }

    /**
     * Joins the three SKU values with commas and skips any value equal to the empty string: "red",
     * "", "XL" gives "red,XL", and three empty values give "".
     */
    private String JoiningTogether(String sku1,String sku2,String sku3){
        StringBuilder builder=new StringBuilder();
        if("".equals(sku1)){
            if ("".equals(sku2)){
                if ("".equals(sku3)){
                    builder.append("");
                }else {
                    builder.append(sku3);
                }
            }else {
                builder.append(sku2);
                if (!"".equals(sku3)){
                    builder.append(",");
                    builder.append(sku3);
                }
            }
        }else {
            builder.append(sku1);
            if ("".equals(sku2)){
                if (!"".equals(sku3)){
                    builder.append(",");
                    builder.append(sku3);
                }
            }else {
                builder.append(",");
                builder.append(sku2);
                if (!"".equals(sku3)){
                    builder.append(",");
                    builder.append(sku3);
                }
            }
        }
        return builder.toString();
    }


    //判断是否需要全选
    private boolean isAllSelect() {
        // Returns true only when every store bean is selected; an empty store list returns true.
        for (int i = 0; i < listBeans.size(); i++) {
            if (!listBeans.get(i).isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Joins the skuId of every selected SKU across all stores in cartInfo with "|", in store order
     * and then SKU order: selected ids 5 and 9 give "5|9".
     */
    public String getSkuIds(){
        StringBuffer ids = new StringBuffer();
        List<CartInfo.StoreListBean> storeList = cartInfo.getStoreList();
        for (int i = 0; i < storeList.size(); i++) {
            List<CartInfo.StoreListBean.SkuListBean> skuList = storeList.get(i).getSkuList();
            for (int j = 0; j < skuList.size(); j++) {
                if (skuList.get(j).getIsSelect()) {
                    ids.append(skuList.get(j).getSkuId());
                    ids.append("|");
                }
            }
        }
        // Drops the trailing "|": with nothing selected the buffer is empty and "" is returned,
        // and a single id 7 becomes "7|" and then "7".
        if (ids.length() > 1) {
            return ids.substring(0, ids.length() - 1);
        }
        return "";
    }

    /**
     * Uses the same walk and format as getSkuIds but joins itemId values, so the two strings list
     * the selected SKUs in the same order.
     */
    public String getItemIds(){
        StringBuffer ids = new StringBuffer();
        List<CartInfo.StoreListBean> storeList = cartInfo.getStoreList();
        for (int i = 0; i < storeList.size(); i++) {
            List<CartInfo.StoreListBean.SkuListBean> skuList = storeList.get(i).getSkuList();
            for (int j = 0; j < skuList.size(); j++) {
                if (skuList.get(j).getIsSelect()) {
                    ids.append(skuList.get(j).getItemId());
                    ids.append("|");
                }
            }
        }
        if (ids.length() > 1) {
            return ids.substring(0, ids.length() - 1);
        }
        return "";
    }

    /**
     * Store row holding a checkbox for the whole store, the store name and the nested SKU list;
     * ButterKnife.bind fills these fields in the constructor.
     */
    class ShopStoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_name)
        TextView shopName;
        @BindView(R.id.check_box)
        CheckBox checkBox;
        @BindView(R.id.rv_list)
        RecyclerViewFinal recyclerViewFinal;

        ShopStoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Holder for an inefficacy row; onBindViewHolder fills its image, name, SKU text and price.
     */
    class ShopStoreGoodsOverdueViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_child_check)
        TextView itemChildCheck;
        @BindView(R.id.item_child_image)
        ImageView itemChildImage;
        @BindView(R.id.item_child_name)
        TextView itemChildName;
        @BindView(R.id.item_child_content)
        TextView itemChildContent;
        @BindView(R.id.item_chlid_money)
        TextView itemChlidMoney;
        @BindView(R.id.id_front)
        LinearLayout idFront;
        private int groupPosition;
        private int position;

        ShopStoreGoodsOverdueViewHolder(View view) {
            super(view);
            this.groupPosition=groupPosition;
            this.position=position;
            ButterKnife.bind(this, view);
        }
    }
    class ShopStoreBottomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_shopCar_delete)
        Button btnDelete;

        ShopStoreBottomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
