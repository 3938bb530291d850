/*
 * Fetches the result of opening a group-buy, keyed by orderId and orderGroupId. The userId and
 * stored credentials come from shared preferences, and the values are signed and sent through
 * groupSuccess. The subscriber then forwards result.data, or a failure notice, to a weakly held
 * viewer.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter.group;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.group.GroupSuccessData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.group.OpenGroupSuccessContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class OpenGroupSuccessPresenter extends RxBasePresenter implements OpenGroupSuccessContract.IOpenGroupSuccessPresenter
{
    /**
     * A WeakReference, so this presenter alone does not keep the view reachable.
     */
    private WeakReference<OpenGroupSuccessContract.IOpenGroupSuccessViewer> viewer;

    public OpenGroupSuccessPresenter(OpenGroupSuccessContract.IOpenGroupSuccessViewer viewer)
    {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestOpenGroupData(long orderId, long orderGroupId)
    {
        // The default is boxed as a Long so that the cast back to long works; an absent userId is
        // sent and signed as 0.
        long userId = (long) SharedPreferencesUtils.getParam("userId", (long) 0);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        // The map holds the same six values passed to groupSuccess, apart from sign, so both must
        // change together.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", String.valueOf(userId));
        paramsMap.put("orderId", String.valueOf(orderId));
        paramsMap.put("orderGroupId", String.valueOf(orderGroupId));
        paramsMap.put("clientId", clientId);
        paramsMap.put("token", token);
        paramsMap.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(paramsMap);
        RetrofitInit.getApi().groupSuccess(userId, orderId, orderGroupId,
                clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<GroupSuccessData>>()
                {
                    @Override
                    public void onSubscribe(@NonNull Disposable d)
                    {
                        // Registers the subscription with RxBasePresenter.
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e)
                    {
                        // On error only the viewer is notified. showError is not called here and
                        // the exception is not passed on, so any message to the user is left to
                        // the viewer.
                        viewer.get().onOpenGroupFailed();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<GroupSuccessData> result)
                    {
                        // Only the data field of the response is handed over.
                        viewer.get().onOpenGroupSuccess(result.data);
                    }
                });
    }
}
