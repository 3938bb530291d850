/*
 * Carries the details of one price-cut item: title, description, images, up to three sku strings,
 * old and floor prices, an end time and how many cuts have been made. Every field is plain mutable
 * state with a matching getter and setter, and nothing checks one field against another.
 */
package com.raldenor.sss.shangshuangshuang.bean.homePage;

public class CutPriceGoodsDetailData {
    private int cutedNum;
    private String goodsDesc;
    /**
     * The end time is a long whose unit and epoch are set by whoever fills the bean; nothing here
     * compares it with the clock.
     */
    private long endTime;
    private long floorPrice;
    private String goodsTitle;
    /**
     * All images share this one String field, so any splitting into separate pictures happens
     * outside this class.
     */
    private String images;
    private long oldPrice;
    private String sku1;
    private String sku2;
    private String sku3;

    public int getCutedNum() {
        return cutedNum;
    }

    public void setCutedNum(int cutedNum) {
        this.cutedNum = cutedNum;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getFloorPrice() {
        return floorPrice;
    }

    public void setFloorPrice(long floorPrice) {
        this.floorPrice = floorPrice;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public long getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(long oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getSku1() {
        return sku1;
    }

    public void setSku1(String sku1) {
        this.sku1 = sku1;
    }

    public String getSku2() {
        return sku2;
    }

    public void setSku2(String sku2) {
        this.sku2 = sku2;
    }

    public String getSku3() {
        return sku3;
    }

    public void setSku3(String sku3) {
        this.sku3 = sku3;
    }
}
