/*
 * Two ways to set a new password for the user whose id is stored under "userId". requestSetPsd
 * sends the password with an MD5 check code, the stored token and the device ids.
 * requestSetForgetPsd sends it twice with only the user id and a signature, and afterwards clears
 * the stored user id. Both sign a map of the same values they pass to the API. Both report success
 * or failure to the same two viewer callbacks.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.Empty;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.LoginSetPsdContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.MD5Utils;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class LoginSetPsdPresenter extends RxBasePresenter implements LoginSetPsdContract.ILoginSetPsdPresenter {

    /**
     * A weak reference, so the presenter alone does not keep the view reachable.
     */
    private WeakReference<LoginSetPsdContract.ILoginSetPsdViewer> viewer;

    public LoginSetPsdPresenter(LoginSetPsdContract.ILoginSetPsdViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestSetPsd(String psd) {
        // The default is given as a long so a missing key yields 0 and the cast to long succeeds;
        // a user id of 0 is then sent as is.
        long userId = (long) SharedPreferencesUtils.getParam("userId", (long) 0);
        // The check code is the MD5 of the decimal user id followed by the password, e.g. user 42
        // with password "abc" hashes "42abc".
        String md5code = MD5Utils.getMD5(userId + psd);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("passwordNew", String.valueOf(psd));
        params.put("md5code", String.valueOf(md5code));
        params.put("clientId", clientId);
        params.put("token", token);
        params.put("mobileMac", mobileMac);
        // The signature covers the same six values passed to setPsd; keep the map and the call
        // arguments in step.
        String sign = MD5Attestation.signParamString(params);
        Observable<BaseLatestBean<Empty>> observable = RetrofitInit.getApi().setPsd(userId, psd, md5code,
                clientId, token, mobileMac, sign);
        observable.compose(Transformers.switchSchedulers()).compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<Empty>>() {
                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> emptyBaseLatestBean) {
                        viewer.get().onSetPsd();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // The error is shown before the viewer is told, as in the other
                        // presenters.
                        e.showError();
                        viewer.get().onSetPsdError();
                    }
                });

    }

    /**
     * Unlike requestSetPsd, this sends no token, device ids or check code; the password goes in as
     * both passwordNew and passwordEnt.
     */
    public void requestSetForgetPsd(String psd) {
        long userId = (long) SharedPreferencesUtils.getParam("userId", (long) 0);
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("passwordNew", String.valueOf(psd));
        params.put("passwordEnt", String.valueOf(psd));
        String sign = MD5Attestation.signParamString(params);
        Observable<BaseLatestBean<Empty>> observable = RetrofitInit.getApi().setForgetPsd(userId, psd, psd, sign);
        observable.compose(Transformers.switchSchedulers()).compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<Empty>>() {
                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> emptyBaseLatestBean) {
                        // The viewer is notified before the stored id is reset, so anything it
                        // reads from "userId" during onSetPsd still sees the old id.
                        viewer.get().onSetPsd();
                        //设置userId为0
                        SharedPreferencesUtils.setParam("userId", (long) 0);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onSetPsdError();
                    }
                });
    }
}
