/*
 * Holds one user id; there is no setter, so it stays 0 unless filled from outside the class.
 */
package com.raldenor.sss.shangshuangshuang.bean.login;

public class ForgetUserData {

    private long userId;

    public long getUserId() {
        return userId;
    }
}
