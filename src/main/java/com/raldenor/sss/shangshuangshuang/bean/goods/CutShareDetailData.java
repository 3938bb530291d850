/*
 * Holds a bargaining activity tied to a target user. It has the same activity, goods, SKU, store,
 * price, time and status fields as CutDetailData, plus an activity title, a cut count, a mobile
 * string and a target user id. Its helpers list uses CutDetailData.HelpersBean, so both classes
 * share one helper entry type. Every member is a plain field with a getter and setter, and nothing
 * is computed, validated or copied.
 */
package com.raldenor.sss.shangshuangshuang.bean.goods;

import java.util.List;

/**
 * 帮助好友砍价
 */
public class CutShareDetailData {

    /**
     * 砍价活动商品ID
     */
    private long activityId;
    /**
     * 砍价-活动标题
     */
    private String activityTitle;

    /**
     * A stored int count with no check against the helpers list, so the two can differ when they
     * are set separately.
     */
    private int cutNum;
    /**
     * 砍价-状取  1=砍价成功，待支付 9=已支付，待使用
     */
    private int cutStatus;
    /**
     * 已砍掉的值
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
     * Null until setHelpers is called; the getter and setter pass this same list reference in and
     * out.
     */
    private List<CutDetailData.HelpersBean> helpers;
    /**
     * 是否可以砍  0=没有 1=有
     */
    private int isCuted;
    /**
     * 手机号码
     */
    private String mobile;
    /**
     * 原价
     */
    private long oldPrice;
    /**
     * 第一张图片地址
     */
    private String picture;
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
     * 目标价格
     */
    private int targetPrice;
    /**
     * 目标用户ID
     */
    private long targetUserId;

    /**
     * Returns the mobile string exactly as set, or null when unset.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    /**
     * cutStatus and isCuted are independent ints, and updating one leaves the other unchanged.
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
     * endTime and startTime are longs that this class never compares with each other.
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

    /**
     * targetPrice is an int here, while oldPrice and cutedPrice are longs, so mixing them widens
     * targetPrice to long. For example, oldPrice 5000 minus targetPrice 3000 yields the long 2000.
     */
    public int getTargetPrice() {
        return targetPrice;
    }

    public void setTargetPrice(int targetPrice) {
        this.targetPrice = targetPrice;
    }

    /**
     * Plain stored count; it is not derived from the helper entries.
     */
    public int getCutNum() {
        return cutNum;
    }

    public void setCutNum(int cutNum) {
        this.cutNum = cutNum;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<CutDetailData.HelpersBean> getHelpers() {
        return helpers;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setHelpers(List<CutDetailData.HelpersBean> helpers) {
        this.helpers = helpers;
    }

    /**
     * Reads 0 when unset, so an id of 0 cannot be told apart from a missing one.
     */
    public long getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(long targetUserId) {
        this.targetUserId = targetUserId;
    }
}
