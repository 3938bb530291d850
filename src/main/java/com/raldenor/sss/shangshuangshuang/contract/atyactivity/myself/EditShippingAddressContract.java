package com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself;

import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface EditShippingAddressContract {

    // presenter
    public interface IEditShippingAddressPresenter extends Presenter {
        public void requestShippingAddressDelete(long addressId);

        /**
         * Same argument order as requestAddShippingAddress, with addressId in front. The Strings
         * are positional, so a swap still compiles.
         */
        public void requestShippingAddressEdit(long addressId, String username, String phoneCode, String location, String
                address_details, String street, String detail_address, int is_default, String
                code, String idCard, String reason);


    }

    // viewer
    public interface IEditShippingAddressViewer extends Viewer {
        /**
         * Neither success callback carries data, unlike onAddShippingAddress.
         */
        public void onShippingAddressDelete();
        public void onShippingAddressDeleteError();

        public void onShippingAddressEdit();
        public void onShippingAddressEditError();
    }
}
