// Stand-in for the Umeng analytics agent: the debug switch does nothing here.
package com.umeng.analytics;

public class MobclickAgent {
    public static void setDebugMode(boolean debug) {
    }
}
