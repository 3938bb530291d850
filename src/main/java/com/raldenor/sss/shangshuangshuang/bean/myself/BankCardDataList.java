/*
 * Read-only holder for one card's number, type and image text; each field is null until filled
 * from outside the class.
 */
package com.raldenor.sss.shangshuangshuang.bean.myself;

public class BankCardDataList {

    private String accNo;
    private String cardType;
    private String cardImg;

    public String getAccNo() {
        return accNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardImg() {
        return cardImg;
    }
}
