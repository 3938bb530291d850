/*
 * Declares a RecyclerView adapter over a list of Empty items. Its holder factory returns null and
 * its bind step does nothing, so this adapter builds and fills no row views. The nested holder
 * only passes its view on to RecyclerView.ViewHolder.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.raldenor.sss.shangshuangshuang.bean.Empty;

import java.util.List;

public class TemplateOneHomeAdapter extends BaseRecyclerAdapter<Empty, TemplateOneHomeAdapter.TemplateOneHomeViewHolder> {
    public TemplateOneHomeAdapter(Context context, List<Empty> datas) {
        super(context, datas);
    }

    @Override
    protected TemplateOneHomeViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindHolder(TemplateOneHomeViewHolder holder, int position) {

    }

    /**
     * Adds no fields; it only wraps the item view.
     */
    class TemplateOneHomeViewHolder extends RecyclerView.ViewHolder{


        public TemplateOneHomeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
