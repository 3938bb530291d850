/*
 * Loads one page of the user's group-buying records and hands the payload to a view.
 * requestMyGroupData reads session values and puts them into a map with the page and a fixed row
 * count. It signs that map and subscribes to the myGroup call through the Transformers helpers. On
 * success only the response's data field reaches the view; on error a failure callback fires. The
 * view is held weakly and read on each callback.
 */
package com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.group.MyGroupData;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.group.MyGroupFragContract;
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
 * 描述:我的拼团presenter
 */
public class MyGroupFragPresenter extends RxBasePresenter implements MyGroupFragContract.IMyGroupFragPresenter {
    /**
     * Weak reference to the view, read with get() inside each callback rather than stored
     * strongly.
     */
    private WeakReference<MyGroupFragContract.IMyGroupFragViewer> viewer;

    public MyGroupFragPresenter(MyGroupFragContract.IMyGroupFragViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestMyGroupData(int page) {
        //获取需要调用接口的参数
        long userId = (long) SharedPreferencesUtils.getParam("userId", (long) 0);
        // siteId is signed and sent here, which the bargaining request does not do; both ids fall
        // back to 0 when absent.
        long siteId = (long) SharedPreferencesUtils.getParam("siteId", (long) 0);
        final String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        final String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        final String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac","");
        Map<String,String> map = new HashMap<>();
        map.put("userId",String.valueOf(userId));
        map.put("siteId",String.valueOf(siteId));
        map.put("webSite",webSite);
        map.put("page",String.valueOf(page));
        map.put("clientId",clientId);
        map.put("token",token);
        map.put("mobileMac",mobileMac);
        // The page size 10 appears both here and as the myGroup argument below, so the two
        // literals must change together or the signed value differs from the one sent.
        map.put("rows",String.valueOf(10));
        final String sign = MD5Attestation.signParamString(map);

        // Parameter order in myGroup differs from the map's insertion order; only the key names in
        // the map matter to the sign.
        RetrofitInit.getApi().myGroup(userId, siteId, webSite, page, clientId, token,mobileMac,10,sign).compose(Transformers.<BaseLatestBean<MyGroupData>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<MyGroupData>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<MyGroupData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // Failure just calls the view's failure hook, with no e.showError() call.
                        viewer.get().onMyGroupDataFailed();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<MyGroupData> myGroupDataBaseLatestBean) {
                        // Only the data field is passed on, so the view never receives the wrapper
                        // bean or its other fields.
                        viewer.get().onMyGroupDataSuccess(myGroupDataBaseLatestBean.data);
                    }
                });
    }
}
