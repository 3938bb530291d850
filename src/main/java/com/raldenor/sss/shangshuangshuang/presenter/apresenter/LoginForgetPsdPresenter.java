/*
 * Three SMS-driven steps of password recovery, each sent to the server and reported back to a
 * login view. requestPreSms and requestSendMsgForgetPsd fetch data and send the verification text
 * for a phone number. requestNextForget then submits the phone plus the received code and returns
 * the user data. Every request reads clientId and mobileMac from SharedPreferences and builds a
 * map of its arguments for MD5Attestation to sign. It then subscribes on the transformed
 * observable and hands the result or failure to the viewer held weakly.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.ShangShuangShuangApp;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.Empty;
import com.raldenor.sss.shangshuangshuang.bean.login.ForgetUserData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.LoginForgetPsdContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.MD5Utils;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.utils.VersionUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class LoginForgetPsdPresenter extends RxBasePresenter implements LoginForgetPsdContract.ILoginForgetPsdPresenter {

    /**
     * Held through a WeakReference so this presenter does not by itself keep the view object from
     * being garbage collected.
     */
    private WeakReference<LoginForgetPsdContract.ILoginForgetPsdViewer>viewer;

    public LoginForgetPsdPresenter(LoginForgetPsdContract.ILoginForgetPsdViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestSendMsgForgetPsd(String phone) {
        // Both ids fall back to an empty string when not yet stored, and the request is still sent
        // with those empty values.
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        // The token is the MD5 of the app constant, mobileMac and clientId concatenated in that
        // order, so changing the order changes the token.
        String token = MD5Utils.getMD5(ShangShuangShuangApp.Md5Token + mobileMac + clientId);
        // The map repeats the values passed to getLoginSms so the signature is built from what is
        // sent; a new request argument needs a matching entry here.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("mobileMac", mobileMac);
        params.put("clientId", clientId);
        params.put("token", token);
        // The string form of the same 1 that is passed as an int to getLoginSms below.
        params.put("smsType", String.valueOf(1));
        String sign = MD5Attestation.signParamString(params);
        Observable<BaseLatestBean<Empty>> observable = RetrofitInit.getApi().getLoginSms(phone, token, 1, clientId,
                mobileMac, sign);
        // switchSchedulers is composed first and the error transformer second; failures reach
        // onRxError as a Transformers.ApiException.
        observable.compose(Transformers.switchSchedulers()).compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<Empty>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the subscription with the base presenter, which keeps track of
                        // it alongside the other requests of this presenter.
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // The error is shown first and the viewer is told afterwards, so the view
                        // only has to reset its own state.
                        e.showError();
                        viewer.get().onSendMsgForgetPsdError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> empty) {
                        viewer.get().onSendMsgForgetPsd();
                    }
                });
    }

    @Override
    public void requestNextForget(String phone, String code) {
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        String token = MD5Utils.getMD5(ShangShuangShuangApp.Md5Token + mobileMac + clientId);
        // Reads the context through the viewer before the request starts, so the view must still
        // be attached when this method is called.
        String appversion = VersionUtils.getVersion(viewer.get().context());
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("msgcode", code);
        params.put("mobileMac", mobileMac);
        params.put("clientId", clientId);
        params.put("token", token);
        params.put("appversion", appversion);
        // Besides the call arguments, the signed map also includes the token computed above.
        String sign = MD5Attestation.signParamString(params);
        Observable<BaseLatestBean<ForgetUserData>> observable = RetrofitInit.getApi().forgetNext(phone, code, clientId,
                mobileMac, appversion, sign);
        observable.compose(Transformers.switchSchedulers()).compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ForgetUserData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onNextForgetError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ForgetUserData> forgetUserDataBaseLatestBean) {
                        // The whole response bean is passed on, not just its data, so the view can
                        // read any field of it.
                        viewer.get().onNextForget(forgetUserDataBaseLatestBean);
                    }
                });
    }

    @Override
    public void requestPreSms() {
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        // The version here comes from the app-wide field, not from VersionUtils as in
        // requestNextForget.
        String appVersion = ShangShuangShuangApp.appVersion;
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        Map<String, String> params = new HashMap<>();
        params.put("mobileMac", mobileMac);
        params.put("clientId", clientId);
        params.put("appversion", appVersion);
        String sign = MD5Attestation.signParamString(params);
        Observable<BaseLatestBean<String>> observable = RetrofitInit.getApi().preSms(clientId, mobileMac, appVersion, sign);
        observable.compose(Transformers.switchSchedulers()).compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onPreSmsError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<String> stringBaseLatestBean) {
                        // Only the data string of the response reaches the view.
                        viewer.get().onPreSms(stringBaseLatestBean.data);
                    }
                });
    }
}
