/*
 * Connects a paged bargaining-list request to a viewer that receives a BaseLatestBean of
 * MyCutPriceData or a bare error signal.
 */
package com.raldenor.sss.shangshuangshuang.contract.fgtcontract;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.MyCutPriceData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

/**
 * 我的商品砍价列表
 */

public interface MyBargainingFgtContract {
    interface IMyBargainingFgtViewer extends Viewer {
	    void onMyBraList(BaseLatestBean<MyCutPriceData> bean);

        void onMyBraListError();
    }

    interface IMyBargainingFgtPresenter extends Presenter {
        /**
         * Only the page number is passed, so the set of records is not chosen by any id given
         * here.
         */
        void requestMyBraList(int pageNum);
    }
}
