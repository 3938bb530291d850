/*
 * Describes one group order and its activity: order, group and order-group ids, int status, type
 * and surplus values, a picture and activity name, an end date, and a list of group rows. Like the
 * other beans here it only exposes its fields through getters, and list is null unless filled.
 */
package com.raldenor.sss.shangshuangshuang.bean.group;

import java.util.List;

public class GroupSuccessData {

    private long orderId;
    private long groupId;
    private long orderGroupId;
    /**
     * groupStatus and groupType are plain ints; this class defines no constants for their values,
     * so callers must agree on them elsewhere.
     */
    private int groupStatus;
    private int groupType;
    private String picUrl;
    private String activityName;
    private int surplus;
    /**
     * endDate is a raw long with no unit fixed by this class.
     */
    private long endDate;
    private List<ListBean> list;

    public long getOrderId() {
        return orderId;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getOrderGroupId() {
        return orderGroupId;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public int getGroupType() {
        return groupType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getSurplus() {
        return surplus;
    }

    public long getEndDate() {
        return endDate;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * ListBean repeats GroupActivityData.ListBean minus groupNum as a separate class, so a change
     * to one is not picked up by the other.
     */
    public static class ListBean {

        private long groupId;
        private String pictureUrl;
        private String goodsTitle;
        private String groupPrice;
        private String oldPrice;
        private long buyNum;
        private int groupStatus;
        private long raldenorCoin;

        public long getGroupId() {
            return groupId;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getGroupPrice() {
            return groupPrice;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public long getBuyNum() {
            return buyNum;
        }

        public int getGroupStatus() {
            return groupStatus;
        }

        public long getRaldenorCoin() {
            return raldenorCoin;
        }
    }
}
