/*
 * Holds one SKU's price, attribute values, id and remaining stock, with plain getters and setters
 * and no computed members.
 */
package com.raldenor.sss.shangshuangshuang.bean.goods;

import java.io.Serializable;

/**
 * sku信息
 */
public class SkuData implements Serializable {

    private String price;
    private String sku1Value;
    private String sku2Value;
    private String sku3Value;
    private long skuId;
    /**
     * 剩余库存
     */
    private int surplusStock;
    /**
     * Stored apart from the string price, and setting one never updates the other, so callers must
     * keep both in step themselves.
     */
    private long priceLong;

    public String getPrice() {
        return price;
    }
    public long getPriceLong() {
        return priceLong;
    }

    public void setPriceLong(long priceLong) {
        this.priceLong = priceLong;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSku1Value() {
        return sku1Value;
    }

    public void setSku1Value(String sku1Value) {
        this.sku1Value = sku1Value;
    }

    public String getSku2Value() {
        return sku2Value;
    }

    public void setSku2Value(String sku2Value) {
        this.sku2Value = sku2Value;
    }

    public String getSku3Value() {
        return sku3Value;
    }

    public void setSku3Value(String sku3Value) {
        this.sku3Value = sku3Value;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    /**
     * Returned as set with no lower bound check, so 0 or a negative value passes through
     * unchanged.
     */
    public int getSurplusStock() {
        return surplusStock;
    }

    public void setSurplusStock(int surplusStock) {
        this.surplusStock = surplusStock;
    }
}
