package com.raldenor.sss.shangshuangshuang.bean.homePage;

import java.util.List;

public class SearchResultData {

    private List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /** The same goods row as a banner's list. */
    public static class GoodsListBean extends BannerListData.GoodsListBean {
    }
}
