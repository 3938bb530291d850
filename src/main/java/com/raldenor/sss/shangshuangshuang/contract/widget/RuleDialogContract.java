/*
 * Fetches an activity's rule by activityId. The viewer receives RuleData directly or an
 * argument-free error call.
 */
package com.raldenor.sss.shangshuangshuang.contract.widget;

import com.raldenor.sss.shangshuangshuang.bean.homePage.RuleData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

/**
 * 活动规则弹窗
 */

public interface RuleDialogContract {
    interface IRuleDialogViewer extends Viewer {
        /**
         * No exception is passed, so the viewer learns only that the fetch failed.
         */
        void getRuleError();

        void getRuleSuccess(RuleData rule);
    }

    interface IRuleDialogPresenter extends Presenter {
        void requestActivityRule(long activityId);

    }
}
