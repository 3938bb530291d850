/*
 * Wraps one list result: an int count next to a list of goods rows. Nothing ties count to
 * goodsList.size(), and goodsList stays null if never filled, so callers check for null before
 * iterating. getGoodsList returns the held list itself, so changes to it show through this object.
 */
package com.raldenor.sss.shangshuangshuang.bean.goods;

import java.util.List;

public class GoodsListData {

    private int count;
    private List<GoodsListBean> goodsList;

    public int getCount() {
        return count;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * GoodsListBean has the fields of GoodsDetailData except images, goodsDesc and defaultPrice,
     * adds price, and names the sales count saleNum instead of salesNum.
     */
    public static class GoodsListBean {

        private long goodsId;
        private long storeId;
        private String storeName;
        private String goodsTitle;
        private String pictureUrl;
        private String price;
        private String priceArea;
        private int saleNum;
        /**
         * raldenorCoin is a long, so an unfilled value reads 0 and cannot be told apart from a
         * sent zero.
         */
        private long raldenorCoin;
        private String sku1Name;
        private String sku2Name;
        private String sku3Name;
        private String sku1Value;
        private String sku2Value;
        private String sku3Value;

        public long getGoodsId() {
            return goodsId;
        }

        public long getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceArea() {
            return priceArea;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public long getRaldenorCoin() {
            return raldenorCoin;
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
}
