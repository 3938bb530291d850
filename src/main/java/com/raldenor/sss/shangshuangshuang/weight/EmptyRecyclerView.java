/*
 * Watches the adapter through a data observer and, after each change, swaps visibility between
 * itself and the empty view. checkEmpty is the single place that decides which one is shown.
 */
package com.raldenor.sss.shangshuangshuang.weight;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A RecyclerView that shows its empty view in its place while the adapter has no rows.
 */
public class EmptyRecyclerView extends RecyclerView {
    private View emptyView;
    /**
     * Only full changes, inserts and removes are watched. Range updates and moves keep the item
     * count, so they need no check.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old adapter is unregistered first so it stops toggling this view after it is
        // replaced.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        // Checks at once so the views match the new adapter's count without waiting for a data
        // change.
        checkEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkEmpty();
    }

    private void checkEmpty() {
        // Does nothing until both the empty view and an adapter are set, so either setter may be
        // called first.
        if (emptyView != null && getAdapter() != null) {
            boolean empty = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            // GONE rather than INVISIBLE gives the space in the parent to whichever view is shown.
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
