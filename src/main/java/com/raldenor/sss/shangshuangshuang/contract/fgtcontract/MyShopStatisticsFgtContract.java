/*
 * Links a shop statistics query to a viewer that gets a BaseLatestBean of StatisticsSearchData or
 * a bare error notice.
 */
package com.raldenor.sss.shangshuangshuang.contract.fgtcontract;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.StatisticsSearchData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

/**
 * 我的商家-统计碎片
 */

public interface MyShopStatisticsFgtContract {
    interface IMyShopStatisticsFgtViewer extends Viewer {
        void onStatisticsSearch(BaseLatestBean<StatisticsSearchData> bean);

        void onStatisticsSearchError();
    }

    interface IMyShopStatisticsFgtPresenter extends Presenter {
        /**
         * Apart from shopId and page, every filter is a raw String. The contract fixes no format
         * for startTime or endTime and no allowed values for timeMark, qryMark or qryName.
         */
        void requestStatisticsSearch( long shopId, String startTime, String endTime, String timeMark, String qryMark, String qryName, int page);
    }
}
