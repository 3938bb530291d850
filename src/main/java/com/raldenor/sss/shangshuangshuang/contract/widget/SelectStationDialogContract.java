/*
 * Loads stations for a selection dialog. The viewer gets an ArrayList of StationData, or the
 * Transformers.ApiException on failure.
 */
package com.raldenor.sss.shangshuangshuang.contract.widget;

import com.raldenor.sss.shangshuangshuang.bean.homePage.StationData;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

import java.util.ArrayList;

/**
 * 选择站点弹窗
 */

public interface SelectStationDialogContract {
    interface ISelectStationDialogViewer extends Viewer {
        void getStationError(Transformers.ApiException e);

        void getStationSuccess(ArrayList<StationData> stationList);
    }

    interface ISelectStationDialogPresenter extends Presenter {
        /**
         * Takes no arguments, so the result does not depend on any id or page passed by the
         * dialog.
         */
        void requestStation();

    }
}
