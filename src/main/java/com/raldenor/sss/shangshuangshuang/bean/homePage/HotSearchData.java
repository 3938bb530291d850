/*
 * Wraps one string of hot-search goods names; several names stay in that single value.
 */
package com.raldenor.sss.shangshuangshuang.bean.homePage;

public class HotSearchData {

    private String hotGoodsNames;

    public String getHotGoodsNames() {
        return hotGoodsNames;
    }

    public void setHotGoodsNames(String hotGoodsNames) {
        this.hotGoodsNames = hotGoodsNames;
    }

}
