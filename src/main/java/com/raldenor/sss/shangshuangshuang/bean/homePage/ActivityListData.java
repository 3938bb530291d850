/*
 * Holds a timed activity: long startTime and endTime, an int count and a list of SskGoodsBean
 * rows. count is not tied to the list's size, and sskGoods is null until filled.
 */
package com.raldenor.sss.shangshuangshuang.bean.homePage;

import java.util.List;

public class ActivityListData {

    private long startTime;
    private long endTime;
    private int count;
    private List<SskGoodsBean> sskGoods;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getCount() {
        return count;
    }

    public List<SskGoodsBean> getSskGoods() {
        return sskGoods;
    }

    public static class SskGoodsBean {

        private long goodsId;
        private String picture;
        private String goodsTitle;
        /**
         * ssedNum and ssNum are independent longs; nothing here checks one against the other.
         */
        private long ssedNum;
        private long ssNum;
        /**
         * sskPrice and oldPrice are Strings, so any difference between them must be computed after
         * parsing both.
         */
        private String sskPrice;
        private String oldPrice;

        public long getGoodsId() {
            return goodsId;
        }

        public String getPicture() {
            return picture;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public long getSsedNum() {
            return ssedNum;
        }

        public long getSsNum() {
            return ssNum;
        }

        public String getSskPrice() {
            return sskPrice;
        }

        public String getOldPrice() {
            return oldPrice;
        }
    }
}
