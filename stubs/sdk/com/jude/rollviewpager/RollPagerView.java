// Stand-in for the RollViewPager library's pager: a ViewPager with an optional page hint, rolling to the
// next page every play delay (none by default).
package com.jude.rollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jude.rollviewpager.hintview.IconHintView;

/**
 * No hint shows until setHintView is called, unlike the library, which adds a dot hint by default.
 */
public class RollPagerView extends RelativeLayout {
    private final ViewPager pager;
    private IconHintView hint;
    private int delay;
    private final Runnable roll = this::next;

    /**
     * Layout attributes such as play delay are ignored, and touches do not pause rolling, unlike
     * the library.
     */
    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hint != null) hint.setCurrent(position);
            }
        });
    }

    public ViewPager getViewPager() {
        return pager;
    }

    public void setAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
        initHint();
        play();
    }

    public void setPlayDelay(int delay) {
        this.delay = delay;
        play();
    }

    // The ViewPager keeps its own page animation time.
    public void setAnimationDurtion(int duration) {
    }

    public void setHintView(IconHintView hintView) {
        if (hint != null) removeView(hint);
        hint = hintView;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (16 * getResources().getDisplayMetrics().density);
        addView(hint, lp);
        initHint();
    }

    private void initHint() {
        if (hint != null && pager.getAdapter() != null) hint.initView(pager.getAdapter().getCount(), pager.getCurrentItem());
    }

    private void play() {
        removeCallbacks(roll);
        if (delay > 0 && pager.getAdapter() != null) postDelayed(roll, delay);
    }

    private void next() {
        int n = pager.getAdapter().getCount();
        if (n > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % n);
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(roll);
    }
}
