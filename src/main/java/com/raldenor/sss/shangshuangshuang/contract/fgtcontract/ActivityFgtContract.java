/*
 * Declares the two halves of a paged activity list: the presenter is asked for one page of an
 * activity, and the viewer receives the resulting ActivityListData.
 */
package com.raldenor.sss.shangshuangshuang.contract.fgtcontract;

import com.raldenor.sss.shangshuangshuang.bean.homePage.ActivityListData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

/**
 * 首页-活动碎片列表
 */

public interface ActivityFgtContract {
    interface IActivityFgtViewer extends Viewer {
       /**
        * The data arrives directly rather than wrapped in BaseLatestBean, and no failure callback
        * is declared.
        */
       void getActivityListSuccess(ActivityListData data);


    }

    interface IActivityFgtPresenter extends Presenter {
        /**
         * Loads one page of the activity activityId.
         */
        void requestSpikeList(long activityId, int page);
    }
}
