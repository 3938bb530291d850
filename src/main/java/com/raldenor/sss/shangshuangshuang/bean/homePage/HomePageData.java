/*
 * Gathers the home sections of one page: a page number, a seckill title and end time, and five
 * lists of nested rows for banners, seckills, cuts, groups and recommends. Each list is a separate
 * field that stays null when not filled, so callers check each one before iterating, and each list
 * getter returns the held list itself. The nested row types share several field names but are
 * distinct classes with differing fields and types, so one cannot stand in for another.
 */
package com.raldenor.sss.shangshuangshuang.bean.homePage;

import java.util.List;

public class HomePageData {

    /**
     * page is an int, so an unfilled value reads 0.
     */
    private int page;
    private String seckillTitle;
    /**
     * seckillEndTime is a raw long kept apart from the seckills list; nothing here links it to any
     * row.
     */
    private long seckillEndTime;
    private List<BannersBean> banners;
    private List<SeckillsBean> seckills;
    private List<CutsBean> cuts;
    private List<GroupsBean> groups;
    private List<RecommendsBean> recommends;

    public int getPage() {
        return page;
    }

    public String getSeckillTitle() {
        return seckillTitle;
    }

    public long getSeckillEndTime() {
        return seckillEndTime;
    }

    public List<BannersBean> getBanners() {
        return banners;
    }

    public List<SeckillsBean> getSeckills() {
        return seckills;
    }

    public List<CutsBean> getCuts() {
        return cuts;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public List<RecommendsBean> getRecommends() {
        return recommends;
    }

    /**
     * BannersBean pairs an int skipWay with a long skipId; this class gives no meaning to either,
     * so the code that reads a banner decides how skipId is used for each skipWay value.
     */
    public static class BannersBean {

        private String pictureUrl;
        private int skipWay;
        private long skipId;
        private String title;

        public String getPictureUrl() {
            return pictureUrl;
        }

        public int getSkipWay() {
            return skipWay;
        }

        public long getSkipId() {
            return skipId;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * SeckillsBean carries both activityId and goodsId, and keeps its prices ssPrice and oldPrice
     * as Strings.
     */
    public static class SeckillsBean {

        private String pictureUrl;
        private int edNum;
        private String goodsTitle;
        private String ssPrice;
        private String oldPrice;
        private long activityId;
        private long goodsId;

        public String getPictureUrl() {
            return pictureUrl;
        }

        public int getEdNum() {
            return edNum;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getSsPrice() {
            return ssPrice;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public long getActivityId() {
            return activityId;
        }

        public long getGoodsId() {
            return goodsId;
        }
    }

    /**
     * CutsBean keeps floorPrice as a String, while MyCutPriceData.CutsBean keeps it as a long, so
     * the two are not interchangeable despite the shared name.
     */
    public static class CutsBean {

        private String pictureUrl;
        private String mainTitle;
        private String subTitle;
        private int cutNum;
        private String goodsTitle;
        private String oldPrice;
        private String floorPrice;
        private long activityId;

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public int getCutNum() {
            return cutNum;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public String getFloorPrice() {
            return floorPrice;
        }

        public long getActivityId() {
            return activityId;
        }
    }

    /**
     * GroupsBean has the groupId, pictureUrl, goodsTitle, groupNum and price fields of
     * GroupActivityData.ListBean but not buyNum, groupStatus or raldenorCoin.
     */
    public static class GroupsBean {

        private String pictureUrl;
        private String goodsTitle;
        private int groupNum;
        private String groupPrice;
        private String oldPrice;
        private long groupId;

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

        public long getGroupId() {
            return groupId;
        }
    }

    /**
     * RecommendsBean has every field of BannerListData.GoodsListBean except raldenorCoin, but it
     * is not a subclass of it.
     */
    public static class RecommendsBean {

        private String pictureUrl;
        private String goodsTitle;
        private String price;
        private int saleNum;
        private long goodsId;

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getPrice() {
            return price;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public long getGoodsId() {
            return goodsId;
        }
    }
}
