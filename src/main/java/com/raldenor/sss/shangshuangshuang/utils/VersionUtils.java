/*
 * Reads the app's own versionName from its package info and returns an empty string if the package
 * lookup fails.
 */
package com.raldenor.sss.shangshuangshuang.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {
    // The installed versionName.
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
