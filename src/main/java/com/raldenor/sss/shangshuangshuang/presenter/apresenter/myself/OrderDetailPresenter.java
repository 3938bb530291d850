/*
 * Backs an order-detail screen: it fetches one order, cancels it, confirms receipt, requests a
 * refund for one item, and starts Alipay or WeChat Pay for it. The first four methods build a
 * string map from stored session values plus their arguments, sign it with MD5Attestation and call
 * getApi(). The two payment methods instead MD5-hash the order id joined with the user id and call
 * getPayApi(). Every request uses the shared scheduler and error transformers and registers its
 * Disposable with the base presenter. It ends in exactly one success or error callback on the
 * weakly held view.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter.myself;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.Empty;
import com.raldenor.sss.shangshuangshuang.bean.WxPayData;
import com.raldenor.sss.shangshuangshuang.bean.myself.OrderDetailData;
import com.raldenor.sss.shangshuangshuang.bean.myself.RaldenorCoin;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself.OrderDetailContract;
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

public class OrderDetailPresenter extends RxBasePresenter implements OrderDetailContract.IOrderDetailPresenter {
    /**
     * Weak reference to the view; callbacks dereference it with get() each time they fire.
     */
    private WeakReference<OrderDetailContract.IOrderDetailViewer> viewer;

    public OrderDetailPresenter(OrderDetailContract.IOrderDetailViewer viewer) {
        this.viewer = new WeakReference<OrderDetailContract.IOrderDetailViewer>(viewer);
    }

    @Override
    public void requestOrderDetail(long orderId) {
        // The detail request also sends webSite, which cancel does not; each method reads only the
        // stored keys its endpoint takes.
        long userId = (Long) SharedPreferencesUtils.getParam("userId", 0L);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        // All six values go into the map and also into orderDetail below; adding a parameter to
        // one without the other leaves the sign out of step with the request.
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("orderId", String.valueOf(orderId));
        params.put("webSite", webSite);
        params.put("clientId", clientId);
        params.put("token", token);
        params.put("mobileMac", mobileMac);
        // The sign is derived from the map's six entries only.
        String sign = MD5Attestation.signParamString(params);

        RetrofitInit.getApi().orderDetail(userId, orderId, webSite, clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<OrderDetailData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onOrderDetailError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<OrderDetailData> bean) {
                        // The full wrapper with its OrderDetailData is passed to the view
                        // unchanged.
                        viewer.get().onOrderDetail(bean);
                    }
                });
    }

    @Override
    public void requestOrderCancel(long orderId) {
        long userId = (Long) SharedPreferencesUtils.getParam("userId", 0L);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("orderId", String.valueOf(orderId));
        params.put("clientId", clientId);
        params.put("token", token);
        params.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(params);

        RetrofitInit.getApi().orderCancel(userId, orderId, clientId, token, mobileMac, sign)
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
                        viewer.get().onOrderCancelError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> bean) {
                        viewer.get().onOrderCancel();
                    }
                });
    }

    @Override
    public void requestOrderReceive(long orderId) {
        long userId = (Long) SharedPreferencesUtils.getParam("userId", 0L);
        // siteId is stored as a Long like userId, and the 0L default keeps the cast valid when it
        // is unset.
        long siteId = (Long) SharedPreferencesUtils.getParam("siteId", 0L);
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        // Seven entries: the session fields plus orderId, siteId and webSite, matching the seven
        // non-sign arguments of orderReceive.
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("orderId", String.valueOf(orderId));
        params.put("siteId", String.valueOf(siteId));
        params.put("webSite", webSite);
        params.put("clientId", clientId);
        params.put("token", token);
        params.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(params);

        // The API takes siteId and webSite before orderId, unlike the map's order; only the
        // positional order must match the API declaration, since the map identifies values by key.
        RetrofitInit.getApi().orderReceive(userId, siteId, webSite, orderId, clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<RaldenorCoin>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onOrderReceiveError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<RaldenorCoin> bean) {
                        // Unlike the other success callbacks, the view receives only the value
                        // read from bean.data through getRaldenorCoin(), not the response wrapper.
                        viewer.get().onOrderReceive(bean.data.getRaldenorCoin());
                    }
                });
    }

    @Override
    public void requestOrderRefund(long orderId, long orderItemId) {
        long userId = (Long) SharedPreferencesUtils.getParam("userId", 0L);
        long siteId = (Long) SharedPreferencesUtils.getParam("siteId", 0L);
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        // Eight entries, one for each argument before sign in orderRefund below.
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("orderId", String.valueOf(orderId));
        params.put("webSite", String.valueOf(webSite));
        params.put("orderItemId", String.valueOf(orderItemId));
        params.put("siteId", String.valueOf(siteId));
        params.put("clientId", clientId);
        params.put("token", token);
        params.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(params);

        // Argument order here is userId, siteId, webSite, orderId, orderItemId, then the session
        // fields; it follows the API declaration, not the map.
        RetrofitInit.getApi().orderRefund(userId, siteId, webSite, orderId, orderItemId, clientId, token, mobileMac, sign)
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
                        viewer.get().onOrderRefundError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> bean) {
                        // The refund response carries no data, so the view only learns that the
                        // request succeeded.
                        viewer.get().onOrderRefund();
                    }
                });
    }

    @Override
    public void requestAliPay(long orderId) {
        // The leading "" makes + concatenate text instead of adding numbers: orderId 12 with
        // userId 345 gives "12345", whereas 12 + 345 without it would give 357. The result is then
        // replaced by its MD5 hash.
        String sign = "" + orderId + (Long) SharedPreferencesUtils.getParam("userId", 0L);
        sign = MD5Utils.getMD5(sign);
        // Payment requests go to getPayApi() and send only the order id and this hash, with no
        // token, clientId or mobileMac.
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
                        viewer.get().onAliPayError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<String> bean) {
                        // The wrapper with its String data is handed to the view as is.
                        viewer.get().onAliPay(bean);
                    }
                });
    }

    @Override
    public void requestWxPay(long orderId) {
        long userId = (Long) SharedPreferencesUtils.getParam("userId", 0L);
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        String sign = "" + orderId + userId;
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
                        // The wrapper holding WxPayData is passed whole to the view.
                        viewer.get().onWxPay(bean);
                    }
                });
    }
}
