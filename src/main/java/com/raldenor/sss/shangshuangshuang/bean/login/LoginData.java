/*
 * Login result holding a token, a mobile number and a user id, with getters only and no setters.
 */
package com.raldenor.sss.shangshuangshuang.bean.login;

public class LoginData {

    private String token;
    private String mobile;
    private long userId;

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public long getUserId() {
        return userId;
    }
}
