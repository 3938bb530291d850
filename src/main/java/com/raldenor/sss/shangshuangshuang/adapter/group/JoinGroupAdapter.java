/*
 * Supplies RecyclerView rows for a list of JoinGroupData, inflating item_group_items for each
 * holder and wiring its three TextViews through ButterKnife when the holder is built. Binding a
 * position changes none of those views, so every row shows the layout's own content whatever item
 * it stands for.
 */
package com.raldenor.sss.shangshuangshuang.adapter.group;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.adapter.BaseRecyclerAdapter;
import com.raldenor.sss.shangshuangshuang.bean.group.JoinGroupData;

import java.util.List;

public class JoinGroupAdapter extends BaseRecyclerAdapter<JoinGroupData, JoinGroupAdapter.ViewHolder> {

    private List<JoinGroupData> datas;
    private Context context;

    public JoinGroupAdapter(Context context, List<JoinGroupData> datas) {
        super(context, datas);
        this.context = context;
        this.datas = datas;
    }

    @Override
    protected ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_items, parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindHolder(ViewHolder holder, int position) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tel_num)
        TextView tvTelNum;
        @BindView(R.id.tv_tuanzhang_tag)
        TextView tvTuanzhangTag;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
