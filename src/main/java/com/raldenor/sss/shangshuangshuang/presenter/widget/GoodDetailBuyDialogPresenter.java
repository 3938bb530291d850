/*
 * Adds an SKU in a given quantity to the shopping cart from a goods-detail buy dialog. It reads
 * the stored site, user and session values and signs a map holding exactly the values it sends. It
 * then calls the cart-add API and reports success or failure to a weakly held viewer, showing the
 * error's message first on failure.
 */
package com.raldenor.sss.shangshuangshuang.presenter.widget;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.Empty;
import com.raldenor.sss.shangshuangshuang.contract.widget.GoodDetailBuyDialogContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class GoodDetailBuyDialogPresenter extends RxBasePresenter implements GoodDetailBuyDialogContract.IGoodDetailBuyDialogPresenter {
    /**
     * A weak reference, so a pending cart request does not keep the viewer reachable.
     */
    private WeakReference<GoodDetailBuyDialogContract.IGoodDetailBuyDialogViewer> viewer;

    public GoodDetailBuyDialogPresenter(GoodDetailBuyDialogContract.IGoodDetailBuyDialogViewer iGoodDetailBuyDialogViewer) {
        viewer = new WeakReference<>(iGoodDetailBuyDialogViewer);
    }

    @Override
    public void requestAddCart(long skuId, long goodsNum) {
        // Both ids default to 0 when they are read, and the casts need the stored values to be
        // Longs. The quantity is sent exactly as passed in.
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        long siteId = (long) SharedPreferencesUtils.getParam("siteId", 0L);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        //MD5加密
        Map<String, String> map = new HashMap<>();
        // Every signed key is sent as an argument below, so a change to one side must be made on
        // the other too.
        map.put("siteId", String.valueOf(siteId));
        map.put("userId", String.valueOf(userId));
        map.put("skuId", String.valueOf(skuId));
        map.put("goodsNum", String.valueOf(goodsNum));
        map.put("token", token);
        map.put("clientId", clientId);
        map.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(map);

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
                        // Lets the base presenter dispose this request along with its other
                        // subscriptions.
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // Shows the error's message, then tells the viewer the add failed.
                        e.showError();
                        viewer.get().onAddCartFailed();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> emptyBaseLatestBean) {
                        // The Empty reply carries no data, so only the success callback is made.
                        viewer.get().onAddCartSuccess();
                    }
                });
    }

}
