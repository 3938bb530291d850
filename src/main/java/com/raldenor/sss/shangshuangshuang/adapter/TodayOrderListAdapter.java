/*
 * Shows order lines in a RecyclerView, one row per TodayOrderListData.ListBean. Each row shows the
 * store, time, goods picture, name, merged SKU attributes, quantity, waybill number and courier.
 * onCreateHolder inflates the row, and the holder binds its views by id. onBindHolder reads every
 * value from datas at the given position. The dispatch status decides whether the courier line is
 * visible and which color the time uses.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.bean.myself.TodayOrderListData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;

import java.util.List;

public class TodayOrderListAdapter extends BaseRecyclerAdapter<TodayOrderListData.ListBean,TodayOrderListAdapter.TodayOrderListViewHolder > {
    public TodayOrderListAdapter(Context context, List<TodayOrderListData.ListBean> datas) {
        super(context, datas);
    }

    @Override
    protected TodayOrderListViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Uses the adapter's stored context; false leaves attaching the row to the RecyclerView.
        View rootView= LayoutInflater.from(context).inflate(R.layout.item_today_order,parent,false);
        return new TodayOrderListViewHolder(rootView);
    }

    @Override
    protected void onBindHolder(TodayOrderListViewHolder holder, int position) {
        holder.tvShopName.setText(datas.get(position).getStoreName());
        holder.tvOrderTime.setText(datas.get(position).getConvertTime());
        // The picture is center-cropped to fill the view, and a fixed launcher icon is shown if
        // loading fails.
        GlideApp.with(context)
                .load(datas.get(position).getPictureUrl())
                .error(R.mipmap.ic_launcher)
                .centerCrop()
                .into(holder.imGoodPic);
        holder.tvGoodsName.setText(datas.get(position).getGoodsName());

        // Non-empty SKU values are joined with commas, so ("Red", "L", "") shows as "Red,L".
        holder.tvGoodsAttribute.setText(JoiningTogether(datas.get(position).getSku1Value(),datas.get(position).getSku2Value(),datas.get(position).getSku3Value()));
        // The quantity is concatenated with a fixed suffix before valueOf, so a count of 3 shows
        // as 3 followed by that suffix.
        holder.tvGoodsNum.setText(String.valueOf(datas.get(position).getBuyNum()+"件"));
        // The dispatch number is shown after a fixed label.
        holder.tvWaybillNum.setText("运单号:"+datas.get(position).getDispatchNo());

        // Status 1 hides the courier line and colors the time with the first color. Any other
        // value shows the courier line, sets the time text again and uses grey. Both branches set
        // visibility and color explicitly because holders are reused, and a row would otherwise
        // keep the previous row's state.
        if (datas.get(position).getDispatchStatus()==1){
            holder.tvWaybillSender.setVisibility(View.GONE);
            holder.tvOrderTime.setTextColor(Color.parseColor("#F7551E"));
        }else {
            holder.tvWaybillSender.setVisibility(View.VISIBLE);
            holder.tvOrderTime.setText(datas.get(position).getConvertTime());
            holder.tvOrderTime.setTextColor(Color.parseColor("#999999"));
        }
        // Set in both branches, even when the line is hidden, as the courier name, two spaces,
        // then the mobile number.
        holder.tvWaybillSender.setText("配送员:"+datas.get(position).getCourierName()+"  "+datas.get(position).getCourierMobile());



    }
    /**
     * Same joining rule as the attribute line: empty-string values are skipped and the rest are
     * comma-separated in order, so ("", "", "S") gives "S" and ("A", "", "C") gives "A,C".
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
     * Holds one row's eight views; the constructor binds each annotated field to the view with
     * that id in itemView.
     */
    class TodayOrderListViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_shopName)
        TextView tvShopName;
        @BindView(R.id.tv_orderTime)
        TextView tvOrderTime;
        @BindView(R.id.im_goodPic)
        ImageView imGoodPic;
        @BindView(R.id.tv_goodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_goodsAttribute)
        TextView tvGoodsAttribute;
        @BindView(R.id.tv_goodsNum)
        TextView tvGoodsNum;
        @BindView(R.id.tv_waybillNum)
        TextView tvWaybillNum;
        @BindView(R.id.tv_waybillSender)
        TextView tvWaybillSender;
        public TodayOrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
