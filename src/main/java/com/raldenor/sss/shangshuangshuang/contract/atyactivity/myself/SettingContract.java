/*
 * Pairs a logout request with a viewer told of success or error, and neither callback carries
 * data.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself;

import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface SettingContract {

    public interface ISettingPresenter extends Presenter{
        public void requestLogout();
    }

    public interface ISettingViewer extends Viewer{
        public void onLogout();
        public void onLogoutError();
    }

}
