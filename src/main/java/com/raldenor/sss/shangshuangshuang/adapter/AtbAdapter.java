/*
 * An adapter whose rows carry no data: it inflates one item_goods_detail_atb view per Empty entry
 * and never reads the entries themselves.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.bean.Empty;

import java.util.List;

public class AtbAdapter extends BaseRecyclerAdapter<Empty, AtbAdapter.AtbViewHolder> {
    public AtbAdapter(Context context, List<Empty> datas) {
        super(context, datas);
    }

    @Override
    protected AtbViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_detail_atb,parent,false);

        return new AtbViewHolder(view);
    }

    /**
     * Every row gets empty text. The cast requires the root of item_goods_detail_atb to be a
     * TextView, or binding throws ClassCastException.
     */
    @Override
    protected void onBindHolder(AtbViewHolder holder, int position) {
        ((TextView) holder.itemView).setText("");
    }

    class AtbViewHolder extends RecyclerView.ViewHolder {

        public AtbViewHolder(View itemView) {
            super(itemView);
        }
    }
}
