/*
 * Holds group order rows as an int count and a list of ListBean rows; count is stored apart from
 * the list, and list is null until filled.
 */
package com.raldenor.sss.shangshuangshuang.bean.group;

import java.util.List;

public class MyGroupData {

    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Each ListBean pairs three long ids, orderId, groupId and orderGroupId, with pictureUrl,
     * goodsTitle, String prices, int surplus, groupStatus and groupNum, and a long endDate.
     */
    public static class ListBean {

        private long orderId;
        private long groupId;
        private long orderGroupId;
        private String pictureUrl;
        private String goodsTitle;
        /**
         * surplus, groupStatus and groupNum are ints that read 0 when unfilled, which looks the
         * same as a sent 0.
         */
        private int surplus;
        private int groupStatus;
        private int groupNum;
        private String groupPrice;
        private String oldPrice;
        /**
         * endDate is a long, unlike the String times in LogisticsInfoData, so it can be compared
         * with another long without parsing.
         */
        private long endDate;

        public long getOrderId() {
            return orderId;
        }

        public long getGroupId() {
            return groupId;
        }

        public long getOrderGroupId() {
            return orderGroupId;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public int getSurplus() {
            return surplus;
        }

        public int getGroupStatus() {
            return groupStatus;
        }

        public int getGroupNum() {
            return groupNum;
        }

        public String getGroupPrice() {
            return groupPrice;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public long getEndDate() {
            return endDate;
        }
    }
}
