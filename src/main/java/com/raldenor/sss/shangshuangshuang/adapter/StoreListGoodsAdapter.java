/*
 * Shows the SKU items of a cart order in a RecyclerView, one row per
 * CartClickBuyData.StoreListBean.SkuListBean. onCreateHolder inflates the row layout, and its
 * ViewHolder binds the row's views by id. onBindHolder then fills those views from the item at
 * that position in the inherited datas list and loads the picture with the inherited context.
 * JoiningTogether merges up to three SKU values into one attribute line.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.bean.CartClickBuyData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;

import java.util.List;

public class StoreListGoodsAdapter extends BaseRecyclerAdapter<CartClickBuyData.StoreListBean.SkuListBean, StoreListGoodsAdapter.ViewHolder> {


    public StoreListGoodsAdapter(Context context, List<CartClickBuyData.StoreListBean.SkuListBean> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Passing false inflates with the parent's layout params but does not attach the row,
        // because the RecyclerView adds it itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_submit_order_goods, parent, false);
        return new ViewHolder(rootView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindHolder(ViewHolder holder, int position) {
        CartClickBuyData.StoreListBean.SkuListBean skuListBean = datas.get(position);
        // Loads the item's picture into the row; if loading fails, a fixed placeholder drawable is
        // shown instead.
        GlideApp.with(context).load(skuListBean.getPictureUrl())
                .error(R.mipmap.pic_fangxing)
                .into(holder.imSubOrderGoods);
        holder.tvSubOrderGoodName.setText(skuListBean.getGoodsTitle());
        // The price and count are shown with fixed prefixes, so a price of 12.5 and a count of 2
        // show as ¥12.5 and x2.
        holder.tvSubOrderGoodPrice.setText("¥" + skuListBean.getPrice());
        holder.count.setText("x" + skuListBean.getGoodsNum());
        String skuText = JoiningTogether(skuListBean.getSku1Value(), skuListBean.getSku2Value(), skuListBean.getSku3Value());


        holder.tvSubOrderGoodAttribute.setText(skuText);


    }

    /**
     * Joins the SKU values in order with commas and skips any value equal to the empty string. For
     * example, ("Red", "", "XL") gives "Red,XL", ("", "M", "") gives "M", and three empty values
     * give an empty string.
     */
    private String JoiningTogether(String Sku1Value, String Sku2Value, String Sku3Value) {
        StringBuilder str = new StringBuilder();
        if ("".equals(Sku1Value)) {
            if ("".equals(Sku2Value)) {
                if ("".equals(Sku3Value)) {
                    str.append("");
                } else {
                    str.append(Sku3Value);
                }
            } else {
                str.append(Sku2Value);
                if (!"".equals(Sku3Value)) {
                    str.append(",").append(Sku3Value);
                }
            }
        } else {
            str.append(Sku1Value);
            if ("".equals(Sku2Value)) {
                if (!"".equals(Sku3Value)) {
                    str.append(",").append(Sku3Value);
                }
            } else {
                str.append(",").append(Sku2Value);
                if (!"".equals(Sku3Value)) {
                    str.append(",").append(Sku3Value);
                }
            }
        }
        return str.toString();
    }

    /**
     * Holds one row's views; the constructor binds each annotated field to the view with that id
     * inside itemView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.im_subOrder_goods)
        ImageView imSubOrderGoods;
        @BindView(R.id.tv_subOrder_goodName)
        TextView tvSubOrderGoodName;
        @BindView(R.id.tv_subOrder_goodAttribute)
        TextView tvSubOrderGoodAttribute;
        @BindView(R.id.tv_subOrder_goodAction)
        TextView tvSubOrderGoodAction;
        @BindView(R.id.tv_subOrder_goodPrice)
        TextView tvSubOrderGoodPrice;
        @BindView(R.id.tv_subOrder_count)
        TextView count;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
