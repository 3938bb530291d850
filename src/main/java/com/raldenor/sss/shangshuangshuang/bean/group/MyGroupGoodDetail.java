/*
 * Combines one group order's ids, goods text, three sku values, status and count ints and String
 * prices with a list of GroupGoodsDetailData.ListBean rows. Reusing that nested type ties this
 * class's list to its shape, so edits there change what this class holds.
 */
package com.raldenor.sss.shangshuangshuang.bean.group;

import java.util.List;

public class MyGroupGoodDetail {

    private long groupId;
    private long orderGroupId;
    private long goodsId;
    /**
     * skuId sits beside sku1Value to sku3Value, but unlike GoodsDetailData this class has no sku
     * name fields.
     */
    private long skuId;
    private long storeId;
    private String activityName;
    private String goodsTitle;
    private String goodsDesc;
    private String picUrl;
    private String sku1Value;
    private String sku2Value;
    private String sku3Value;
    private int groupStatus;
    private int groupNum;
    private int surplus;
    /**
     * The end time is named endTime here but endDate in MyGroupData.ListBean and GroupSuccessData.
     */
    private long endTime;
    private String groupPrice;
    private String oldPrice;
    /**
     * list stays null if never filled, and getList returns the held list itself, so callers that
     * change it change this object.
     */
    private List<GroupGoodsDetailData.ListBean> list;

    public long getGroupId() {
        return groupId;
    }

    public long getOrderGroupId() {
        return orderGroupId;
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

    public String getActivityName() {
        return activityName;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getPicUrl() {
        return picUrl;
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

    public int getGroupStatus() {
        return groupStatus;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public int getSurplus() {
        return surplus;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getGroupPrice() {
        return groupPrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public List<GroupGoodsDetailData.ListBean> getList() {
        return list;
    }
}
