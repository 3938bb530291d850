/*
 * Lists cut-price entries as an int count plus a list of CutsBean rows; count is not derived from
 * the list, and cuts is null until filled.
 */
package com.raldenor.sss.shangshuangshuang.bean.goods;

import java.util.List;

public class MyCutPriceData {

    private int count;
    private List<CutsBean> cuts;

    public int getCount() {
        return count;
    }

    public List<CutsBean> getCuts() {
        return cuts;
    }

    public static class CutsBean {

        private long activityId;
        private String picture;
        private String goodsTitle;
        /**
         * oldPrice is a String while floorPrice and cutedPrice are longs, so comparing them means
         * parsing oldPrice first; HomePageData.CutsBean holds its floorPrice as a String instead.
         */
        private String oldPrice;
        private long floorPrice;
        private long cutedPrice;
        private long endTime;

        public long getActivityId() {
            return activityId;
        }

        public String getPicture() {
            return picture;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public long getFloorPrice() {
            return floorPrice;
        }

        public long getCutedPrice() {
            return cutedPrice;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
