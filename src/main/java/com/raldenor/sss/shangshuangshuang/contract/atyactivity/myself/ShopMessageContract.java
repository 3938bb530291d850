/*
 * MVP contract for reading and changing shop information. The presenter side starts requests by
 * shop id, and the viewer side declares a success and an error callback for each of the two
 * operations.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.ShopMsgData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface ShopMessageContract {
    public interface IShopMessagePresenter extends Presenter {
        public void requestShopMsg(long shopId);
        /**
         * Location parts and coordinates are all passed as Strings, just as
         * ShoppingAddressListData keeps its own.
         */
        public void requestAlterShopMsg(long shopId, String shopName, String realName, String province, String city, String area, String detailAddr, String shopAddr, String shopLng, String shopLat);
    }

    // viewer
    public interface IShopMessageViewer extends Viewer {
        public void onShopMsg(BaseLatestBean<ShopMsgData> bean);
        public void onShopMsgError();
        public void onAlterShopMsg();
        public void onAlterShopMsgError();
    }
}
