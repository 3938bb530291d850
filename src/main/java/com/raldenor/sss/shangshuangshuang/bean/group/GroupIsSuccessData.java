/*
 * Carries two long ids, orderId and orderGroupId; an id left unfilled reads as 0.
 */
package com.raldenor.sss.shangshuangshuang.bean.group;

public class GroupIsSuccessData {

    private long orderId;
    private long orderGroupId;

    public long getOrderId() {
        return orderId;
    }

    public long getOrderGroupId() {
        return orderGroupId;
    }
}
