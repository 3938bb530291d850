/*
 * Exposes only the add-to-cart half of a purchase dialog, with no SKU lookup.
 */
package com.raldenor.sss.shangshuangshuang.contract.widget;

import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

/**
 * 我的商品-购买弹窗
 */

public interface GoodDetailBuyDialogContract {
    interface IGoodDetailBuyDialogViewer extends Viewer {
       void onAddCartSuccess();
       void onAddCartFailed();

    }

    interface IGoodDetailBuyDialogPresenter extends Presenter {
        /**
         * Same signature as the purchase dialog's requestAddCart: a skuId and a long quantity.
         */
        void requestAddCart(long skuId,long goodsNum);
    }
}
