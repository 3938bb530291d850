/*
 * Lists the payment choices for submitting an order: two fixed rows, then one row per card. A
 * single checkbox selection is shared across all rows. selectPosition holds the chosen row index,
 * 0 at start and -1 for none. Each bind checks the box only on that row, and a tap updates the
 * index and redraws every row so the old choice clears. Callers read and set the choice through
 * getPosition and setPosition.
 */
package com.raldenor.sss.shangshuangshuang.adapter.callBack;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.adapter.BaseRecyclerAdapter;
import com.raldenor.sss.shangshuangshuang.bean.goods.SubmitBeforeData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;

import java.util.List;

/**
 * 提交订单的支付方式列表：支付宝、微信，其后为卡
 */

public class SumOrderPayAdapter extends BaseRecyclerAdapter<SubmitBeforeData.CardsBean, SumOrderPayAdapter.SumOrderPayViewHolder> {

    /**
     * Row index over the combined list, not an index into datas; card i sits at row i + 2.
     */
    private int selectPosition;

    public SumOrderPayAdapter(Context context, List<SubmitBeforeData.CardsBean> datas) {
        super(context, datas);
    }

    @Override
    protected SumOrderPayViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_submit_order_pay_way, parent, false);
        return new SumOrderPayViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Two extra rows hold the fixed choices, so 3 cards give 5 rows.
        return datas.size() + 2;
    }

    @Override
    protected void onBindHolder(SumOrderPayViewHolder holder, int position) {
        if (selectPosition == position) {
            holder.cbPayWay.setChecked(true);
        } else
            holder.cbPayWay.setChecked(false);
        // Reset on every bind because rows are recycled; a row that last showed a type "01" card
        // would otherwise keep its name hidden.
        holder.tvPayWay.setVisibility(View.VISIBLE);
        if (position == 0) {
            holder.tvPayWay.setText("支付宝");
            GlideApp.with(context).load(R.mipmap.ic_zhifubao).error(R.mipmap.ic_launcher).centerCrop().into(holder.imrPayWay);
        } else if (position == 1) {
            holder.tvPayWay.setText("微信");
            GlideApp.with(context).load(R.mipmap.ic_weixin).error(R.mipmap.ic_launcher).centerCrop().into(holder.imrPayWay);
        } else {
            // Card rows are shifted by 2, so row 4 shows datas.get(2).
            holder.tvPayWay.setText(datas.get(position-2).getCardName());
            GlideApp.with(context).load(datas.get(position-2).getPictureUrl()).error(R.mipmap.ic_launcher).centerCrop().into(holder.imrPayWay);
            // Type "01" hides the name text; "02" and other types show it.
            if("01".equals(datas.get(position-2).getPayCardType())){
                holder.tvPayWay.setVisibility(View.GONE);
            }else if("02".equals(datas.get(position-2).getPayCardType())){
                holder.tvPayWay.setVisibility(View.VISIBLE);
            }
        }
        holder.cbPayWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否被选中,选中状态修改原来选中checkbox的位置,设置当前选中位置的checkbox为选择状态
                if (holder.cbPayWay.isChecked()) {
                    // The box has already toggled when onClick runs, so checked means the user
                    // just chose this row; unchecking the chosen row leaves no row selected.
                    selectPosition = position;
                } else
                    selectPosition = -1;
                //刷新适配器
                notifyDataSetChanged();
            }
        });

    }

    /**
     * 获取选中的位置
     *
     * @return selectPosition
     */
    public int getPosition() {
        return selectPosition;
    }

    /**
     * 设置选中的位置
     *
     * @param selectPosition
     */
    public void setPosition(int selectPosition) {
        // Takes a row index in the same combined numbering, where 0 and 1 are the fixed rows; the
        // caller must redraw the list for the boxes to follow.
        this.selectPosition = selectPosition;
    }
    class SumOrderPayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_itemSubmitOrder_payWay)
        CheckBox cbPayWay;
        @BindView(R.id.im_itemSubmitOrder_payWay)
        ImageView imrPayWay;
        @BindView(R.id.tv_itemSubmitOrder_payWay)
        TextView tvPayWay;

        public SumOrderPayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(SumOrderPayViewHolder.this, itemView);
        }


    }
}
