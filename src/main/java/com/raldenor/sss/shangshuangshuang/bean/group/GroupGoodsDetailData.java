/*
 * Holds a group-buy activity for one SKU, along with a list of group entries. The outer fields are
 * ids, display text, group size and status, buy and limit counts, prices as strings, a coin count
 * as a long and a remaining count. Each nested ListBean describes one entry with its own
 * orderGroupId, picture, mobile, remaining count, end date and user type. Nothing is derived, so
 * the outer surplus and each entry's surplus are stored separately and this class never keeps them
 * in agreement.
 */
package com.raldenor.sss.shangshuangshuang.bean.group;

import java.util.List;

public class GroupGoodsDetailData {

    private String activityName;
    /**
     * Each ListBean entry also has an orderGroupId, and this class does not match the outer value
     * against any of them.
     */
    private long orderGroupId;
    private long activityId;
    private long storeId;
    /**
     * buyNum and limitNum are longs, while groupNum is an int; no check keeps buyNum within
     * limitNum.
     */
    private long buyNum;
    private String goodsDesc;
    private long goodsId;
    private String goodsTitle;
    private long groupId;
    private int groupNum;
    /**
     * Prices here are strings as received, unlike the numeric raldenorCoin; parse before comparing
     * or computing.
     */
    private String groupPrice;
    private int groupStatus;
    /**
     * A single string rather than a list, and this class does not split it.
     */
    private String images;
    private long limitNum;
    /**
     * A string like groupPrice. Compared as text, "99.00" ranks above "159.00" because '9' sorts
     * after '1', so both prices need parsing first.
     */
    private String oldPrice;
    private String sku1Value;
    private String sku2Value;
    private String sku3Value;
    private long skuId;
    private long raldenorCoin;
    /**
     * 剩余
     */
    private int surplus;
    /**
     * Null until setList is called; code that reads it must handle null as well as an empty list.
     */
    private List<ListBean> list;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public long getOrderGroupId() {
        return orderGroupId;
    }

    public void setOrderGroupId(long orderGroupId) {
        this.orderGroupId = orderGroupId;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(long buyNum) {
        this.buyNum = buyNum;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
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

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public String getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(String groupPrice) {
        this.groupPrice = groupPrice;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public long getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(long limitNum) {
        this.limitNum = limitNum;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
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
     * A long count, unlike the string prices, so it needs no parsing for arithmetic.
     */
    public long getRaldenorCoin() {
        return raldenorCoin;
    }

    public void setRaldenorCoin(long raldenorCoin) {
        this.raldenorCoin = raldenorCoin;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * The outer remaining count, stored on its own and never computed from the entries' surplus
     * values.
     */
    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One group entry. createTime is a string while endDate is a long, so the two need conversion
     * before they can be compared.
     */
    public static class ListBean {

        private String createTime;
        private long orderGroupId;
        private String pic;
        private String mobile;
        private int surplus;
        private long endDate;
        /**
         * A plain int with no constants declared in this class; it reads 0 when unset.
         */
        private int userType;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public long getOrderGroupId() {
            return orderGroupId;
        }

        public void setOrderGroupId(long orderGroupId) {
            this.orderGroupId = orderGroupId;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getSurplus() {
            return surplus;
        }

        public void setSurplus(int surplus) {
            this.surplus = surplus;
        }

        /**
         * Returned as stored; this class never compares it with the current time.
         */
        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }
    }
}
