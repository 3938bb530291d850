package com.raldenor.sss.shangshuangshuang.weight;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * The bargain progress of the cut-price detail page: the same bar and "当前¥price" label as
 * LittleProgressBarViewGroup, whose setPosition(total, price, current) it uses.
 */
public class ProgressBarViewGroup extends LittleProgressBarViewGroup {
    public ProgressBarViewGroup(Context context) {
        super(context);
    }

    public ProgressBarViewGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressBarViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
