/*
 * Holds only the long orderId, which reads 0 when not filled.
 */
package com.raldenor.sss.shangshuangshuang.bean.goods;

public class OrderPayData {

    private long orderId;

    public long getOrderId() {
        return orderId;
    }
}
