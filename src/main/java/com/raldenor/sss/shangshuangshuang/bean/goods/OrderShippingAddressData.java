/*
 * Adds one int flag, sendIs, to the inherited shipping address fields. It defaults to 0 and is
 * never checked.
 */
package com.raldenor.sss.shangshuangshuang.bean.goods;

import com.raldenor.sss.shangshuangshuang.bean.myself.ShoppingAddressListData;

import java.io.Serializable;

/**
 * 商品订单收货地址
 */
public class OrderShippingAddressData extends ShoppingAddressListData implements Serializable {

    private int sendIs;

    public int getSendIs() {
        return sendIs;
    }

    public void setSendIs(int sendIs) {
        this.sendIs = sendIs;
    }
}
