/*
 * Requests the self-take addresses for one goods id and passes the result or failure to a weakly
 * held view. requestSelfTakeAddress reads the stored session values, signs them together with the
 * goods id through MD5Attestation, and calls takeSelfAddress via RetrofitInit. The response then
 * passes through the scheduler and error transformers before onSelfTakeAddress or
 * onSelfTakeAddressError is called, and the subscription is handed to the base presenter as it
 * starts.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter.goods;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.TakeSelfAddressData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.goods.SelfTakeAddressContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelfTakeAddressPresenter extends RxBasePresenter implements SelfTakeAddressContract.ISelfTakeAddressPresenter {

    /**
     * Held weakly so this presenter does not keep the view alive; it is read with get() only
     * inside the callbacks.
     */
    private WeakReference<SelfTakeAddressContract.ISelfTakeAddressViewer> viewer;

    public SelfTakeAddressPresenter(SelfTakeAddressContract.ISelfTakeAddressViewer iSelfTakeAddressViewer) {
        this.viewer = new WeakReference(iSelfTakeAddressViewer);
    }

    @Override
    public void requestSelfTakeAddress(long goodsId) {
        // userId defaults to 0L and the strings default to empty when nothing is stored; these
        // defaults are sent and signed like real values.
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        // The signature covers only this map, which holds the same six values passed to
        // takeSelfAddress besides sign. HashMap keeps no insertion order, so the order of the puts
        // has no effect.
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("webSite", webSite);
        params.put("clientId", clientId);
        params.put("goodsId", String.valueOf(goodsId));
        params.put("token", token);
        params.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(params);
        // Scheduler switching comes before the error transformer; failures arrive as
        // Transformers.ApiException in onRxError.
        RetrofitInit.getApi().takeSelfAddress(userId, goodsId, webSite, clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ArrayList<TakeSelfAddressData>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Gives the subscription to RxBasePresenter so the base class holds it
                        // while the request runs.
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // The error is shown before the view is told, and onSelfTakeAddressError
                        // gets no details.
                        e.showError();
                        viewer.get().onSelfTakeAddressError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ArrayList<TakeSelfAddressData>> arrayListBaseLatestBean) {
                        // The whole wrapper bean holding the address list is forwarded, not just
                        // its data.
                        viewer.get().onSelfTakeAddress(arrayListBaseLatestBean);
                    }
                });
    }
}
