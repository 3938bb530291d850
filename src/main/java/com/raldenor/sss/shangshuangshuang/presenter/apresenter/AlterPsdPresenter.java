/*
 * Changes the user's password through the API. requestAlterPsd reads userId, token, clientId and
 * mobileMac from SharedPreferencesUtils and derives an md5code from the user id and the new
 * password. It signs all seven request values with MD5Attestation and sends them through
 * RetrofitInit. A success calls onAlterPsd on the view, and a failure shows the ApiException
 * before calling onAlterPsdError.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.Empty;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.AlterPsdContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.MD5Utils;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AlterPsdPresenter extends RxBasePresenter implements AlterPsdContract.IAlterPsdPresenter {

    private WeakReference<AlterPsdContract.IAlterPsdViewer> viewer;

    public AlterPsdPresenter(AlterPsdContract.IAlterPsdViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestAlterPsd(String oldPsd, String newPsd) {
        // The 0L default makes getParam return a Long when no id is stored, so the (long) cast
        // unboxes it to 0.
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        // long + String concatenates the decimal id with the new password before hashing: userId
        // 42 and newPsd "abc" hash the text "42abc".
        String md5 = MD5Utils.getMD5(userId + newPsd);
        //签名
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("userId", String.valueOf(userId));
        // String.valueOf on a String gives back the same text, or "null" when the argument is
        // null, so these four entries are never null.
        paramMap.put("passwordNew", String.valueOf(newPsd));
        paramMap.put("passwordOld", String.valueOf(oldPsd));
        paramMap.put("md5code", String.valueOf(md5));
        paramMap.put("clientId", clientId);
        paramMap.put("token", token);
        paramMap.put("mobileMac", mobileMac);
        // The signature covers the same values passed to alterPsd below, so changing one without
        // the other makes the signature describe values different from those sent.
        String paramString = MD5Attestation.signParamString(paramMap);

        RetrofitInit.getApi()
                .alterPsd(userId, newPsd, oldPsd, md5, clientId, token, mobileMac, paramString)
                .compose(Transformers.<BaseLatestBean<Empty>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<Empty>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<Empty>>() {
                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> bean) {
                        viewer.get().onAlterPsd();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onAlterPsdError();
                    }
                });
    }
}
