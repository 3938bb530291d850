package com.raldenor.sss.shangshuangshuang.contract.fgtcontract;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.TodayOrderListData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

/**
 * 我的商铺-今日订单
 */

public interface TodayOrderFgtContract {
    interface ITodayOrderFgtViewer extends Viewer {
        void onOnTodayOrder(BaseLatestBean<TodayOrderListData> bean);

        void onOnTodayOrderError();
    }

    interface ITodayOrderFgtPresenter extends Presenter {
        /**
         * Unlike the other paged requests here, the caller also picks dispatchStatus. The shop is chosen
         * by shopId.
         */
        void requestTodayOrder( long shopId, int dispatchStatus, int page);
    }
}
