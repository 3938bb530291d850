/*
 * Carries one bargain item's display values: name, image address, original and discounted price,
 * and bargain count, all kept as strings.
 */
package com.raldenor.sss.shangshuangshuang.bean.homePage;

public class BargainItemData {

    /**
     * Prices and the count are stored exactly as the text that was set, so nothing here parses,
     * rounds or checks them; callers get back what they put in.
     */
    private String discountPrice;
    private String goodsImgUrl;
    private String bargainCount;
    private String goodsName;
    private String origPrice;

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public String getBargainCount() {
        return bargainCount;
    }

    public void setBargainCount(String bargainCount) {
        this.bargainCount = bargainCount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getOrigPrice() {
        return origPrice;
    }

    public void setOrigPrice(String origPrice) {
        this.origPrice = origPrice;
    }

}
