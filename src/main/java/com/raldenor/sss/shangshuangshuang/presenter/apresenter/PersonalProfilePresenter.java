/*
 * Uploads a new avatar image for the stored user and reports the server's reply to the profile
 * view. The raw image bytes are Base64-encoded into a single text parameter. That text goes both
 * into the signed parameter map and into the uploadPic call with the user id, token and device
 * ids. On success the response's data string is handed to the viewer, and on failure the error is
 * shown first.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.PersonalProfileContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.utils.alipay.Base64;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class PersonalProfilePresenter extends RxBasePresenter implements PersonalProfileContract.IPersonalProfilePresenter {

    /**
     * A weak reference, so the presenter alone does not keep the profile view reachable.
     */
    private WeakReference<PersonalProfileContract.IPersonalProfileViewer> viewer;

    public PersonalProfilePresenter(PersonalProfileContract.IPersonalProfileViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void uploadAvatar(byte[] src) {
        // A missing id gives 0, and the upload is still sent with that value.
        long userId = (long) SharedPreferencesUtils.getParam("userId", (long) 0);
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        // Base64 yields about four characters for every three bytes, so a 30000-byte image becomes
        // roughly 40000 characters in the request and in the signed map.
        String IDPic = Base64.encode(src);
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("IDPic", IDPic);
        params.put("token", token);
        params.put("mobileMac", mobileMac);
        params.put("clientId", clientId);
        // The whole encoded image is part of the signed map, so signing cost grows with the image
        // size.
        String sign = MD5Attestation.signParamString(params);
        Observable<BaseLatestBean<String>> observable = RetrofitInit.getApi().uploadPic
                (userId, IDPic, clientId, token, mobileMac, sign);
        observable.compose(Transformers.switchSchedulers()).compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onUploadAvatarFailed();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<String> stringBaseLatestBean) {
                        // Only the data string of the response is passed on; what it holds is left
                        // to the viewer.
                        viewer.get().onUploadAvatarSuccess(stringBaseLatestBean.data);
                    }
                });
    }
}
