/*
 * Scroll listener that calls loadMore once a list comes to rest with its last item fully in view.
 * onScrolled records the direction of the latest scroll, and onScrollStateChanged reads it when
 * scrolling stops.
 */
package com.raldenor.sss.shangshuangshuang.adapter.callBack;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 分页加载
 */

public abstract class OnUpToLoadListener extends RecyclerView.OnScrollListener {
    public static final int FAILED_NO_DATA = 0;
    public static final int FAILED_ERROR = 1;
    private boolean isUpScroll = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast throws ClassCastException if the list uses any layout manager other than
        // LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // All three must hold: scrolling has stopped, the last item is fully shown (position 19 of
        // 20 items), and isUpScroll is true.
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && isUpScroll) {
            loadMore();
        }
    };

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy >= 0 covers content moving up and no movement; a negative dy clears the flag, so
        // reaching the end by scrolling backward does not load.
        isUpScroll = dy >= 0;
    };

    /**
     * 执行加载数据
     */
    public abstract void loadMore();

    /**
     * 加载失败
     * @param errorCode 错误代码(0:没有数据；1:加载出错)
     */
    public abstract void loadFailed(int errorCode);
}
