/*
 * Drives a goods purchase dialog with two independent signed requests. requestSku fetches the SKU
 * list for a goods id, and requestAddCart adds an SKU in a given quantity to the shopping cart.
 * Each request reads the stored session values, signs a map holding exactly the values it sends,
 * runs the API call, and registers the subscription with the base presenter. Results go to a
 * weakly held viewer. Failures show the error's message first and then call the matching viewer
 * error method.
 */
package com.raldenor.sss.shangshuangshuang.presenter.widget;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.Empty;
import com.raldenor.sss.shangshuangshuang.bean.goods.SkuData;
import com.raldenor.sss.shangshuangshuang.contract.widget.GoodBuyDialogContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoodBuyDialogPresenter extends RxBasePresenter implements GoodBuyDialogContract.IGoodBuyDialogPresenter {
    /**
     * Weak so that a pending request does not keep the dialog's viewer reachable.
     */
    private WeakReference<GoodBuyDialogContract.IGoodBuyDialogViewer> viewer;

    public GoodBuyDialogPresenter(GoodBuyDialogContract.IGoodBuyDialogViewer iGoodBuyDialogViewer) {
        viewer = new WeakReference<>(iGoodBuyDialogViewer);
    }

    @Override
    public void requestAddCart(long skuId, long goodsNum) {
        // The site and user ids default to 0 when they are read. The casts need the stored entries
        // to be Longs.
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        long siteId = (long) SharedPreferencesUtils.getParam("siteId", 0L);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        //MD5加密
        Map<String, String> map = new HashMap<>();
        // The signed keys match the arguments of shopCarAdd one for one. This includes clientId,
        // which the payment presenter's order call leaves out.
        map.put("siteId", String.valueOf(siteId));
        map.put("userId", String.valueOf(userId));
        map.put("skuId", String.valueOf(skuId));
        map.put("goodsNum", String.valueOf(goodsNum));
        map.put("token", token);
        map.put("clientId", clientId);
        map.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(map);

        // The argument order puts siteId first, unlike the map's insertion order. A HashMap keeps
        // no order anyway, so the order of the put calls does not matter.
        RetrofitInit.getApi()
                .shopCarAdd(
                        siteId
                        , userId
                        , skuId
                        , goodsNum
                        , token
                        , clientId
                        , mobileMac
                        , sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<Empty>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Ties this request's lifetime to the base presenter's disposables.
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // The message is shown before the viewer's failure callback, so the viewer
                        // does not need to report the error text itself.
                        e.showError();
                        viewer.get().onAddCartFailed();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> emptyBaseLatestBean) {
                        // The reply body is Empty, so only success is reported.
                        viewer.get().onAddCartSuccess();
                    }
                });

    }

    @Override
    public void requestSku(long goodsId) {

        // No site id is used here. Instead the stored webSite string is sent and signed under the
        // key webSite.
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        //MD5加密
        Map<String, String> map = new HashMap<>();
        // userId and goodsId are signed as decimal strings, the same form String.valueOf gives for
        // any long.
        map.put("userId", String.valueOf(userId));
        map.put("goodsId", String.valueOf(goodsId));
        map.put("webSite", webSite);
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(map);

        RetrofitInit.getApi()
                .allSku(userId
                        , goodsId
                        , webSite
                        , clientId
                        , token
                        , mobileMac
                        , sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ArrayList<SkuData>>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        // Registered like the cart request, so both requests can be disposed
                        // through the base presenter.
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        // Called after the error's message is shown. The viewer receives no
                        // details of the error.
                        viewer.get().onSkuError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ArrayList<SkuData>> arrayListBaseLatestBean) {
                        // The whole wrapper is passed on, and the SKU list sits in its data field.
                        viewer.get().onSku(arrayListBaseLatestBean);
                    }
                });


    }

}
