/*
 * One saved address: id, receiver, mobile, province, city, area, detail, a combined address text,
 * coordinates as Strings and an int default flag.
 */
package com.raldenor.sss.shangshuangshuang.bean.myself;

import java.io.Serializable;

/**
 * Serializable with only primitive and String fields, so a whole address can be put into a Bundle
 * or an Intent extra.
 */
public class ShoppingAddressListData implements Serializable {

    private long addressId;
    private String receiverName;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String detail;
    private String receiverAddr;
    /**
     * Longitude and latitude are text; parse them before doing any arithmetic.
     */
    private String receiverLng;
    private String receiverLat;
    private int defaultIs;

    public long getAddressId() {
        return addressId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getMobile() {
        return mobile;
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

    public String getDetail() {
        return detail;
    }

    public String getReceiverAddr() {
        return receiverAddr;
    }

    public String getReceiverLng() {
        return receiverLng;
    }

    public String getReceiverLat() {
        return receiverLat;
    }

    public int getDefaultIs() {
        return defaultIs;
    }
}
