package com.raldenor.sss.shangshuangshuang.weight.myrecycle;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.raldenor.library.HeaderAndFooterRecyclerViewAdapter;

/**
 * Drives the LoadingFooter of a list whose adapter is a HeaderAndFooterRecyclerViewAdapter; on
 * any other adapter these calls do nothing and the state reads Normal.
 */
public class RecyclerViewStateUtils {

    /**
     * Adds the footer on first use, once the list holds at least pageSize rows; the listener is
     * kept only for NetWorkError (tap to retry).
     */
    public static void setFooterViewState(Activity activity, RecyclerView recyclerView, int pageSize,
                                          LoadingFooter.State state, View.OnClickListener errorListener) {
        if (!(recyclerView.getAdapter() instanceof HeaderAndFooterRecyclerViewAdapter)) {
            return;
        }
        HeaderAndFooterRecyclerViewAdapter adapter = (HeaderAndFooterRecyclerViewAdapter) recyclerView.getAdapter();
        if (adapter.getInnerAdapter().getItemCount() < pageSize) {
            return;
        }
        LoadingFooter footer;
        if (adapter.getFooterViewsCount() > 0) {
            footer = (LoadingFooter) adapter.getFooterView();
        } else {
            footer = new LoadingFooter(recyclerView.getContext());
            adapter.addFooterView(footer);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
        footer.setState(state);
        footer.setOnClickListener(state == LoadingFooter.State.NetWorkError ? errorListener : null);
    }

    public static void setFooterViewState(RecyclerView recyclerView, LoadingFooter.State state) {
        if (recyclerView.getAdapter() instanceof HeaderAndFooterRecyclerViewAdapter) {
            HeaderAndFooterRecyclerViewAdapter adapter = (HeaderAndFooterRecyclerViewAdapter) recyclerView.getAdapter();
            if (adapter.getFooterViewsCount() > 0) {
                ((LoadingFooter) adapter.getFooterView()).setState(state);
            }
        }
    }

    public static LoadingFooter.State getFooterViewState(RecyclerView recyclerView) {
        if (recyclerView.getAdapter() instanceof HeaderAndFooterRecyclerViewAdapter) {
            HeaderAndFooterRecyclerViewAdapter adapter = (HeaderAndFooterRecyclerViewAdapter) recyclerView.getAdapter();
            if (adapter.getFooterViewsCount() > 0) {
                return ((LoadingFooter) adapter.getFooterView()).getState();
            }
        }
        return LoadingFooter.State.Normal;
    }
}
