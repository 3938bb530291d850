/*
 * Loads the current user's own group-buy order detail for the join-group screen. It reads userId,
 * clientId, token and mobileMac from shared preferences and signs them together with groupId,
 * orderGroupId and webSite. It then calls myGroupGoodsDetail and routes the result or the error to
 * a weakly held viewer. Both callbacks run behind the same scheduler and error transformer chain
 * used by the other presenters here.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter.group;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.group.MyGroupGoodDetail;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.group.JoinGroupContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class JoinGroupPresenter extends RxBasePresenter implements JoinGroupContract.IJoinGroupPresenter
{
    private WeakReference<JoinGroupContract.IJoinGroupViewer> viewer;

    public JoinGroupPresenter(JoinGroupContract.IJoinGroupViewer viewer)
    {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestJoinGroupData(long groupId, long orderGroupId, String webSite)
    {
        // The default is cast to long so that getParam receives a Long. A stored userId must also
        // be a Long, or the cast back to long throws ClassCastException. When the key is absent, 0
        // is sent and signed.
        long userId = (long) SharedPreferencesUtils.getParam("userId", (long) 0);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        // Keys and values mirror the arguments of myGroupGoodsDetail one to one, apart from sign.
        // Changing one side without the other makes the sign cover values that differ from those
        // the request sends.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", String.valueOf(userId));
        paramsMap.put("groupId", String.valueOf(groupId));
        paramsMap.put("orderGroupId", String.valueOf(orderGroupId));
        paramsMap.put("webSite", webSite);
        paramsMap.put("clientId", clientId);
        paramsMap.put("token", token);
        paramsMap.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(paramsMap);
        RetrofitInit.getApi().myGroupGoodsDetail(userId, groupId, orderGroupId, webSite,
                clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<MyGroupGoodDetail>>()
                {
                    @Override
                    public void onSubscribe(@NonNull Disposable d)
                    {
                        // Hands the Disposable to RxBasePresenter through attachDisposable.
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e)
                    {
                        // Here showError runs before the viewer hears of the failure, and the
                        // viewer gets no exception details.
                        e.showError();
                        viewer.get().onJoinGroupDataFailed();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<MyGroupGoodDetail> result)
                    {
                        // Only the data field of the response wrapper reaches the viewer.
                        viewer.get().onJoinGroupDataSuccess(result.data);
                    }
                });

    }
}
