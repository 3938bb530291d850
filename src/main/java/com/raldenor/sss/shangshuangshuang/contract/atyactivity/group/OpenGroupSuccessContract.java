/*
 * Declares a presenter that loads opened-group data for an order and an order group, and a viewer
 * that receives GroupSuccessData or gets a failure call.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity.group;

import com.raldenor.sss.shangshuangshuang.bean.group.GroupSuccessData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface OpenGroupSuccessContract {
    public interface IOpenGroupSuccessPresenter extends Presenter{
        /**
         * Both ids are long, so passing them in swapped order still compiles.
         */
        public void requestOpenGroupData(long orderId,long orderGroupId);
    }
    public interface IOpenGroupSuccessViewer extends Viewer{
        public void onOpenGroupSuccess(GroupSuccessData data);
        public void onOpenGroupFailed();
    }
}
