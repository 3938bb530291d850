/*
 * Lists coin change records from MyIntegralData.ListBean items, one row per item showing its
 * creation time, signed amount and a description chosen by coin type. Each ViewHolder records the
 * amount view's starting colours when it is built. onBindHolder can then restore them for zero
 * amounts after a recycled row was coloured for a gain or loss.
 */
package com.raldenor.sss.shangshuangshuang.adapter.group;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.adapter.BaseRecyclerAdapter;
import com.raldenor.sss.shangshuangshuang.bean.group.MyIntegralData;

import java.util.List;

public class MyIntegralAdapter extends BaseRecyclerAdapter<MyIntegralData.ListBean,MyIntegralAdapter.ViewHolder> {

    private List<MyIntegralData.ListBean> datas;
    private Context context;
    public MyIntegralAdapter(Context context, List<MyIntegralData.ListBean> datas) {
        super(context, datas);
        this.datas = datas;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_integral,parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindHolder(ViewHolder holder, int position) {
        // Reads directly from the list kept at construction, indexed by the adapter position.
        MyIntegralData.ListBean bean = datas.get(position);
        holder.tvItemRewordDate.setText(bean.getCreateTime());
        // A positive amount is shown with a leading plus sign. A negative amount already carries
        // its minus sign from String.valueOf, and zero shows unsigned.
        if (bean.getChangeRaldenorCoin() > 0){
            holder.tvItemRewordIntegral.setText(String.valueOf("+"+bean.getChangeRaldenorCoin()));
        }else {
            holder.tvItemRewordIntegral.setText(String.valueOf(bean.getChangeRaldenorCoin()));
        }

        // Green for gains, orange for losses. A zero amount shows the view's original colour.
        if (bean.getChangeRaldenorCoin() > 0){
            holder.tvItemRewordIntegral.setTextColor(Color.parseColor("#74C718"));
        }else if (bean.getChangeRaldenorCoin() < 0){
            holder.tvItemRewordIntegral.setTextColor(Color.parseColor("#F7551E"));
        }else {
            holder.tvItemRewordIntegral.setTextColor(holder.integralDefaultColors);
        }


        // Only coin types 14 to 18 set a description. Any other type shows no description.
        switch (bean.getCoinType()){
            case 14:
                holder.tvItemRewordDesc.setText("新用户注册送天细币");
                break;
            case 15:
                holder.tvItemRewordDesc.setText("购物天细币变更");
                break;
            case 16:
                holder.tvItemRewordDesc.setText("余额退回");
                break;
            case 17:
                holder.tvItemRewordDesc.setText("天细币退回");
                break;
            case 18:
                holder.tvItemRewordDesc.setText("完成订单赠送天细币");
                break;
                default:
                    // Clearing the text stops a recycled row from keeping an earlier item's
                    // description.
                    holder.tvItemRewordDesc.setText("");
                    break;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_reword_desc)
        TextView tvItemRewordDesc;
        @BindView(R.id.tv_item_reword_date)
        TextView tvItemRewordDate;
        @BindView(R.id.tv_item_reword_integral)
        TextView tvItemRewordIntegral;
        /**
         * Read once in the constructor, before any bind has changed the colour, so it holds the
         * layout's own text colours.
         */
        final ColorStateList integralDefaultColors;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must follow ButterKnife.bind, since tvItemRewordIntegral is set only by that call.
            integralDefaultColors = tvItemRewordIntegral.getTextColors();
        }
    }
}
