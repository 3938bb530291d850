/*
 * A Serializable holder for one goods entry that is passed between screens. It carries ids for the
 * goods, store, sku, activity, group-buy and flash sale, up to three spec name/value pairs, price
 * in three forms, quantities and stock. It only stores values: no setter checks or converts
 * anything, and no field is derived from another.
 */
package com.raldenor.sss.shangshuangshuang.weight;

import java.io.Serializable;

/**
 * 实体封装类
 * 	序列化传值
 */
public class GoodsObject implements Serializable {
/**
 * Boxed, so it stays null until set.
 */
private Long activityId;
/**
 * Boxed Long, but getGoodsId returns a primitive long, so calling it before setGoodsId throws
 * NullPointerException on unboxing.
 */
private Long  goodsId;
private String goodsTitle;
private long storeId;
private int orderType;
private long groupId;//拼团id
    private int saleNum;
    /**
     * Nothing here compares this count with maxBuy or surplusStock; a caller that needs those
     * limits must check them itself.
     */
    private int buyNum;
    /**
     * Boxed like activityId, so null means it was never set.
     */
    private Long secKId;//秒杀id

    /**
     * floatPrice, priceLong and the String price are set on their own, and nothing keeps them
     * equal to each other.
     */
    public float getFloatPrice() {
        return floatPrice;
    }

    public void setFloatPrice(float floatPrice) {
        this.floatPrice = floatPrice;
    }

    private float floatPrice;//浮动的价格
    /**
     * Kept apart from groupId: groupId is the group-buy id, and this field holds the user's own
     * group order id.
     */
    public long getGroupOrderId() {
        return groupOrderId;
    }

    public void setGroupOrderId(long groupOrderId) {
        this.groupOrderId = groupOrderId;
    }

    private long  groupOrderId;//我的拼团id
    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    /**
     * A primitive long, so it reads 0 when never set.
     */
    public long getRaldenorCoin() {
        return raldenorCoin;
    }

    public void setRaldenorCoin(long raldenorCoin) {
        this.raldenorCoin = raldenorCoin;
    }

    private long raldenorCoin;
    /**
     * Not enforced anywhere in this class; setBuyNum takes any value.
     */
    public int getMaxBuy() {
        return maxBuy;
    }

    public void setMaxBuy(int maxBuy) {
        this.maxBuy = maxBuy;
    }

    private int maxBuy;

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getSecKId() {
        return secKId;
    }

    public void setSecKId(Long secKId) {
        this.secKId = secKId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    private String pictureUrl;
/**
 * Stored as a long, with no unit conversion to or from the String price.
 */
public long getPriceLong() {
        return priceLong;
    }

    public void setPriceLong(long priceLong) {
        this.priceLong = priceLong;
    }

    private long priceLong;
    public String getPictureUrl() {

        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getSaleNum() {
        return saleNum;
    }
    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    /**
     * Spec names sku1Name to sku3Name pair by number with sku1Value to sku3Value; each one stays
     * null if unset.
     */
    public String getSku1Name() {
        return sku1Name;
    }

    public void setSku1Name(String sku1Name) {
        this.sku1Name = sku1Name;
    }

    private String sku1Name;
    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    private String storeName;
    public String getSku2Name() {
        return sku2Name;
    }

    public void setSku2Name(String sku2Name) {
        this.sku2Name = sku2Name;
    }

    private String sku2Name;
    public String getSku3Name() {
        return sku3Name;
    }

    public void setSku3Name(String sku3Name) {
        this.sku3Name = sku3Name;
    }

    private String sku3Name;
    /**
     * Kept as text, so a caller must parse it before doing any arithmetic.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    private String price;

    public String getSku1Value() {
        return sku1Value;
    }

    public void setSku1Value(String sku1Value) {
        this.sku1Value = sku1Value;
    }

    private String sku1Value;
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

    private String sku2Value;
    private String sku3Value;
    private long skuId;

    /**
     * A primitive long, so an unset sku reads 0 and is not null.
     */
    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public int getSurplusStock() {
        return surplusStock;
    }

    public void setSurplusStock(int surplusStock) {
        this.surplusStock = surplusStock;
    }

    private int surplusStock;//商品库存
}
