/*
 * Declares a presenter that loads a page of shipping addresses, and a viewer that receives them as
 * an ArrayList of ShoppingAddressListData in BaseLatestBean or gets a bare error call.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.ShoppingAddressListData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

import java.util.ArrayList;

public interface ShippingAddContract {
    public interface IShippingAddressPresenter extends Presenter {
        /**
         * page is passed as an int. This contract does not restrict its values.
         */
        public void requestShippingAddress(int page);

    }

    // viewer
    public interface IShippingAddressViewer extends Viewer {
        /**
         * The list item type is ShoppingAddressListData, not the OrderShippingAddressData used by
         * the order address and add address contracts.
         */
        public void onShippingAddress(BaseLatestBean<ArrayList<ShoppingAddressListData>> latestBean);
        public void onShippingAddressError();
    }
}
