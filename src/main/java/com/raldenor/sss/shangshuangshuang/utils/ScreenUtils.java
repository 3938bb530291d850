/*
 * Holds the display metrics that initScreen stores, which must run before any other call, and
 * reads the screen size and density from them.
 */
package com.raldenor.sss.shangshuangshuang.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {
    private static DisplayMetrics metrics;

    public static void initScreen(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static int getScreenW() {
        return metrics.widthPixels;
    }

    public static int getScreenH() {
        return metrics.heightPixels;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.0, so 5.
        return (int) (dp * metrics.density + 0.5f);
    }
}
