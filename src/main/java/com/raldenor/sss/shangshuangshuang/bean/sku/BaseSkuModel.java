package com.raldenor.sss.shangshuangshuang.bean.sku;

/**
 * A SKU or a partial attribute combination: price, stock, skuId and the index of the SkuData in
 * the caller's list.
 */
public class BaseSkuModel {

    private String price;
    private int stock;
    private long skuId;
    private int id;

    public BaseSkuModel(String price, int stock, long skuId, int id) {
        this.price = price;
        this.stock = stock;
        this.skuId = skuId;
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public long getSkuId() {
        return skuId;
    }

    public int getId() {
        return id;
    }
}
