/*
 * Submits a user's feedback text. requestUserFeedBack reads userId, clientId, token and mobileMac
 * from shared preferences. It signs them together with the text under the key problemDesc, then
 * posts the same values with the signature through userFeedBack. The response body is Empty, so
 * the weakly held viewer is told only whether the submission succeeded or failed.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter.myself;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.Empty;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself.UserFeedbackContract;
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

public class UserFeedbackPresenter extends RxBasePresenter implements UserFeedbackContract.IUserFeedbackPresenter{

    private WeakReference<UserFeedbackContract.IUserFeedbackViewer> viewer;

    public UserFeedbackPresenter(UserFeedbackContract.IUserFeedbackViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestUserFeedBack(String problem) {
        // The 0L default keeps the cast to long valid when no user id is stored; the id is then
        // signed as its decimal string.
        long userId = (long)SharedPreferencesUtils.getParam("userId",0L);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        //签名
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        // The key is problemDesc although the argument is named problem; the signature depends on
        // this key, not on the Java name.
        map.put("problemDesc",problem);
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(map);

        RetrofitInit.getApi()
                .userFeedBack(userId,problem,clientId,token,mobileMac,sign)
                .compose(Transformers.<BaseLatestBean<Empty>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<Empty>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<Empty>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the Disposable with the base presenter.
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // Shows the error, then lets the viewer react to the failed submission.
                        e.showError();
                        viewer.get().onUserFeedBackError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> emptyBaseLatestBean) {
                        // No data comes back, so the viewer is only told the feedback was
                        // accepted.
                        viewer.get().onUserFeedBack();
                    }
                });
    }
}
