/*
 * Wraps one private preferences file named sss_config, held in a static field, so initSp must run
 * first. Both methods dispatch on the runtime type: Long, Integer, Boolean, Float, else String.
 */
package com.raldenor.sss.shangshuangshuang.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file. getParam reads with the getter matching the default's type.
 */
public class SharedPreferencesUtils {
    private static SharedPreferences sp;

    public static void initSp(Context context) {
        sp = context.getSharedPreferences("sss_config", Context.MODE_PRIVATE);
    }

    public static Object getParam(String key, Object def) {
        // A default of the wrong boxed type picks the wrong getter: passing 0 (an Integer) for a
        // key stored as a long makes getInt throw ClassCastException.
        if (def instanceof Long) return sp.getLong(key, (Long) def);
        if (def instanceof Integer) return sp.getInt(key, (Integer) def);
        if (def instanceof Boolean) return sp.getBoolean(key, (Boolean) def);
        if (def instanceof Float) return sp.getFloat(key, (Float) def);
        // A null default falls through to here and returns the stored string or null. Any other
        // unlisted type fails the String cast.
        return sp.getString(key, (String) def);
    }

    public static void setParam(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, (String) value);
        // apply updates memory at once, so getParam sees the value right away, and writes to disk
        // in the background.
        editor.apply();
    }
}
