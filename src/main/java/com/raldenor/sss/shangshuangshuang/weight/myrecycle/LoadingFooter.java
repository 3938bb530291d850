/*
 * A centred row holding a spinner and a label, whose visibility and text follow the one State set
 * through setState. The constructor starts it at Normal.
 */
package com.raldenor.sss.shangshuangshuang.weight.myrecycle;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The last row of a paged list: empty when Normal, otherwise a spinner with "加载中...", or
 * "没有更多了", or "网络错误，点击重试".
 */
public class LoadingFooter extends LinearLayout {
    private State state;
    private final ProgressBar progress;
    private final TextView text;

    public LoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Uses RecyclerView.LayoutParams because the footer is added as a list row, full width.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        text = new TextView(context);
        text.setTextColor(Color.parseColor("#999999"));
        text.setPadding(20, 30, 20, 30);
        addView(progress);
        addView(text);
        // Called last because setState touches progress and text, which must exist by then.
        setState(State.Normal);
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        progress.setVisibility(state == State.Loading ? VISIBLE : GONE);
        // Normal hides both children, so the row collapses to nothing.
        text.setVisibility(state == State.Normal ? GONE : VISIBLE);
        // Any state that is neither Loading nor TheEnd gets the network-error text. Under Normal
        // that text is set but hidden.
        text.setText(state == State.Loading ? "加载中..." : state == State.TheEnd ? "没有更多了" : "网络错误，点击重试");
    }

    public enum State {
        Normal, TheEnd, Loading, NetWorkError
    }
}
