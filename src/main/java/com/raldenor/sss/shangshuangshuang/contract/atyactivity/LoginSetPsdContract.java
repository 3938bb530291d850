/*
 * Pairs a presenter that takes one new password string with a viewer that gets a success or error
 * callback, neither with arguments.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity;

import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface LoginSetPsdContract {
    interface ILoginSetPsdViewer extends Viewer {
        void onSetPsd();

        void onSetPsdError();

    }

    interface ILoginSetPsdPresenter extends Presenter {
        //设置新密码
        void requestSetPsd(String password);
    }
}
