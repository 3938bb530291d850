/*
 * Holds one goods entry with five long ids (activityId, sskId, goodsId, skuId, storeId), store and
 * goods text, String prices, long counts, start and end times, maxBuy, and three numbered sku name
 * and value fields. Nothing in the class assigns these, so unfilled longs read 0 and Strings read
 * null.
 */
package com.raldenor.sss.shangshuangshuang.bean.homePage;

public class SpikeGoodsDetailData {

    private long activityId;
    private long sskId;
    private long goodsId;
    private long skuId;
    private long storeId;
    private String storeName;
    private String images;
    private String goodsTitle;
    private String goodsDesc;
    /**
     * sskPrice and oldPrice are Strings, so any price math needs parsing, while ssedNum and maxBuy
     * are longs that compare directly.
     */
    private String sskPrice;
    private String oldPrice;
    private long ssedNum;
    private long raldenorCoin;
    /**
     * startTime and endTime are separate longs; this class does not check that startTime comes
     * before endTime.
     */
    private long startTime;
    private long endTime;
    /**
     * maxBuy is a long with no bound checked here; an unfilled value reads 0.
     */
    private long maxBuy;
    /**
     * Unlike MyGroupGoodDetail, this class keeps both sku names and values alongside skuId.
     */
    private String sku1Name;
    private String sku2Name;
    private String sku3Name;
    private String sku1Value;
    private String sku2Value;
    private String sku3Value;

    public long getActivityId() {
        return activityId;
    }

    public long getSskId() {
        return sskId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public long getSkuId() {
        return skuId;
    }

    public long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getImages() {
        return images;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getSskPrice() {
        return sskPrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public long getSsedNum() {
        return ssedNum;
    }

    public long getRaldenorCoin() {
        return raldenorCoin;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getMaxBuy() {
        return maxBuy;
    }

    public String getSku1Name() {
        return sku1Name;
    }

    public String getSku2Name() {
        return sku2Name;
    }

    public String getSku3Name() {
        return sku3Name;
    }

    public String getSku1Value() {
        return sku1Value;
    }

    public String getSku2Value() {
        return sku2Value;
    }

    public String getSku3Value() {
        return sku3Value;
    }
}
