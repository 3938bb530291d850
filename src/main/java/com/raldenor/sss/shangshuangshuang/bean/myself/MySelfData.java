/*
 * Profile summary: portrait link, mobile, coin balance, promoter type, id and name, shop type and
 * id, the tbp, tbs and tbr ints, and two int flags. Every field but the portrait link has a getter
 * only, so those keep their default 0 or null unless filled from outside the class.
 */
package com.raldenor.sss.shangshuangshuang.bean.myself;

public class MySelfData {

    private String portraitUrl;
    private String mobile;
    private long raldenorCoin;
    private int promoterType;
    private long promoterId;
    private String promoterName;
    private int shopType;
    private long shopId;
    private int tbp;
    private int tbs;
    private int tbr;
    /**
     * isMsg and havePassword are ints, not booleans, so callers compare them with numbers.
     */
    private int isMsg;
    private int havePassword;

    public String getPortraitUrl() {
        return portraitUrl;
    }

    /**
     * The only setter, so portraitUrl is the one field that code can change after the object is
     * filled.
     */
    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public long getRaldenorCoin() {
        return raldenorCoin;
    }

    public int getPromoterType() {
        return promoterType;
    }

    public long getPromoterId() {
        return promoterId;
    }

    public String getPromoterName() {
        return promoterName;
    }

    public int getShopType() {
        return shopType;
    }

    public long getShopId() {
        return shopId;
    }

    public int getTbp() {
        return tbp;
    }

    public int getTbs() {
        return tbs;
    }

    public int getTbr() {
        return tbr;
    }

    public int getIsMsg() {
        return isMsg;
    }

    public int getHavePassword() {
        return havePassword;
    }
}
