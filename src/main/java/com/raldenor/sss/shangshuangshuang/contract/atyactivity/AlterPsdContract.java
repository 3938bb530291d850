/*
 * Pairs a presenter that takes the old and new password strings with a viewer that has separate
 * success and error callbacks, neither with arguments.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity;

import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface AlterPsdContract {
    interface IAlterPsdViewer extends Viewer{
       void onAlterPsd();
       void onAlterPsdError();
    }
    interface IAlterPsdPresenter extends Presenter{
        void requestAlterPsd(String oldPsd,String newPsd);
    }
}
