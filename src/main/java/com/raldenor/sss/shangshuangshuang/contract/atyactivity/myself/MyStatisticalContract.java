/*
 * Declares one parameterless presenter request, while the viewer adds no methods of its own.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself;

import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface MyStatisticalContract {
    public interface IMyStatisticalPresenter extends Presenter {
        public void requestStatistical();

    }

    // viewer
    public interface IMyStatisticalViewer extends Viewer {
    }
}
