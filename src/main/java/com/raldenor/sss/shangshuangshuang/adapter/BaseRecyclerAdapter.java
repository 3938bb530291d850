/*
 * Leaves view creation and binding to the two abstract hooks. When a listener is set, it makes the
 * whole row a tap target that reports the row's position.
 */
package com.raldenor.sss.shangshuangshuang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter over a list: subclasses create and bind rows; a listener set here hears row taps.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    /**
     * Held as given. getItemCount reads its size each time, so changes to this list show after a
     * notify call, and the list must not be null.
     */
    protected List<T> datas;
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
    }

    protected abstract VH onCreateHolder(ViewGroup parent, int viewType);

    protected abstract void onBindHolder(VH holder, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // Set before onBindHolder, so a row that sets its own itemView listener replaces this one.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position from the bind, not a fresh one, so a row moved without
                    // a rebind reports its old place.
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }
        onBindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnItemClickListner(OnItemClickListener onItemClickListener) {
        // Rows already bound keep their earlier tap handling until they are bound again.
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
