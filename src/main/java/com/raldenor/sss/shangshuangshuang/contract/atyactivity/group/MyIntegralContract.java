/*
 * Pairs a paged integral request with a viewer that receives MyIntegralData or gets a bare failure
 * call.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity.group;

import com.raldenor.sss.shangshuangshuang.bean.group.MyIntegralData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface MyIntegralContract {
    public interface IMyIntegralPresenter extends Presenter{
        /**
         * page is a plain int, and the contract sets no start value or bounds for it.
         */
        public void requestMyIntegralData(int page);
    }
    public interface IMyIntegralViewer extends Viewer{
        public void onMyIntegralDataSuccess(MyIntegralData data);
        public void onMyIntegralDataFailed();
    }
}
