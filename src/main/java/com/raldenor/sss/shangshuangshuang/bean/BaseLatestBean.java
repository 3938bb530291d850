/*
 * Generic wrapper holding result (empty string, not null, until set), errcode, errmsg and a
 * payload of type T.
 */
package com.raldenor.sss.shangshuangshuang.bean;

public class BaseLatestBean <T> {

    public String result = "";
    public String errcode;
    public String errmsg;
    public T data;
}
