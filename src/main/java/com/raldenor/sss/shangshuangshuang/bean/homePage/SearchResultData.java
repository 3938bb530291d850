package com.raldenor.sss.shangshuangshuang.bean.homePage;

import java.util.List;

public class SearchResultData {

    private List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public static class GoodsListBean {

        private long goodsId;
        private String pictureUrl;
        private String goodsTitle;
        private int saleNum;
        private String price;
        private long raldenorCoin;

        public long getGoodsId() {
            return goodsId;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public String getPrice() {
            return price;
        }

        public long getRaldenorCoin() {
            return raldenorCoin;
        }
    }
}
