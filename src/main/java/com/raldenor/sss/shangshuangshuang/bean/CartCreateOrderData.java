/*
 * Holds a sub-order id, two amounts kept as strings and two coin counts kept as longs. Each field
 * is reached only through its getter and setter, with nothing checked or derived. A string amount
 * comes back exactly as set and must be parsed before arithmetic.
 */
package com.raldenor.sss.shangshuangshuang.bean;

public class CartCreateOrderData {

    private String subOrderId;
    private String totalAmount;
    private String receivableAmount;
    /**
     * Unset coin counts read as 0 and unset strings read as null, so 0 cannot be told apart from a
     * value that was never set.
     */
    private long raldenorCoin;
    private long totalRaldenorCoin;

    public String getSubOrderId() {
        return subOrderId;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getReceivableAmount() {
        return receivableAmount;
    }

    public void setReceivableAmount(String receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public long getRaldenorCoin() {
        return raldenorCoin;
    }

    public void setRaldenorCoin(long raldenorCoin) {
        this.raldenorCoin = raldenorCoin;
    }

    public long getTotalRaldenorCoin() {
        return totalRaldenorCoin;
    }

    public void setTotalRaldenorCoin(long totalRaldenorCoin) {
        this.totalRaldenorCoin = totalRaldenorCoin;
    }
}
