/*
 * Renders message rows with title, time, content and a read-status label, using the context and
 * datas from BaseRecyclerAdapter. Rows with status 1 get a tappable 我知道了 label. A tap restyles the
 * label as read on the spot, then reports the view and position through the ViewClickCallBack set
 * by setClickCallBack. Other rows show the read style with no listener.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.igeek.hfrecyleviewlib.BasicRecyclerViewHolder;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.adapter.callBack.ViewClickCallBack;
import com.raldenor.sss.shangshuangshuang.bean.myself.MsgListData;

import java.util.List;

/**
 * 消息页面的adapter
 */
public class MsgAdapter extends BaseRecyclerAdapter<MsgListData.ListBean, MsgAdapter.MsgViewHolder> {

    /**
     * Called straight from the row click listener, so it must be set before a status-1 row can be
     * tapped.
     */
    private ViewClickCallBack clickCallBack;

    /**
     * 构造方法
     *
     * @param context
     * @param datas
     */
    public MsgAdapter(Context context, List<MsgListData.ListBean> datas) {
        super(context, datas);
    }



    @Override
    protected MsgViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_msg, parent, false);
        return new MsgViewHolder(view);
    }

    @Override
    protected void onBindHolder(final MsgViewHolder holder, final int position) {

        holder.tvItemMsgPayStatus.setText(datas.get(position).getTitle());
        holder.tvItemMsgTime.setText(datas.get(position).getCreateTime());
        holder.tvItemMsgOrderDesc.setText(datas.get(position).getContent());

        // Only status 1 gets the actionable label, and every other value falls to the read style.
        // Both branches set text, colour and listener, because a reused holder keeps the previous
        // row's state.
        if (datas.get(position).getStatus() == 1) {
            holder.tvItemMsgReadStatus.setText("我知道了");
            holder.tvItemMsgReadStatus.setTextColor(Color.parseColor("#f7551e"));
            // setOnClickListener also makes the view clickable again, which undoes
            // setClickable(false) left by an earlier tap on this reused holder.
            holder.tvItemMsgReadStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.tvItemMsgReadStatus.setTextColor(Color.parseColor("#999999"));
                    holder.tvItemMsgReadStatus.setText("已读");
                    holder.tvItemMsgReadStatus.setClickable(false);

                    // The position is the one captured at bind time, so the callback learns which
                    // data item was acknowledged.
                    clickCallBack.onClick(view, position);
                }
            });

        } else {
            holder.tvItemMsgReadStatus.setTextColor(Color.parseColor("#999999"));
            holder.tvItemMsgReadStatus.setText("已读");
            // Removes a listener that a reused holder may have kept from a status-1 row.
            holder.tvItemMsgReadStatus.setOnClickListener(null);
        }
    }

    class MsgViewHolder extends BasicRecyclerViewHolder {

        @BindView(R.id.tv_itemMsg_payStatus)
        TextView tvItemMsgPayStatus;
        @BindView(R.id.tv_itemMsg_time)
        TextView tvItemMsgTime;
        @BindView(R.id.tv_itemMsg_orderDesc)
        TextView tvItemMsgOrderDesc;
        @BindView(R.id.tv_itemMsg_readStatus)
        TextView tvItemMsgReadStatus;

        public MsgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setClickCallBack(ViewClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }
}
