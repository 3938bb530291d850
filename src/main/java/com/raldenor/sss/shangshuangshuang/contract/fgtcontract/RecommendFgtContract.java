/*
 * Drives the recommend tab through three independent requests: a paged home page, locating the
 * current station, and a station list. The viewer has a success and an error callback for each.
 */
package com.raldenor.sss.shangshuangshuang.contract.fgtcontract;

import com.raldenor.sss.shangshuangshuang.bean.homePage.HomePageData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.StationData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

import java.util.List;

/**
 * 首页-推荐碎片
 */

public interface RecommendFgtContract {
    interface IRecommendFgtViewer extends Viewer {
        /**
         * The three error callbacks take no arguments. Their success partners receive unwrapped
         * data: a StationData, a HomePageData or a List of StationData.
         */
        void locateStationError();

        void locateStationSuccess(StationData stationData);

        void getHomeDataError();

        void homeData(HomePageData pageData);

        void getSiteListError();

        void getSiteListSuccess(List<StationData> siteList);
    }

    interface IRecommendFgtPresenter extends Presenter {
        void requestHomePage(int pageNum);

        /**
         * Takes no input, so how the location is found is left to the implementation.
         */
        void locateCurrentStation();

        void requestSiteList();
    }
}
