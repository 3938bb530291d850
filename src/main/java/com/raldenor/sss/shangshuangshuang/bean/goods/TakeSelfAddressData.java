/*
 * Holds one address with receiver name, mobile, workTime and region parts, and implements
 * Serializable so instances can pass through Java object serialization. With no declared
 * serialVersionUID the runtime computes one from the class shape, so adding or removing a field
 * stops older serialized instances from being read back.
 */
package com.raldenor.sss.shangshuangshuang.bean.goods;

import java.io.Serializable;

public class TakeSelfAddressData implements Serializable {

    private long addressId;
    private String receiverName;
    private String mobile;
    private String workTime;
    private String prov;
    private String city;
    private String area;
    private String detail;

    public long getAddressId() {
        return addressId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getProv() {
        return prov;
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
}
