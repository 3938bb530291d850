/*
 * Holds one String shareUrl, with the same shape as ShareLinkData.
 */
package com.raldenor.sss.shangshuangshuang.bean.homePage;

public class SpikeGoodsShareDatas {

    private String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }
}
