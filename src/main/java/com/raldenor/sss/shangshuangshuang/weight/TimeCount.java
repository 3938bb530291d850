/*
 * Renders a TimerData as text, and callers pass each tick to setView.
 */
package com.raldenor.sss.shangshuangshuang.weight;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.raldenor.sss.shangshuangshuang.bean.homePage.TimerData;

/**
 * Shows a countdown tick as hh:mm:ss.
 */
public class TimeCount extends TextView {
    public TimeCount(Context context) {
        super(context);
    }

    public TimeCount(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeCount(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setView(TimerData data) {
        // The fields are joined exactly as the getters return them, with no padding added here, so
        // the shape of the text depends on TimerData.
        setText(data.getHour() + ":" + data.getMinute() + ":" + data.getSecond());
    }
}
