/*
 * Thin wrappers over android.util.Log at debug and error level.
 */
package com.raldenor.sss.shangshuangshuang.utils;

import android.util.Log;

public class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Logs under the fixed tag LogUtils.
     */
    public static void e(String msg) {
        Log.e("LogUtils", msg);
    }
}
