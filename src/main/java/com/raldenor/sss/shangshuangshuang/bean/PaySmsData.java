/*
 * Holds the details of one payment as thirteen String fields, read through getters only. No
 * constructor, setter or other code in the class assigns a field, so each getter returns null
 * until the object is filled reflectively, for example by a deserializer.
 */
package com.raldenor.sss.shangshuangshuang.bean;

public class PaySmsData {

    private String cardId;
    private String smsId;
    private String orderIdBank;
    private String orderIdSss;
    private String paydate;
    /**
     * amount and paydate are kept as raw Strings, so any arithmetic or date handling must parse
     * them in the caller.
     */
    private String amount;
    private String openId;
    private String validtime;
    private String payType;
    private String payCardType;
    private String currency;
    private String issInsCode;
    private String subacctNo;

    public String getCardId() {
        return cardId;
    }

    public String getSmsId() {
        return smsId;
    }

    public String getOrderIdBank() {
        return orderIdBank;
    }

    public String getOrderIdSss() {
        return orderIdSss;
    }

    public String getPaydate() {
        return paydate;
    }

    public String getAmount() {
        return amount;
    }

    public String getOpenId() {
        return openId;
    }

    public String getValidtime() {
        return validtime;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayCardType() {
        return payCardType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getIssInsCode() {
        return issInsCode;
    }

    public String getSubacctNo() {
        return subacctNo;
    }
}
