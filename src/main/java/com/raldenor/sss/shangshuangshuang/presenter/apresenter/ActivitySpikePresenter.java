/*
 * Fetches the list of spike activity titles and hands it to a view. requestSpikeCategory reads
 * webSite, clientId, token and mobileMac from SharedPreferencesUtils, signs those same four values
 * with MD5Attestation and sends them, with the signature last, through the RetrofitInit API. The
 * subscription is registered with RxBasePresenter. A success delivers bean.data to the view, and a
 * failure is only shown through ApiException.showError.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.homePage.ActivityTitleData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.ActivityContract;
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

public class ActivitySpikePresenter extends RxBasePresenter implements ActivityContract.IActivitySpikePresenter {
    /**
     * The view is held through a WeakReference, so this presenter does not keep it reachable; each
     * callback reads it with get().
     */
    private WeakReference<ActivityContract.IActivitySpikeViewer> viewer;
    private final static String TAG = "onRxError";
    public ActivitySpikePresenter(ActivityContract.IActivitySpikeViewer viewer) {
        this.viewer = new WeakReference<ActivityContract.IActivitySpikeViewer>(viewer);
    }

    @Override
    public void requestSpikeCategory() {
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId","");
        String token = (String) SharedPreferencesUtils.getParam("token","");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac","");
        // The map holds exactly the four values passed to activityTitles below, and the signature
        // is computed over it, so adding or changing a request parameter means updating both
        // places.
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("webSite",webSite);
        paramMap.put("clientId",clientId);
        paramMap.put("token",token);
        paramMap.put("mobileMac",mobileMac);
        String paramString = MD5Attestation.signParamString(paramMap);
        RetrofitInit.getApi()
                .activityTitles(webSite,clientId,token,mobileMac,paramString)
                .compose(Transformers.<BaseLatestBean<ArrayList<ActivityTitleData>>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<ArrayList<ActivityTitleData>>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ArrayList<ActivityTitleData>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Hands the subscription's Disposable to the base presenter's
                        // attachDisposable, the same step every request in these presenters takes.
                        attachDisposable(d);
                    }
                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ArrayList<ActivityTitleData>> bean) {
                        viewer.get().getSpikeCategory(bean.data);
                    }
                });
    }
}
