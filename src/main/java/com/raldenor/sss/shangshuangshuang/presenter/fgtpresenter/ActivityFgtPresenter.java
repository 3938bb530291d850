/*
 * Loads one page of an activity's item list for a fragment. requestSpikeList reads webSite,
 * clientId, token and mobileMac from shared preferences. It signs them with activityId, the page
 * number and a fixed page size of 10, then calls activityList with the same values and the
 * signature. After the scheduler and error transformers, only the data field of the wrapped
 * response goes to the weakly held viewer.
 */
package com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.homePage.ActivityListData;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.ActivityFgtContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ActivityFgtPresenter extends RxBasePresenter implements ActivityFgtContract.IActivityFgtPresenter {

    /**
     * Held weakly so the presenter does not keep the fragment's viewer reachable by itself.
     */
    private WeakReference<ActivityFgtContract.IActivityFgtViewer> viewer;

    public ActivityFgtPresenter(ActivityFgtContract.IActivityFgtViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestSpikeList(long activityId, int page) {
        // Empty strings are used when a preference is missing, and those empty values are signed
        // as they are.
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        //签名
        Map<String, String> map = new HashMap<>();
        map.put("activityId", String.valueOf(activityId));
        map.put("webSite", webSite);
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        // page and rows are signed as decimal strings, so page 2 gives "2" and rows gives "10".
        // This literal 10 must equal the 10 passed to activityList below, or the signed value and
        // the sent value differ.
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(10));
        String sign = MD5Attestation.signParamString(map);
        RetrofitInit.getApi()
                .activityList(activityId, webSite, page, 10, clientId, token, mobileMac, sign)
                .compose(Transformers.<BaseLatestBean<ActivityListData>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<ActivityListData>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ActivityListData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the Disposable with the base presenter.
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ActivityListData> activityListDataBaseLatestBean) {
                        // Unwraps the response and passes only its data to the viewer.
                        viewer.get().getActivityListSuccess(activityListDataBaseLatestBean.data);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                    }
                });
    }
}
