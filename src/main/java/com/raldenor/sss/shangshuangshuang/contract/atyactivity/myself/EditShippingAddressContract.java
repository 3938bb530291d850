/*
 * Declares a presenter that deletes or edits one shipping address by id, and a viewer told of each
 * outcome through success and error callbacks that carry no data.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself;

import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface EditShippingAddressContract {

    // presenter
    public interface IEditShippingAddressPresenter extends Presenter {
        public void requestShippingAddressDelete(long addressId);

        /**
         * Takes the same fields as requestAddShippingAddress plus a leading addressId, with the
         * int flag named defaultIs here.
         */
        public void requestShippingAddressEdit(long addressId, String shipName, String shipPhone, String shipProvince, String
                shipCity, String shipArea, String shipStreet, int defaultIs, String
                receiverAddr, String receiverLng, String receiverLat);


    }

    // viewer
    public interface IEditShippingAddressViewer extends Viewer {
        public void onShippingAddressDelete();
        public void onShippingAddressDeleteError();

        public void onShippingAddressEdit();
        public void onShippingAddressEditError();
    }
}
