package com.raldenor.library;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Calls onLoadNextPage when a downward scroll brings the last row into sight (or lays it out, for a
 * last row of no height).
 */
public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private boolean lastVisible;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int count = manager.getItemCount();
        View last = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
        boolean visible = count > 0 && (manager.findLastVisibleItemPosition() == count - 1
                || last != null && recyclerView.getChildAdapterPosition(last) == count - 1);
        if (visible && !lastVisible && dy > 0) {
            onLoadNextPage(recyclerView);
        }
        lastVisible = visible;
    }

    public void onLoadNextPage(View view) {
    }
}
