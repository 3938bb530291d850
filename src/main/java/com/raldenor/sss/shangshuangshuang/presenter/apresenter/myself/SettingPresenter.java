/*
 * Logs the user out: it signs the stored session values, calls the logout endpoint and, on
 * success, notifies the view before resetting the locally stored login data. A failure only shows
 * the error and notifies the view, leaving the stored preferences as they were.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter.myself;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.Empty;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself.SettingContract;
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

public class SettingPresenter extends RxBasePresenter implements SettingContract.ISettingPresenter {
    /**
     * Weak reference to the settings view; callbacks dereference it with get().
     */
    private WeakReference<SettingContract.ISettingViewer> viewer;

    public SettingPresenter(SettingContract.ISettingViewer viewer) {
        this.viewer = new WeakReference<SettingContract.ISettingViewer>(viewer);
    }

    @Override
    public void requestLogout() {
        // Read before clearing, so the logout request carries the current session; the 0L default
        // keeps the cast valid when no user id is stored.
        long userId = (Long) SharedPreferencesUtils.getParam("userId", 0L);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        // The map's put order differs from the call below, where token comes before clientId; the
        // sign depends on the map's contents and the call on its positional order.
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("token", token);
        params.put("clientId", clientId);
        params.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(params);

        // Sent with the four session values and their sign; the response body is Empty.
        RetrofitInit.getApi().logout(userId, token, clientId, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<Empty>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onLogoutError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> bean) {
                        // The view is told first, then the stored values are reset, so the view's
                        // handler still sees the old userId and token if it reads them.
                        viewer.get().onLogout();
                        // Runs only after a successful response; onRxError never reaches this
                        // reset.
                        clearSp();
                    }
                });
    }

    // 清空Sp
    private void clearSp() {
        // Resets only userId, token and mobile. Writing 0L keeps userId stored as a Long, which
        // the (Long) casts in the request methods rely on; clientId and mobileMac stay as they
        // were.
        SharedPreferencesUtils.setParam("userId", 0L);
        SharedPreferencesUtils.setParam("token", "");
        SharedPreferencesUtils.setParam("mobile", "");
    }
}
