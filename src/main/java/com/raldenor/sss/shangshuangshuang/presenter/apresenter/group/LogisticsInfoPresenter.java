/*
 * Requests logistics information for one order and passes it to a weakly held viewer. The stored
 * userId, clientId, token and mobileMac are read from shared preferences and combined with orderId
 * into a parameter map. That map is signed with MD5Attestation.signParamString, and the request is
 * sent through logisticsInfo. The reply goes through the scheduler and error transformers before
 * the subscriber reports success or failure.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter.group;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.group.LogisticsInfoData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.group.LogisticsContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class LogisticsInfoPresenter extends RxBasePresenter implements LogisticsContract.ILogisticsPresenter
{
    private WeakReference<LogisticsContract.ILogisticsViewer> viewer;

    public LogisticsInfoPresenter(LogisticsContract.ILogisticsViewer viewer)
    {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestLogisticsData(long orderId)
    {
        long userId = (long) SharedPreferencesUtils.getParam("userId", (long) 0);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        // Unlike the group detail requests, neither this call nor its map includes webSite. The
        // map holds exactly the five values passed to logisticsInfo besides sign.
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("userId",String.valueOf(userId));
        paramsMap.put("orderId",String.valueOf(orderId));
        paramsMap.put("token",token);
        paramsMap.put("mobileMac",mobileMac);
        paramsMap.put("clientId",clientId);
        String sign = MD5Attestation.signParamString(paramsMap);
        // The argument order here is orderId, then userId. The map is keyed by name, so only the
        // parameter order of logisticsInfo has to match these arguments.
        RetrofitInit.getApi().logisticsInfo(orderId,userId,clientId,token,mobileMac,sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<LogisticsInfoData>>()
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
                        // The viewer is told of the failure first, and only then is showError
                        // called.
                        viewer.get().onLogisticsDataFailed();
                        e.showError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<LogisticsInfoData> result)
                    {
                        // The viewer receives result.data, not the wrapper.
                        viewer.get().onLogisticsDataSuccess(result.data);
                    }
                });
    }
}
