/*
 * Caps the measured height at half the display height by rewriting the height spec before
 * ScrollView measures.
 */
package com.raldenor.sss.shangshuangshuang.weight;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView no taller than half the screen, so the views below it stay in sight.
 */
public class MaxHeightScrollView extends ScrollView {
    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = getResources().getDisplayMetrics().heightPixels / 2;
        // UNSPECIFIED carries no usable size, so only the half-screen cap applies. Otherwise the
        // smaller limit wins: on a 1920px screen with an EXACTLY 1200 spec, max is min(960, 1200)
        // = 960.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            max = Math.min(max, MeasureSpec.getSize(heightMeasureSpec));
        }
        // AT_MOST lets short content wrap and taller content scroll inside the cap. An exact
        // parent size becomes only an upper bound.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST));
    }
}
