/*
 * Carries a shop name, a real name, address parts and coordinates as nine String fields exposed
 * only through getters; nothing in the class sets them, so unfilled fields read as null.
 */
package com.raldenor.sss.shangshuangshuang.bean;

public class ShopMsgData {

    private String shopName;
    private String realName;
    private String province;
    private String city;
    private String area;
    private String detailAddr;
    /**
     * shopLng and shopLat are Strings, so a caller must parse them before using them as numbers,
     * and a missing value arrives as null rather than 0.
     */
    private String shopLng;
    private String shopLat;
    private String shopAddr;

    public String getShopName() {
        return shopName;
    }

    public String getRealName() {
        return realName;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getDetailAddr() {
        return detailAddr;
    }

    public String getShopLng() {
        return shopLng;
    }

    public String getShopLat() {
        return shopLat;
    }

    public String getShopAddr() {
        return shopAddr;
    }
}
