/*
 * Declares two presenter and viewer pairs for paged goods lists. One is keyed by a skip id and
 * returns BannerListData. The other is keyed by an activity id and returns ActivityListData. Each
 * viewer has a success callback that carries the data and an error callback with no arguments.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity;

import com.raldenor.sss.shangshuangshuang.bean.homePage.ActivityListData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.BannerListData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface BannerContract {

    /**
     * 商品列表-view
     */
    interface IBannerListViewer extends Viewer {
        void getListGoodsSuccess(BannerListData data);

        void getListGoodsError();
    }

    /**
     * 商品列表-Presenter
     */
    interface IBannerListPresenter extends Presenter {
        /**
         * page selects one page of the goods behind skipId. The result is reported through
         * getListGoodsSuccess or getListGoodsError.
         */
        void requestListGoods(long skipId, int page);
    }

    /**
     * 秒杀商品列表-view
     */
    interface IBannerSpikeViewer extends Viewer {
        void getSpikeGoodsSuccess(ActivityListData data);

        void getSpikeGoodsError();
    }

    /**
     * 秒杀商品列表-Presenter
     */
    interface IBannerSpikePresenter extends Presenter {
        /**
         * Pages the same way as requestListGoods, but the id is an activity id and results go to
         * getSpikeGoodsSuccess or getSpikeGoodsError.
         */
        void requestSpikeGoods(long activityId, int page);
    }

}
