/*
 * Places at most one footer row after the rows of a wrapped adapter. Positions below the inner
 * count, and their view types, go to the wrapped adapter. The one position past them is the
 * footer, which is created from the stored view and never bound. The inner adapter's change
 * notices reach this adapter through an observer registered in the constructor.
 */
package com.raldenor.library;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps a list adapter and adds a footer view after its rows. The wrapped adapter's change
 * notices are passed on as they are, since its rows come first.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Marks the footer's view type. An inner view type with this same value would also be taken
     * for the footer.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> innerAdapter;
    private View footerView;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // notifyItemMoved moves only one item, so a moved range of any size is reported as a
            // full change.
            notifyDataSetChanged();
        }
    };

    @SuppressWarnings("unchecked")
    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        // The observer is registered here, so edits to the inner list reach this adapter from the
        // start.
        innerAdapter.registerAdapterDataObserver(observer);
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public int getFooterViewsCount() {
        return footerView == null ? 0 : 1;
    }

    public View getFooterView() {
        return footerView;
    }

    public void addFooterView(View footerView) {
        this.footerView = footerView;
        // The footer's position is the inner count: with 5 inner rows the footer is inserted at
        // position 5.
        notifyItemInserted(innerAdapter.getItemCount());
    }

    @Override
    public int getItemCount() {
        return innerAdapter.getItemCount() + getFooterViewsCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 inner rows, positions 0 to 2 take the inner types and position 3 gets
        // TYPE_FOOTER.
        return position < innerAdapter.getItemCount() ? innerAdapter.getItemViewType(position) : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // ViewHolder is abstract, hence the empty subclass wrapped around the footer view.
            return new RecyclerView.ViewHolder(footerView) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < innerAdapter.getItemCount()) {
            innerAdapter.onBindViewHolder(holder, position);
        }
    }
}
