/*
 * Backs a purchase dialog with two steps. It loads the SKU list for a good, then adds a chosen SKU
 * and quantity to the cart. Each step has a success and an error callback on the viewer.
 */
package com.raldenor.sss.shangshuangshuang.contract.widget;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.SkuData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

import java.util.ArrayList;

/**
 * 购买弹窗
 */

public interface GoodBuyDialogContract {
    interface IGoodBuyDialogViewer extends Viewer {
        void onSku(BaseLatestBean<ArrayList<SkuData>> bean);
        void onSkuError();
        void onAddCartSuccess();
        void onAddCartFailed();
    }

    interface IGoodBuyDialogPresenter extends Presenter {
        void requestSku(long goodId);
        /**
         * Keyed by skuId rather than the goodId used by requestSku. The quantity is a long.
         */
        void requestAddCart(long skuId,long goodsNum);
    }
}
