/*
 * Backs a payment screen: it loads the user's bank cards and starts Alipay or WeChat Pay for an
 * order, passing each result or failure to the weakly held view. For the card list, the four
 * stored session values go into a map, are signed with MD5Attestation and are sent to getApi().
 * Both payment calls instead send the order id with an MD5Utils hash of the order id and user id
 * to getPayApi(). Every subscription is registered with the base presenter and ends in exactly one
 * viewer callback.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter.myself;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.WxPayData;
import com.raldenor.sss.shangshuangshuang.bean.goods.SubmitBeforeData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.PayContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.MD5Utils;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PayPresenter extends RxBasePresenter implements PayContract.IPayPresenter {
    /**
     * Weak reference so the presenter does not hold the view; each callback calls get() on it.
     */
    private WeakReference<PayContract.IPayViewer> viewer;

    public PayPresenter(PayContract.IPayViewer viewer) {
        this.viewer = new WeakReference<PayContract.IPayViewer>(viewer);
    }

    @Override
    public void requestGetBankList() {
        // The default 0L is a Long, so the cast holds when no user id is stored.
        long userId = (Long) SharedPreferencesUtils.getParam("userId", 0L);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        // The map holds exactly the four values sent with the sign; the bank-list request takes no
        // other argument.
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("clientId", clientId);
        params.put("token", token);
        params.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(params);

        // Each element of the returned list is a SubmitBeforeData.CardsBean, the card type nested
        // in SubmitBeforeData.
        RetrofitInit.getApi().getBankCardList(userId, clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ArrayList<SubmitBeforeData.CardsBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onGetBankListError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ArrayList<SubmitBeforeData.CardsBean>> bean) {
                        // The view gets the whole wrapper, including the card list in its data.
                        viewer.get().onGetBankList(bean);
                    }
                });
    }

    @Override
    public void requestAliPay(long orderId) {
        // String concatenation from the leading "": orderId 7 with userId 89 gives "789", which is
        // then replaced by its MD5 hash and sent with the order id.
        String sign = "" + orderId + (Long) SharedPreferencesUtils.getParam("userId", 0L);
        sign = MD5Utils.getMD5(sign);
        RetrofitInit.getPayApi().aliPay(orderId, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        // The exception shows its error first, then the view's Alipay error
                        // callback runs.
                        viewer.get().onAliPayError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<String> bean) {
                        viewer.get().onAliPay(bean);
                    }
                });
    }

    @Override
    public void requestWxPay(long orderId) {
        // Built the same way as in requestAliPay, so both payment methods sign an order
        // identically.
        String sign = "" + orderId + (Long) SharedPreferencesUtils.getParam("userId", 0L);
        sign = MD5Utils.getMD5(sign);
        RetrofitInit.getPayApi().wxPay(orderId, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<WxPayData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onWxPayError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<WxPayData> bean) {
                        // The WxPayData wrapper is passed whole to the view.
                        viewer.get().onWxPay(bean);
                    }
                });
    }
}
