/*
 * Shared constants for paging, agreement page addresses and list loading states.
 */
package com.raldenor.sss.shangshuangshuang.constant;

public class MyConstants {

    public static final int REQUEST_COUNT = 10;//spu分页个数

    public static final String secret_agreement = "http://app.mall.example/yinsixiyi.html";
    public static final String register_agreement = "http://app.mall.example/zhucexieyi.html";


    /**
     * The four load states are distinct ints from 0 to 3 and are compared by value.
     */
    public static final int LOADING = 0; //正常加载状态
    public static final int END = 1; //加载结束状态（无更多数据等）
    public static final int NET_WORK_ERR = 2; //网络异常等加载失败状态
    public static final int UP_PULL_LOAD  = 3;//上拉加载

}
