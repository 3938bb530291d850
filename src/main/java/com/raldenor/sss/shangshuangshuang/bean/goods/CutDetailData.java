/*
 * Holds one bargaining activity's state for a single SKU: activity, goods, SKU and store ids,
 * display text, prices and times as longs, two int status fields, and a list of helper entries.
 * Every member is a private field with a plain getter and setter. Nothing is computed, checked or
 * copied, so each value reads back exactly as set. The nested HelpersBean type is also the element
 * type of CutShareDetailData's helpers list, so a change to it affects both classes. Unset numbers
 * read as 0 and unset references read as null.
 */
package com.raldenor.sss.shangshuangshuang.bean.goods;

import java.util.List;

/**
 * 砍价助力信息
 */
public class CutDetailData {

    /**
     * 砍价活动商品ID
     */
    private long activityId;
    /**
     * 砍价-状取  1=砍价成功，待支付 9=已支付，待使用
     */
    private int cutStatus;
    /**
     * 已帮助砍掉的值
     */
    private long cutedPrice;
    /**
     * 结束时间
     */
    private long endTime;
    /**
     * 商品id
     */
    private long goodsId;
    /**
     * 商品名称
     */
    private String goodsTitle;
    /**
     * Stays null until setHelpers is called, so code that iterates it must handle null as well as
     * an empty list.
     */
    private List<HelpersBean> helpers;
    /**
     * 是否可以砍  0=没有 1=有
     */
    private int isCuted;
    /**
     * 原价
     */
    private long oldPrice;
    /**
     * 第一张图片地址
     */
    private String picture;
    /**
     * Three SKU attribute value slots with no link to each other or to skuId in this class; any of
     * them may be null.
     */
    private String sku1Value;
    private String sku2Value;
    private String sku3Value;
    /**
     * SKUID
     */
    private long skuId;
    /**
     * 开始时间
     */
    private long startTime;
    /**
     * 店铺ID
     */
    private long storeId;
    /**
     * 店铺名称
     */
    private String storeName;
    /**
     * 底线价格
     */
    private long targetPrice;

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    /**
     * cutStatus and isCuted are separate ints, and setting one never updates the other.
     */
    public int getCutStatus() {
        return cutStatus;
    }

    public void setCutStatus(int cutStatus) {
        this.cutStatus = cutStatus;
    }

    public long getCutedPrice() {
        return cutedPrice;
    }

    public void setCutedPrice(long cutedPrice) {
        this.cutedPrice = cutedPrice;
    }

    /**
     * startTime and endTime are plain longs that this class never compares, so it does not ensure
     * the start comes before the end.
     */
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public int getIsCuted() {
        return isCuted;
    }

    public void setIsCuted(int isCuted) {
        this.isCuted = isCuted;
    }

    /**
     * oldPrice, cutedPrice and targetPrice are all longs, so they combine without parsing. For
     * example, oldPrice 5000 minus cutedPrice 1200 gives 3800.
     */
    public long getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(long oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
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

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public long getTargetPrice() {
        return targetPrice;
    }

    public void setTargetPrice(long targetPrice) {
        this.targetPrice = targetPrice;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean.
     */
    public List<HelpersBean> getHelpers() {
        return helpers;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getHelpers.
     */
    public void setHelpers(List<HelpersBean> helpers) {
        this.helpers = helpers;
    }

    /**
     * One helper's record. All three fields are strings, including cutPrice, unlike the outer long
     * cutedPrice, so helper amounts must be parsed before they can be summed.
     */
    public static class HelpersBean {
        /**
         * 已为好友砍价
         */
        private String cutPrice;
        /**
         * 时间
         */
        private String date;
        /**
         * 手机号码
         */
        private String mobile;

        /**
         * Returns the amount text unparsed; null when unset.
         */
        public String getCutPrice() {
            return cutPrice;
        }

        public void setCutPrice(String cutPrice) {
            this.cutPrice = cutPrice;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
