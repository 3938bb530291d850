/*
 * Holds one site's long siteId and three Strings, webSite, siteName and siteAddr; unfilled fields
 * read 0 or null.
 */
package com.raldenor.sss.shangshuangshuang.bean.homePage;

public class StationData {

    private long siteId;
    private String webSite;
    private String siteName;
    private String siteAddr;

    public long getSiteId() {
        return siteId;
    }

    public String getWebSite() {
        return webSite;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSiteAddr() {
        return siteAddr;
    }
}
