/*
 * Loads the current user's shipping address list for the view. requestShippingAddress reads
 * userId, clientId, token and mobileMac from shared preferences, signs those four values, and
 * calls myShoppingAddressList with them plus the signature. The response passes through the
 * scheduler and error transformers in that order. The subscriber then forwards either the whole
 * wrapped list or an error signal to the weakly held viewer.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter.myself;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.ShoppingAddressListData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself.ShippingAddContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShippingAddressPresenter extends RxBasePresenter implements ShippingAddContract.IShippingAddressPresenter{

    /**
     * Held through a weak reference so this presenter does not keep the viewer reachable by
     * itself.
     */
    private WeakReference<ShippingAddContract.IShippingAddressViewer> viewer;

    public ShippingAddressPresenter(ShippingAddContract.IShippingAddressViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestShippingAddress(int page) {
        // The default is 0L so the returned Object can be cast to long; a stored value of another
        // type would throw ClassCastException.
        long userId = (long)SharedPreferencesUtils.getParam("userId",0L);
        String token = (String)SharedPreferencesUtils.getParam("token","");
        String clientId = (String)SharedPreferencesUtils.getParam("clientId","");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        //签名
        Map<String, String> map = new HashMap<>();
        // The signed map must hold the same values that go into the request below, keyed by the
        // request's parameter names; userId becomes its decimal string, so 42 is signed as "42".
        map.put("userId", String.valueOf(userId));
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(map);
        RetrofitInit.getApi()
                .myShoppingAddressList(userId,clientId,token,mobileMac,sign)
                .compose(Transformers.<BaseLatestBean<ArrayList<ShoppingAddressListData>>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<ArrayList<ShoppingAddressListData>>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ArrayList<ShoppingAddressListData>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the subscription's Disposable with the base presenter.
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // Shows the error first, then tells the viewer the load failed.
                        e.showError();
                        viewer.get().onShippingAddressError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ArrayList<ShoppingAddressListData>> arrayListBaseLatestBean) {
                        // Passes the whole wrapped response, not only its data, so the viewer
                        // reads the list from it.
                        viewer.get().onShippingAddress(arrayListBaseLatestBean);
                    }
                });
    }
}
