/*
 * Pairs a paged group-activity request with a viewer that receives GroupActivityData directly or
 * an argument-free failure call.
 */
package com.raldenor.sss.shangshuangshuang.contract.fgtcontract.group;

import com.raldenor.sss.shangshuangshuang.bean.group.GroupActivityData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

/**
 * 拼团活动列表
 */

public interface GroupActivityFragContract {
    interface IGroupActivityFragViewer extends Viewer {
        void onGroupActivitySuccess(GroupActivityData data);

        /**
         * The failure callback passes no cause or message.
         */
        void onGroupActivityFailed();
    }

    interface IGroupActivityFragPresenter extends Presenter {
        void requestGroupActivity(int pageNum);
    }
}
