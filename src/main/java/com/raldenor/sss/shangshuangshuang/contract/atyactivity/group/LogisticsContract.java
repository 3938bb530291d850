/*
 * Pairs a logistics request by order id with a viewer that gets LogisticsInfoData or a bare
 * failure call.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity.group;

import com.raldenor.sss.shangshuangshuang.bean.group.LogisticsInfoData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface LogisticsContract {
    /**
     * These nested interfaces have no modifier but are still implicitly public, as all interface
     * members are.
     */
    interface ILogisticsPresenter extends Presenter{
        public void requestLogisticsData(long orderId);
    }
    interface ILogisticsViewer extends Viewer{
        public void onLogisticsDataSuccess(LogisticsInfoData data);
        public void onLogisticsDataFailed();
    }
}
