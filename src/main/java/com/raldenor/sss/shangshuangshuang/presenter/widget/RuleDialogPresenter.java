/*
 * Fetches the rules of an activity for a dialog and passes the rule data to a weakly held viewer.
 * The request signs the activity id, the stored webSite value and the session values, then sends
 * them with the sign. Unlike the other presenters in this package, the error path calls the viewer
 * without first showing the error's message.
 */
package com.raldenor.sss.shangshuangshuang.presenter.widget;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.homePage.RuleData;
import com.raldenor.sss.shangshuangshuang.contract.widget.RuleDialogContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class RuleDialogPresenter extends RxBasePresenter implements RuleDialogContract.IRuleDialogPresenter {
    /**
     * Weak so that the dialog can be collected while the rule request is pending.
     */
    private WeakReference<RuleDialogContract.IRuleDialogViewer> viewer;

    public RuleDialogPresenter(RuleDialogContract.IRuleDialogViewer iRuleDialogViewer) {
        viewer=new WeakReference<>(iRuleDialogViewer);
    }

    @Override
    public void requestActivityRule(long activityId) {
        // No user id is read or sent for this request.
        String token= (String) SharedPreferencesUtils.getParam("token","");
        String clientId= (String) SharedPreferencesUtils.getParam("clientId","");
        String mobileMac= (String) SharedPreferencesUtils.getParam("mobileMac","");
        String webSite= (String) SharedPreferencesUtils.getParam("webSite","");

        //MD5加密
        Map<String,String> map=new HashMap<>();
        map.put("activityId",String.valueOf(activityId));
        // The stored webSite value is signed under the key "type", and it is passed as the second
        // argument of activityRule.
        map.put("type",String.valueOf(webSite));
        map.put("token",token);
        map.put("clientId",clientId);
        map.put("mobileMac",mobileMac);
        String sign= MD5Attestation.signParamString(map);

        // The arguments are sent in the order activity id, webSite, clientId, token, device value
        // and sign. This order differs from the map's, which has no order of its own.
        RetrofitInit.getApi().activityRule(
                activityId
                ,webSite
                ,clientId
                ,token
                ,mobileMac
                ,sign
        )
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<RuleData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the subscription so the base presenter can dispose it.
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // e.showError() is not called here, so any message shown for a failed rule
                        // request is up to the viewer.
                        viewer.get().getRuleError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<RuleData> ruleDataBaseLatestBean) {
                        // Only the unwrapped RuleData is handed over, not the response wrapper.
                        viewer.get().getRuleSuccess(ruleDataBaseLatestBean.data);

                    }

                });
    }
}
