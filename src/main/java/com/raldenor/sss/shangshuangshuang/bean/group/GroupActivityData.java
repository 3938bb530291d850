/*
 * Holds one page of group activities: an int count and a list of ListBean rows, with count not
 * tied to the list size and list null until filled.
 */
package com.raldenor.sss.shangshuangshuang.bean.group;

import java.util.List;

public class GroupActivityData {

    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * ListBean differs from GroupSuccessData.ListBean only by its groupNum field, so the two types
     * are not interchangeable even though their other fields match.
     */
    public static class ListBean {

        private long groupId;
        private String pictureUrl;
        private String goodsTitle;
        /**
         * groupNum is an int while buyNum is a long and the prices are Strings, so callers mixing
         * them in arithmetic must convert first.
         */
        private int groupNum;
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

        public int getGroupNum() {
            return groupNum;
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
