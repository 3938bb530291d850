/*
 * Declares a presenter that sends a new shipping address as ten fields, and a viewer that receives
 * an OrderShippingAddressData in BaseLatestBean or gets an error call.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.OrderShippingAddressData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface AddShippingAddressContract {
    public interface IAddShippingAddressPresenter extends Presenter {
        /**
         * Longitude and latitude are Strings rather than numbers, and defaultIsNo is an int flag.
         * Nine of the parameters are Strings, so only the caller can keep their order right.
         */
        public void requestAddShippingAddress(String shipName, String shipPhone, String shipProvince, String
                shipCity, String shipArea, String shipStreet, int defaultIsNo, String
                receiverAddr, String receiverLng, String receiverLat);
    }

    // viewer
    public interface IAddShippingAddressViewer extends Viewer {
        public void onAddShippingAddress(BaseLatestBean<OrderShippingAddressData> latestBean);
        public void onAddShippingAddressError();

    }
}
