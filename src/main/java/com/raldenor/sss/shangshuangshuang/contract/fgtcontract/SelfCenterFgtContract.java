/*
 * Links a single profile-data request to a viewer that receives a BaseLatestBean of MySelfData or
 * the failing Transformers.ApiException.
 */
package com.raldenor.sss.shangshuangshuang.contract.fgtcontract;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.MySelfData;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

/**
 * 个人中心碎片
 */

public interface SelfCenterFgtContract {
    interface ISelfCenterFgtViewer extends Viewer {
      void onMyselfData(BaseLatestBean<MySelfData> data);

        /**
         * Unlike most sibling contracts, the error callback is handed the exception itself, so the
         * viewer can inspect the failure.
         */
        void onMyselfDataError(Transformers.ApiException e);
    }

    interface ISelfCenterPresenter extends Presenter {
        void requestMyselfData();
    }
}
