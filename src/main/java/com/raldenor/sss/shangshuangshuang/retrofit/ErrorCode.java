/*
 * String codes matched with equals against server responses and exceptions in Transformers:
 * SUCCESS "0" is checked against errcode, RESULT_SUCCESS against result, and NETWORK_ERROR,
 * PARSE_ERROR and UNKNOWN label errors raised locally.
 */
package com.raldenor.sss.shangshuangshuang.retrofit;

/**
 * description: API服务错误返回码
 */
public class ErrorCode {
    /**
     * 请求成功
     */
    public static final String SUCCESS = "0";

    //以下为自定义
    /**
     * 网络错误
     */
    public static final String NETWORK_ERROR = "10001";

    /**
     * 解析错误
     */
    public static final String PARSE_ERROR =  "10002";

    /**
     * 未知错误
     */
    public static final String UNKNOWN =  "10003";
    /**
     * 数据错误
     */
    public static final String ERROR_30001 =  "30001";
    /**
     * 数据为空
     */
    public static final String ERROR_30002 =  "30002";




    //登录,验证码相关
    public static final String ERROR_20002 =  "20002";

    /**
     * Kept as a string like every code here, so callers must compare it with equals rather than
     * ==.
     */
    public static final String ERROR_20003 =  "20003";

    /**
     * 已经登录错误
     */
    public static final String ERROR_20004 =  "20004";


    /**
     * 成功的返回值
     */
    public static final String RESULT_SUCCESS = "success";
    /**
     * 成功的resut
     */
    public static final String SUCCESS_RESULT =  "success";


}
