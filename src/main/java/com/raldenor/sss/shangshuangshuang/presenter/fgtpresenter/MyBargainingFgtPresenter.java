/*
 * Loads one page of the current user's bargaining list for a view and reports the outcome back to
 * it. requestMyBraList reads the stored session values and builds a map of the same values it
 * sends. It derives a sign from that map, then subscribes to the myCutPrice call composed through
 * the Transformers helpers. The subscription goes to attachDisposable, and each result reaches the
 * view through the weak reference, either as the whole response bean or as an error callback.
 */
package com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.MyCutPriceData;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.MyBargainingFgtContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述:我的砍价逻辑实现
 */
public class MyBargainingFgtPresenter extends RxBasePresenter implements MyBargainingFgtContract.IMyBargainingFgtPresenter {
    /**
     * Held weakly so the presenter alone does not keep the view reachable; every callback reads it
     * again through get().
     */
    private WeakReference<MyBargainingFgtContract.IMyBargainingFgtViewer> viewer;


    public MyBargainingFgtPresenter(MyBargainingFgtContract.IMyBargainingFgtViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    /**
     * 组建网络请求参数
     */
    @Override
    public void requestMyBraList(int page) {
        // Session values come from SharedPreferencesUtils with 0L and "" as fallbacks; the long
        // cast matches the Long fallback type.
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac","");
        // Keys and values here must match the arguments given to myCutPrice below, because sign is
        // computed only from this map: page 3 is signed as the string "3" and sent as the int 3.
        Map<String, String> map = new HashMap<>();
        map.put("userId", String .valueOf(userId));
        map.put("webSite", webSite);
        map.put("page", String.valueOf(page));
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac",mobileMac);
        String sign = MD5Attestation.signParamString(map);

        RetrofitInit.getApi().myCutPrice(userId, webSite, page, clientId, token,mobileMac,sign).compose(Transformers.<BaseLatestBean<MyCutPriceData>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<MyCutPriceData>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<MyCutPriceData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // Only the view is notified here; unlike the order and statistics
                        // presenters, e.showError() is not called.
                        viewer.get().onMyBraListError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<MyCutPriceData> myCutPriceDataBaseLatestBean) {
                        // The whole response bean is forwarded, so the view does the unwrapping.
                        viewer.get().onMyBraList(myCutPriceDataBaseLatestBean);
                    }
                });
    }
}
