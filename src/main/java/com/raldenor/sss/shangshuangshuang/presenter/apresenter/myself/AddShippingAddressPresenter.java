/*
 * Submits a new shipping address for the logged-in user. It reads userId, token, clientId and
 * mobileMac from shared preferences (userId and token are written at login) and signs them
 * together with the address fields. It then posts the request through addShoppingAddress and
 * reports either the returned address data or an error to the view.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter.myself;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.OrderShippingAddressData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself.AddShippingAddressContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AddShippingAddressPresenter extends RxBasePresenter implements AddShippingAddressContract.IAddShippingAddressPresenter {

    private WeakReference<AddShippingAddressContract.IAddShippingAddressViewer> viewer;

    public AddShippingAddressPresenter(AddShippingAddressContract.IAddShippingAddressViewer v) {
        viewer = new WeakReference<>(v);
    }

    @Override
    public void requestAddShippingAddress(String shipName, String shipPhone, String shipProvince, String shipCity, String shipArea, String shipStreet, int defaultIsNo, String receiverAddr, String receiverLng, String receiverLat) {
        // The cast needs the stored value to be a Long. The default is 0L when no user has logged
        // in, and 0 is then sent and signed.
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0l);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        Map<String, String> map = new HashMap<>();
        // Map keys follow the server's names, not this method's parameters: shipName is signed as
        // receiverName, shipPhone as mobile, shipStreet as detail and defaultIsNo as defaultIs.
        // Numbers are turned into strings with String.valueOf.
        map.put("userId", String.valueOf(userId));
        map.put("receiverName", shipName);
        map.put("mobile", shipPhone);
        map.put("province", shipProvince);
        map.put("city", shipCity);
        map.put("area", shipArea);
        map.put("detail", shipStreet);
        map.put("receiverAddr", receiverAddr);
        map.put("receiverLng", receiverLng);
        map.put("receiverLat", receiverLat);
        map.put("defaultIs", String.valueOf(defaultIsNo));
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);

        // The signature covers all 14 map entries, so a parameter added to the request has to be
        // added to the map as well.
        String sign = MD5Attestation.signParamString(map);

        RetrofitInit.getApi().addShoppingAddress(
                userId, shipName, shipPhone, shipProvince, shipCity, shipArea, shipStreet,
                defaultIsNo, clientId, token, mobileMac, receiverAddr, receiverLat, receiverLng, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<OrderShippingAddressData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onAddShippingAddressError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<OrderShippingAddressData> latestBean) {
                        // The whole response, including the OrderShippingAddressData the server
                        // returns, is handed to the view.
                        viewer.get().onAddShippingAddress(latestBean);
                    }
                });
    }
}
