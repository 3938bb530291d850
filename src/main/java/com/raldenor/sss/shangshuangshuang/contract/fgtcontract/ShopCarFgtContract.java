/*
 * Manages the shopping cart through four operations: list, add, delete and clear. Each presenter
 * request has a matching success and error callback on the viewer. Only the list result carries
 * data, a BaseLatestBean of CartInfo.
 */
package com.raldenor.sss.shangshuangshuang.contract.fgtcontract;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.CartInfo;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

import java.util.Set;

/**
 * 购物车碎片
 */

public interface ShopCarFgtContract {
    interface IShopCarFgtViewer extends Viewer {
        void onShopCarList(BaseLatestBean<CartInfo> bean);

        void onShopCarListError();

        /**
         * The add, delete and clear callbacks return nothing, so a view that wants updated
         * contents has to request the list again.
         */
        void onShopCarGoodsAdd();

        void onShopCarGoodsAddError();

	    void onShopCarDelete();

        void onShopCarDeleteError();
        void onShopCarClearInefficacy();
        void onShopCarClearInefficacyError();
    }

    interface IShopCarFgtPresenter extends Presenter {
        void requestShopCartList();
        void requestShopCarGoodsAdd(long itemId, int num);
        /**
         * Entries to delete are passed as a Set of Strings, so duplicates collapse. Add, by
         * contrast, identifies an entry by a long itemId.
         */
        void requestShopCarDelete(Set<String> deleteList);
        void requestShopCarClearInefficacy();
    }
}
