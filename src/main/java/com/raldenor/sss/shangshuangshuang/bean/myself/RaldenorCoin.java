/*
 * Holds one coin value as a string; callers must parse it before doing arithmetic.
 */
package com.raldenor.sss.shangshuangshuang.bean.myself;

public class RaldenorCoin {

    private String raldenorCoin;

    public String getRaldenorCoin() {
        return raldenorCoin;
    }

    public void setRaldenorCoin(String raldenorCoin) {
        this.raldenorCoin = raldenorCoin;
    }
}
