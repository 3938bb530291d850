/*
 * Loads one page of reward records for the promoter whose id is stored locally, filtered by a
 * query time supplied by the caller. Page size is fixed at 10, while the page number comes from
 * the caller so the view can page through results. The parameters are signed together and sent
 * through rewardRecord. The parsed data, or a failure notice, then goes back to the weakly held
 * viewer.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.RewardRecordData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.RewardRecordContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class RewardRecordPresenter extends RxBasePresenter implements RewardRecordContract.IRewardRecordPresenter {

    /**
     * A weak reference, so the presenter alone does not keep the record view reachable.
     */
    private WeakReference<RewardRecordContract.IRewardRecordViewer> viewer;

    public RewardRecordPresenter(RewardRecordContract.IRewardRecordViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestRewardRecord(String qryTime, int page) {
        // The key is promoterId, not userId; when it is absent the request goes out with 0.
        long promoterId = (long) SharedPreferencesUtils.getParam("promoterId", (long) 0);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        Map<String, String> params = new HashMap<>();
        params.put("promoterId", String.valueOf(promoterId));
        // qryTime is passed through unchanged, in whatever format the caller supplies.
        params.put("qryTime", qryTime);
        params.put("clientId", clientId);
        params.put("token", token);
        params.put("mobileMac", mobileMac);
        params.put("page", String.valueOf(page));
        // The row count 10 is written here and again in the call below; the two must match for the
        // signed map to agree with the request.
        params.put("rows", String.valueOf(10));
        String sign = MD5Attestation.signParamString(params);
        // For example, page 3 asks for records 21 to 30 if the server counts pages from 1 with 10
        // rows each.
        Observable<BaseLatestBean<RewardRecordData>> observable = RetrofitInit.getApi().rewardRecord(promoterId, qryTime, clientId, token, mobileMac, page, 10, sign);
        observable.compose(Transformers.switchSchedulers()).compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<RewardRecordData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // Here the viewer is told before the error is shown, the reverse of the
                        // other presenters.
                        viewer.get().onRewardRecordFailed();
                        e.showError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<RewardRecordData> rewardRecordDataBaseLatestBean) {
                        // Only the data part of the response is handed to the view.
                        viewer.get().onRewardRecordSuccess(rewardRecordDataBaseLatestBean.data);
                    }
                });
    }
}
