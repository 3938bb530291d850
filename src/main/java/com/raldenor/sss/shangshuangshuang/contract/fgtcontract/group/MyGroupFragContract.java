/*
 * Links a paged request for the user's own group data to a viewer that gets MyGroupData directly
 * or a bare failure call.
 */
package com.raldenor.sss.shangshuangshuang.contract.fgtcontract.group;

import com.raldenor.sss.shangshuangshuang.bean.group.MyGroupData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

/**
 * 我的拼团
 */

public interface MyGroupFragContract {
    interface IMyGroupFragViewer extends Viewer {
        void onMyGroupDataSuccess(MyGroupData data);
        void onMyGroupDataFailed();
    }

    interface IMyGroupFragPresenter extends Presenter {
        /**
         * Only a page number is passed. No user id appears in the request.
         */
        void requestMyGroupData(int pageNum);
    }
}
