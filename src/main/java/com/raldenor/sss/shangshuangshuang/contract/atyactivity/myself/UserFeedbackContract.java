/*
 * Pairs a request that sends feedback content as one String with a viewer told of success or
 * error, and neither callback carries data.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself;

import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface UserFeedbackContract {
    public interface IUserFeedbackPresenter extends Presenter {
        public void requestUserFeedBack(String content);
    }

    // viewer
    public interface IUserFeedbackViewer extends Viewer {
        public void onUserFeedBack();
        public void onUserFeedBackError();

    }
}
