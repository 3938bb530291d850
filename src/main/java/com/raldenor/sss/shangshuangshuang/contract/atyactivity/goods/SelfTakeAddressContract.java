/*
 * Declares a presenter that requests self-take addresses for one goods id, and a viewer that
 * receives them as an ArrayList of TakeSelfAddressData in BaseLatestBean.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity.goods;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.TakeSelfAddressData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

import java.util.ArrayList;

public interface SelfTakeAddressContract {

    public interface ISelfTakeAddressPresenter extends Presenter {
        public void requestSelfTakeAddress(long goodsId);

    }

    // viewer
    public interface ISelfTakeAddressViewer extends Viewer {
        public void onSelfTakeAddress(BaseLatestBean<ArrayList<TakeSelfAddressData>> latestBean);
        /**
         * The error callback carries no argument, so the viewer cannot tell causes apart.
         */
        public void onSelfTakeAddressError();

    }
}
