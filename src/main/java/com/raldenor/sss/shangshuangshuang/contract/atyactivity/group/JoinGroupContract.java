/*
 * Declares a presenter that loads join-group data for a group and an order group, and a viewer
 * that receives it as bare MyGroupGoodDetail or gets a failure call with no details.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity.group;

import com.raldenor.sss.shangshuangshuang.bean.group.MyGroupGoodDetail;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface JoinGroupContract {
    public interface IJoinGroupPresenter extends Presenter{
        /**
         * webSite is a String, while groupId and orderGroupId are long.
         */
        public void requestJoinGroupData(long groupId,long orderGroupId,String webSite);
    }
    public interface IJoinGroupViewer extends Viewer{
        public void onJoinGroupDataSuccess(MyGroupGoodDetail data);
        public void onJoinGroupDataFailed();
    }
}
