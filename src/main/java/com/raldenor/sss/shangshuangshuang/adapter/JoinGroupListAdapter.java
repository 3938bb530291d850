/*
 * Shows the members of a group-buy as RecyclerView rows, each with avatar, phone number, creation
 * time and a leader tag. It uses the context and datas list kept by BaseRecyclerAdapter and fills
 * its inflate and bind hooks. Each holder has its views injected by ButterKnife when it is built.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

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
import com.raldenor.sss.shangshuangshuang.bean.group.GroupGoodsDetailData;
import com.raldenor.sss.shangshuangshuang.constant.GlideApp;

import java.util.List;

/**
 * 参团列表的adapter
 */

public class JoinGroupListAdapter extends BaseRecyclerAdapter<GroupGoodsDetailData.ListBean, JoinGroupListAdapter.JoinGroupViewHolder> {


    /**
     * 构造方法
     *
     * @param context
     * @param datas
     */
    public JoinGroupListAdapter(Context context, List<GroupGoodsDetailData.ListBean> datas) {
        super(context, datas);
    }


    @Override
    protected JoinGroupViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row to the RecyclerView, while parent
        // still supplies its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_items, parent, false);
        return new JoinGroupViewHolder(view);
    }

    @Override
    protected void onBindHolder(JoinGroupViewHolder holder, final int position) {
        holder.tvDate.setText(datas.get(position).getCreateTime());
        holder.tvTelNum.setText(datas.get(position).getMobile());
        //是否是团长
        if (datas.get(position).getUserType() == 1) {
            holder.tvTuanzhangTag.setVisibility(View.VISIBLE);
        } else {
            holder.tvTuanzhangTag.setVisibility(View.GONE);
        }
        // If the avatar URL fails to load, the fangxing placeholder is shown instead.
        GlideApp.with(context).load(datas.get(position).getPic()).error(R.mipmap.pic_fangxing).into(holder.avatar);
    }

    class JoinGroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tel_num)
        TextView tvTelNum;
        @BindView(R.id.tv_tuanzhang_tag)
        TextView tvTuanzhangTag;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.ci_avatar)
        ImageView avatar;

        public JoinGroupViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; the fields are null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
