/*
 * Holds the custom permission names the application declares for its push messaging services, as
 * string constants that code can use instead of repeating the literal names.
 */
package com.raldenor.sss.shangshuangshuang;

public final class Manifest {
  /** Permissions required by this application */
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE = "com.raldenor.sss.shangshuangshuang.permission.C2D_MESSAGE";
    public static final java.lang.String MESSAGE = "com.raldenor.sss.shangshuangshuang.push.permission.MESSAGE";
    public static final java.lang.String MIPUSH_RECEIVE = "com.raldenor.sss.shangshuangshuang.permission.MIPUSH_RECEIVE";
    public static final java.lang.String shangshuangshuang = "getui.permission.GetuiService.com.raldenor.sss.shangshuangshuang";
  }
}
