/*
 * Loads one page of goods for a spike activity and passes it to a view. requestSpikeGoods reads
 * webSite, clientId, token and mobileMac from SharedPreferencesUtils and signs them with
 * MD5Attestation together with activityId, page and a row count of 10. It then calls activityList
 * through RetrofitInit with the signature last. A success passes bean.data to
 * getSpikeGoodsSuccess, and a failure only calls getSpikeGoodsError.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.homePage.ActivityListData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.BannerContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class BannerSpikePresenter extends RxBasePresenter implements BannerContract.IBannerSpikePresenter {

    /**
     * The view is reached only through this WeakReference, which each callback dereferences.
     */
    private WeakReference<BannerContract.IBannerSpikeViewer> viewer;

    public BannerSpikePresenter(BannerContract.IBannerSpikeViewer viewer) {
        this.viewer = new WeakReference<BannerContract.IBannerSpikeViewer>(viewer);
    }

    @Override
    public void requestSpikeGoods(long activityId, int page) {
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        // The map gets seven entries, matching the first seven arguments of activityList. That
        // call takes them in a different order (activityId, webSite, page, rows, clientId, token,
        // mobileMac), but a HashMap keeps no insertion order, so only the key/value pairs feed the
        // signature.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("activityId", String.valueOf(activityId));
        paramMap.put("webSite", webSite);
        paramMap.put("clientId", clientId);
        paramMap.put("token", token);
        paramMap.put("mobileMac", mobileMac);
        paramMap.put("page", String.valueOf(page));
        // This fixed page size is repeated as the literal 10 in the call below, and the two must
        // stay equal.
        paramMap.put("rows", String.valueOf(10));
        String paramString = MD5Attestation.signParamString(paramMap);
        RetrofitInit.getApi()
                .activityList(activityId, webSite, page, 10, clientId, token, mobileMac, paramString)
                .compose(Transformers.<BaseLatestBean<ActivityListData>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<ActivityListData>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ActivityListData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // showError is not called here, so any message about the failure is left
                        // to the view's getSpikeGoodsError.
                        viewer.get().getSpikeGoodsError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ActivityListData> bean) {
                        viewer.get().getSpikeGoodsSuccess(bean.data);
                    }
                });
    }
}
