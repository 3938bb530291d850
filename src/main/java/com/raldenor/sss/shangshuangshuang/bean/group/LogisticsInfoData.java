/*
 * Holds delivery details as seven Strings, including send, pick and receive times kept as text,
 * plus an int postIsShy.
 */
package com.raldenor.sss.shangshuangshuang.bean.group;

public class LogisticsInfoData {

    private String address;
    private String userName;
    /**
     * The three times are Strings, so ordering them needs parsing by the caller.
     */
    private String sendTime;
    private String pickTime;
    private String receiveTime;
    private String courierName;
    private String courierMobile;
    /**
     * postIsShy reads 0 when unfilled, which cannot be told apart from a sent 0.
     */
    private int postIsShy;

    public String getAddress() {
        return address;
    }

    public String getUserName() {
        return userName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getPickTime() {
        return pickTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getCourierName() {
        return courierName;
    }

    public String getCourierMobile() {
        return courierMobile;
    }

    public int getPostIsShy() {
        return postIsShy;
    }
}
