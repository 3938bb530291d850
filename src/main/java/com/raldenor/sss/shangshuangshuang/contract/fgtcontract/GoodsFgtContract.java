/*
 * Pairs a goods-list request with two viewer outcomes: a BaseLatestBean of GoodsListData on
 * success, or an argument-free error call.
 */
package com.raldenor.sss.shangshuangshuang.contract.fgtcontract;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.GoodsListData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

/**
 * 首页-全部商品-商品列表
 */

public interface GoodsFgtContract {
    interface IGoodsFgtViewer extends Viewer {
        void onGoodsList(BaseLatestBean<GoodsListData> bean);
        /**
         * Carries no exception or message, so the viewer cannot tell failure causes apart.
         */
        void onGoodsListError();
    }

    /**
     * The page parameter here is a long, while most sibling contracts use an int.
     */
    interface IGoodsFgtPresenter extends Presenter {
        /**
         * Each call asks for one page of one category.
         */
        void requestGoodsList(long categoryId, long page);
    }
}
