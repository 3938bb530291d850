/*
 * Declares an empty presenter and viewer pair that only inherit from Presenter and Viewer and add
 * no methods.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself;

import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface BargainingGoodsContract {

    public interface IBargainingGoodsPresenter extends Presenter {

    }

    // viewer
    public interface IBargainingGoodsViewer extends Viewer {

    }
}
