/*
 * Sends two signed payment requests for a bank-card dialog and reports each outcome to a weakly
 * held viewer. requestSendMess asks the server for an SMS step for a card and an order, and hands
 * the PaySmsData reply to the viewer. requestOrderPay takes that PaySmsData back, together with
 * the code the user typed, and submits the payment. Both methods read the stored user and session
 * values, put every value they send into a map, sign it, call the API, and register the
 * subscription with the base presenter. On failure the error's message is shown before the
 * viewer's error callback runs.
 */
package com.raldenor.sss.shangshuangshuang.presenter.widget;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.Empty;
import com.raldenor.sss.shangshuangshuang.bean.PaySmsData;
import com.raldenor.sss.shangshuangshuang.contract.widget.BanKSendMessDialogContract;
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

public class BanKSendMessDialogPresenter extends RxBasePresenter implements BanKSendMessDialogContract.IBanKSendMessDialogPresenter {
    /**
     * Held weakly so that a request still in flight does not keep the dialog's viewer reachable.
     */
    private WeakReference<BanKSendMessDialogContract.IBanKSendMessDialogViewer> viewer;

    public BanKSendMessDialogPresenter(BanKSendMessDialogContract.IBanKSendMessDialogViewer iBanKSendMessDialogViewer) {
        viewer=new WeakReference<>(iBanKSendMessDialogViewer);
    }

    @Override
    public void requestSendMess(long cardId, long orderId) {
        // Stored values are read with defaults of 0 and empty strings. The casts need the stored
        // entries to be a Long and Strings.
        long userId= (long) SharedPreferencesUtils.getParam("userId",0L);
        String token= (String) SharedPreferencesUtils.getParam("token","");
        String clientId= (String) SharedPreferencesUtils.getParam("clientId","");
        String mobileMac= (String) SharedPreferencesUtils.getParam("mobileMac","");
        //MD5加密
        Map<String,String> map=new HashMap<>();
        // Each value put here is also sent in the call below, so the signature covers the same
        // values as the request. The order id is signed under the key orderIdSss.
        map.put("userId",String.valueOf(userId));
        map.put("cardId",String.valueOf(cardId));
        map.put("orderIdSss",String.valueOf(orderId));
        map.put("clientId",clientId);
        map.put("token",token);
        map.put("mobileMac",mobileMac);
        String sign= MD5Attestation.signParamString(map);

        // The values are sent as separate arguments, and the sign goes last. The result arrives
        // through the subscriber's callbacks below.
        RetrofitInit.getApi()
                .paySmsData(
                        userId
                        ,cardId
                        ,orderId
                        ,clientId
                        ,token
                        ,mobileMac
                        ,sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<PaySmsData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the disposable with the base presenter lets this request be
                        // disposed together with the presenter's other subscriptions.
                        attachDisposable(d);

                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // The error's own message is shown first, then the viewer is told that
                        // sending failed.
                        e.showError();
                        viewer.get().onSendMsgError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<PaySmsData> paySmsDataBaseLatestBean) {
                        // The whole response wrapper is passed on. Its data is the PaySmsData that
                        // requestOrderPay later expects as its first argument.
                        viewer.get().onSendMsg(paySmsDataBaseLatestBean);
                    }
                });
    }

    @Override
    public void requestOrderPay(PaySmsData data, String vertCode) {
        // Unlike requestSendMess, clientId is not read or sent here.
        long userId= (long) SharedPreferencesUtils.getParam("userId",0L);
        String token= (String) SharedPreferencesUtils.getParam("token","");
        String mobileMac= (String) SharedPreferencesUtils.getParam("mobileMac","");
        //MD5加密
        Map<String,String> map=new HashMap<>();
        // The map mirrors the arguments of orderPay below. The card id, SMS id, order ids, amount
        // and bank fields all come from data's getters rather than from separate parameters.
        map.put("userId",String.valueOf(userId));
        map.put("cardId",data.getCardId());
        map.put("smsId",data.getSmsId());
        map.put("verifyCode",vertCode);
        map.put("orderIdBank",data.getOrderIdBank());
        map.put("orderIdSss",data.getOrderIdSss());

        map.put("paydate",data.getPaydate());
        map.put("amount",data.getAmount());
        map.put("openId",data.getOpenId());
        map.put("validtime",data.getValidtime());
        map.put("payType",data.getPayType());

        map.put("payCardType",data.getPayCardType());
        map.put("currency",data.getCurrency());
        map.put("issInsCode",data.getIssInsCode());
        map.put("subacctNo",data.getSubacctNo());

        // The token and device value are signed along with the payment fields. Any field added to
        // the request must also be added here, or the signature will not cover it.
        map.put("token",token);
        map.put("mobileMac",mobileMac);
        String sign= MD5Attestation.signParamString(map);


        RetrofitInit.getApi()
                .orderPay(
                        userId
                        ,data.getSmsId()
                        ,vertCode
                        ,data.getOrderIdBank()
                        ,data.getOrderIdSss()
                        ,data.getPaydate()
                        ,data.getAmount()
                        ,data.getOpenId()
                        ,data.getValidtime()
                        ,data.getPayType()
                        ,data.getPayCardType()
                        ,data.getCurrency()
                        ,data.getIssInsCode()
                        ,data.getSubacctNo()
                        ,data.getCardId()
                        ,token
                        ,mobileMac
                        ,sign)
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
                        // The error's message is shown first, then the viewer's payment-error
                        // callback runs.
                        viewer.get().onOrderPayError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> emptyBaseLatestBean) {
                        // The reply carries Empty, so success is only signalled, with nothing
                        // passed to the viewer.
                        viewer.get().onOrderPay();
                    }
                });



    }
}
