/*
 * Loads one page of the user's messages, marks one message read, or marks all of them read, and
 * forwards each result to the view. Every method takes the same path. It reads userId, token,
 * clientId and mobileMac from shared preferences and puts them, with its own argument, into a
 * string map. It turns that map into a sign with MD5Attestation and calls the matching API method
 * with the same values plus the sign. The three methods share only the viewer reference and can be
 * called in any order.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter.myself;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.Empty;
import com.raldenor.sss.shangshuangshuang.bean.myself.MsgListData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself.MsgContract;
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

public class MsgPresenter extends RxBasePresenter implements MsgContract.IMsgPresenter {
    /**
     * Held weakly so the presenter does not keep the view alive; every callback reads it back with
     * get().
     */
    private WeakReference<MsgContract.IMsgViewer> viewer;

    public MsgPresenter(MsgContract.IMsgViewer viewer) {
        this.viewer = new WeakReference<MsgContract.IMsgViewer>(viewer);
    }

    @Override
    public void requestMsgList(int page) {
        // The default 0L is a Long, so the cast still holds when no user id has been stored; the
        // same four reads repeat in each request method.
        long userId = (Long) SharedPreferencesUtils.getParam("userId", 0L);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        // Every value put here is also passed to msgList below, so a new request parameter must go
        // into both the map and the call, or the sign will not include it.
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("page", String.valueOf(page));
        params.put("clientId", clientId);
        params.put("token", token);
        params.put("mobileMac", mobileMac);
        // The sign is computed from the map alone; the map's keys name each value, while the API
        // call passes the same values by position.
        String sign = MD5Attestation.signParamString(params);

        // Both transformers are applied before subscribing; failures arrive in onRxError as a
        // Transformers.ApiException, and responses arrive in onRxNext.
        RetrofitInit.getApi().msgList(userId, page, clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<MsgListData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Hands the subscription to RxBasePresenter through attachDisposable; this
                        // presenter keeps no other reference to it.
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // The exception shows its own error before the view's error callback runs,
                        // and both happen on every failure.
                        e.showError();
                        viewer.get().onMsgListError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<MsgListData> bean) {
                        // The whole response wrapper, not just its data, is passed on.
                        viewer.get().onMsgList(bean);
                    }
                });
    }

    @Override
    public void requestMsgRead(long messageId) {
        long userId = (Long) SharedPreferencesUtils.getParam("userId", 0L);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("messageId", String.valueOf(messageId));
        params.put("clientId", clientId);
        params.put("token", token);
        params.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(params);

        RetrofitInit.getApi().msgRead(userId, messageId, clientId, token, mobileMac, sign)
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
                        viewer.get().onMsgReadError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> bean) {
                        viewer.get().onMsgRead();
                    }
                });
    }

    @Override
    public void requestMsgReads() {
        long userId = (Long) SharedPreferencesUtils.getParam("userId", 0L);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("clientId", clientId);
        params.put("token", token);
        params.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(params);

        RetrofitInit.getApi().msgReads(userId, clientId, token, mobileMac, sign)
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
                        viewer.get().onMsgReadsError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> bean) {
                        viewer.get().onMsgReads();
                    }
                });
    }
}
