/*
 * Fetches and updates the shop profile identified by a shop id. Both request methods follow the
 * same path. They read webSite, clientId, token and mobileMac from shared preferences and put them
 * with the call's own fields into a map. They compute a signature from that map, then call the API
 * with the same values plus the signature. Results pass through the scheduler and error
 * transformers and end in viewer callbacks: requestShopMsg delivers the wrapped ShopMsgData, while
 * requestAlterShopMsg only signals success or failure.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter.myself;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.Empty;
import com.raldenor.sss.shangshuangshuang.bean.ShopMsgData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself.ShopMessageContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ShopMessagePresenter extends RxBasePresenter implements ShopMessageContract.IShopMessagePresenter {

    /**
     * Held weakly so a pending request does not by itself keep the viewer reachable.
     */
    private WeakReference<ShopMessageContract.IShopMessageViewer> viewer;

    public ShopMessagePresenter(ShopMessageContract.IShopMessageViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestShopMsg(long shopId) {
        // Missing preferences come back as the empty-string defaults, and those empty strings are
        // then signed and sent as they are.
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        //签名
        Map<String, String> map = new HashMap<>();
        // Keys must match the request parameter names, because the signature is computed from
        // exactly these entries; shopId is signed as its decimal string.
        map.put("shopId", String.valueOf(shopId));
        map.put("webSite", webSite);
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(map);
        RetrofitInit.getApi()
                .shopMsg(shopId, webSite, clientId, token, mobileMac, sign)
                .compose(Transformers.<BaseLatestBean<ShopMsgData>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<ShopMsgData>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ShopMsgData>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the Disposable with the base presenter.
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ShopMsgData> shopMsgDataBaseLatestBean) {
                        // The full wrapper is passed on, so the viewer reads the status and data
                        // itself.
                        viewer.get().onShopMsg(shopMsgDataBaseLatestBean);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // The error is shown before the viewer's error callback runs.
                        e.showError();
                        viewer.get().onShopMsgError();
                    }
                });
    }

    /**
     * Sends ten shop fields; each one is both signed and passed to alterShopMsg in the same order
     * as the method's parameters.
     */
    @Override
    public void requestAlterShopMsg(long shopId, String shopName, String realName, String province, String city, String area, String detailAddr, String shopAddr, String shopLng, String shopLat) {
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        //签名
        Map<String, String> map = new HashMap<>();
        // Fourteen entries go into the signature: the ten caller-supplied shop fields plus
        // webSite, clientId, token and mobileMac read above.
        map.put("shopId", String.valueOf(shopId));
        map.put("shopName", shopName);
        map.put("realName", realName);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("detailAddr", detailAddr);
        map.put("shopAddr", shopAddr);
        // Longitude and latitude arrive as strings, so they are signed exactly as the caller
        // formatted them.
        map.put("shopLng", shopLng);
        map.put("shopLat", shopLat);
        map.put("webSite", webSite);
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(map);
        // Argument order must match the alterShopMsg declaration, with the signature last.
        RetrofitInit.getApi()
                .alterShopMsg(shopId, shopName, realName, province,
                        city, area, detailAddr, shopAddr, shopLng, shopLat,
                        webSite, clientId, token, mobileMac, sign)
                .compose(Transformers.<BaseLatestBean<Empty>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<Empty>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<Empty>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> emptyBaseLatestBean) {
                        // The response body is Empty, so the viewer is told only that the update
                        // succeeded, with no data.
                        viewer.get().onAlterShopMsg();
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        // Runs after the error is shown, so the viewer can react to the failed
                        // update.
                        viewer.get().onAlterShopMsgError();
                    }
                });
    }
}
