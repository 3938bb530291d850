/*
 * Shows each goods line of an order detail as one list row. onCreateHolder inflates the row
 * layout, and the ViewHolder constructor binds its views through ButterKnife. onBindHolder then
 * fills the row for the item at that position: the name, the joined SKU attributes, the price with
 * a yuan sign, a center-cropped picture and the buy count. The context and datas fields come from
 * BaseRecyclerAdapter. tvGoodAction is bound but is not given any value by this adapter.
 */
package com.raldenor.sss.shangshuangshuang.adapter.order;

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
import com.raldenor.sss.shangshuangshuang.adapter.BaseRecyclerAdapter;
import com.raldenor.sss.shangshuangshuang.bean.myself.OrderDetailData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;

import java.util.List;

public class GoodsDetailItemAdapter extends BaseRecyclerAdapter<OrderDetailData.ItemsBean, GoodsDetailItemAdapter.ViewHolder> {
    public GoodsDetailItemAdapter(Context context, List<OrderDetailData.ItemsBean> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_detail_goods_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindHolder(ViewHolder holder, int position) {
        holder.tvGoodName.setText(datas.get(position).getGoodsTitle());
        // JoiningTogether joins the three SKU parts with commas and skips the empty ones, so the
        // row never shows a stray or doubled comma.
        String SKU = JoiningTogether(datas.get(position).getGoodsSku1(), datas.get(position).getGoodsSku2(), datas.get(position).getGoodsSku3());
        holder.tvGoodAttribute.setText(SKU);
        holder.tvGoodPrice.setText("¥" + NumberUtils.floatTODoule(datas.get(position).getGoodsPrice()));
        // If the picture fails to load, the pic_fangxing image is shown in its place.
        GlideApp.with(context).load(datas.get(position).getGoodsPicture())
                .error(R.mipmap.pic_fangxing)
                .centerCrop()
                .into(holder.imGoods);
        // The count is shown with an x prefix, so a buy count of 3 reads as x3.
        holder.tvGoodNum.setText(String.valueOf("x" + datas.get(position).getBuyNum()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.im_itemOrderDetail_goods)
        ImageView imGoods;
        @BindView(R.id.tv_itemOrderDetail_goodName)
        TextView tvGoodName;
        @BindView(R.id.tv_itemOrderDetail_goodAttribute)
        TextView tvGoodAttribute;
        @BindView(R.id.tv_itemOrderDetail_goodAction)
        TextView tvGoodAction;
        @BindView(R.id.tv_itemOrderDetail_goodPrice)
        TextView tvGoodPrice;
        @BindView(R.id.tv_itemOrderDetail_goodNum)
        TextView tvGoodNum;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor fills the holder's view fields once, when the row view is
            // first created; every later onBindHolder reuses them.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 拼接sku
     */
    private String JoiningTogether(String str, String str1, String str2) {
        // Appends the non-empty parts among str, str1 and str2 in that order, with a comma only
        // between two appended parts. For example, ("Red", "", "XL") gives "Red,XL", and three
        // empty parts give an empty string. Only an exact empty string counts as missing. A null
        // part does not equal "", so it is appended as the text null.
        StringBuilder stringBuilder = new StringBuilder();
        if ("".equals(str)) {
            if ("".equals(str1)) {
                if ("".equals(str2)) {
                    stringBuilder.append("");
                } else {
                    stringBuilder.append(str2);
                }
            } else {
                stringBuilder.append(str1);
                if ("".equals(str2)) {
                } else {
                    stringBuilder.append(",");
                    stringBuilder.append(str2);
                }
            }
        } else {
            stringBuilder.append(str);
            if ("".equals(str1)) {
                if ("".equals(str2)) {
                } else {
                    stringBuilder.append(",");
                    stringBuilder.append(str2);
                }
            } else {
                stringBuilder.append(",");
                stringBuilder.append(str1);
                if ("".equals(str2)) {
                } else {
                    stringBuilder.append(",");
                    stringBuilder.append(str2);
                }
            }
        }
        return stringBuilder.toString();
    }
}
