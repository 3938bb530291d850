/*
 * Holds one String shareUrl, which reads null until filled.
 */
package com.raldenor.sss.shangshuangshuang.bean.homePage;

public class ShareLinkData {

    private String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }
}
