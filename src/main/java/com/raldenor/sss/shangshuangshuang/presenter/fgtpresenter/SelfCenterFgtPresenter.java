/*
 * Fetches the signed-in user's personal-centre data and delivers it to a view held weakly. It
 * reads userId, webSite and the stored credentials, signs a map of those values with
 * MD5Attestation, and calls myselfHome. The full response or the ApiException is then passed to
 * the view.
 */
package com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.MySelfData;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.SelfCenterFgtContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SelfCenterFgtPresenter extends RxBasePresenter implements SelfCenterFgtContract.ISelfCenterPresenter {

    /**
     * Weak so the presenter does not keep the view alive; callbacks dereference it when results
     * arrive.
     */
    private WeakReference<SelfCenterFgtContract.ISelfCenterFgtViewer> viewer;

    public SelfCenterFgtPresenter(SelfCenterFgtContract.ISelfCenterFgtViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestMyselfData() {
        // userId defaults to 0 when nothing is stored, and that 0 is then sent and signed like a
        // real id.
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        // paramSig covers exactly the entries in this map, which mirror the arguments given to
        // myselfHome below.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("webSite", String.valueOf(webSite));
        paramMap.put("clientId", clientId);
        paramMap.put("token", token);
        paramMap.put("mobileMac", mobileMac);

        String paramSig = MD5Attestation.signParamString(paramMap);
        RetrofitInit.getApi().
                myselfHome(userId,webSite, clientId, token, mobileMac, paramSig)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<MySelfData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        // After showError, the exception itself is passed on so the view can
                        // inspect it.
                        viewer.get().onMyselfDataError(e);
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<MySelfData> bean) {
                        // The whole BaseLatestBean is forwarded, not just its data field.
                        viewer.get().onMyselfData(bean);
                    }
                });
    }
}
