/*
 * Carries one cut amount as a string, returned unparsed; null until setCutedPrice is called.
 */
package com.raldenor.sss.shangshuangshuang.bean.goods;

/**
 * 帮砍砍掉的价格
 */
public class HelpCutData {

    private String cutedPrice;

    public String getCutedPrice() {
        return cutedPrice;
    }

    public void setCutedPrice(String cutedPrice) {
        this.cutedPrice = cutedPrice;
    }
}
