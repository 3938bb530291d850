/*
 * Displays reward records as rows showing a user name, a creation time and a spending amount. Each
 * row is inflated from the reward record layout and filled from the list passed to the
 * constructor. Rows have no click handling.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.bean.myself.RewardRecordData;

import java.util.List;

public class RewardRecordAdapter extends BaseRecyclerAdapter<RewardRecordData.ListBean, RewardRecordAdapter.ViewHolder> {

    /**
     * This is the same list given to the base adapter, and onBindHolder indexes it directly by
     * position.
     */
    private List<RewardRecordData.ListBean> datas;
    private Context context;

    public RewardRecordAdapter(Context context, List<RewardRecordData.ListBean> datas) {
        super(context, datas);
        this.context = context;
        this.datas = datas;
    }

    @Override
    protected ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reword_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindHolder(ViewHolder holder, int position) {
        RewardRecordData.ListBean data = datas.get(position);
        holder.rewordMobile.setText(data.getUserName());
        holder.rewordDate.setText(data.getCreateTime());
        // The amount follows the spending label and a yuan sign, joined by plain string
        // concatenation with no number formatting. For example, a total of 12.5 shows as 消费¥12.5.
        holder.rewordMoney.setText(String.valueOf("消费" + "¥" + data.getTotalAmount()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_reword_mobile)
        TextView rewordMobile;
        @BindView(R.id.tv_item_reword_date)
        TextView rewordDate;
        @BindView(R.id.tv_item_reword_money)
        TextView rewordMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
