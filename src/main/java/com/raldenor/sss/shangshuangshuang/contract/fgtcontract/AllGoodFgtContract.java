/*
 * Declares the category-loading pair: the presenter fetches categories, and the viewer gets either
 * the wrapped list or a bare error notice.
 */
package com.raldenor.sss.shangshuangshuang.contract.fgtcontract;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.GoodsCategoryListData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

import java.util.ArrayList;

/**
 * 首页-全部商品碎片
 */

public interface AllGoodFgtContract {
    interface IAllGoodFgtViewer extends Viewer {
        /**
         * The payload is a BaseLatestBean whose content is an ArrayList of GoodsCategoryListData.
         */
        void onAllCategory(BaseLatestBean<ArrayList<GoodsCategoryListData>> bean);

        void onAllCategoryError();
    }

    interface IAllGoodFgtPresenter extends Presenter {
        /**
         * Takes no id or page, so the request is never paged.
         */
        void requestAllCategory();
    }
}
