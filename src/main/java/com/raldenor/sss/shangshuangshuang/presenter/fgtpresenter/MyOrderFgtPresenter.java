/*
 * Drives the order screen's network actions: listing orders by status, cancelling, confirming
 * receipt and requesting a refund. Each of the four request methods independently reads the stored
 * session values, builds a map of exactly the values it will send, signs it and subscribes to one
 * API call through the shared Transformers chain. The only state they share is the weakly held
 * view, so no call order is required between them. Every error path first calls e.showError() and
 * then a matching view error hook; every success path calls a matching view hook.
 */
package com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.Empty;
import com.raldenor.sss.shangshuangshuang.bean.myself.OrderListData;
import com.raldenor.sss.shangshuangshuang.bean.myself.RaldenorCoin;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.MyOrderFgtContract;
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

/**
 * 描述:我的订单list展示-presenter
 */
public class MyOrderFgtPresenter extends RxBasePresenter implements MyOrderFgtContract.IMyOrderFgtPresenter {
    /**
     * Weakly held view shared by all four request methods and read through get() in their
     * callbacks.
     */
    private WeakReference<MyOrderFgtContract.IMyOrderFgtViewer> viewer;

    public MyOrderFgtPresenter(MyOrderFgtContract.IMyOrderFgtViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestOderList(int page, int orderStatus) {
        // userId and siteId fall back to 0 and the strings to "" when nothing is stored.
        long userId = (long) SharedPreferencesUtils.getParam("userId", (long) 0);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        long siteId = (long) SharedPreferencesUtils.getParam("siteId", (long) 0);
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac","");
        // orderStatus is signed and sent as given; for example status 2 on page 1 puts "2" and "1"
        // into the map.
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        map.put("page", String.valueOf(page));
        map.put("siteId", String.valueOf(siteId));
        map.put("orderStatus", String.valueOf(orderStatus));
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac",mobileMac);
        String sign = MD5Attestation.signParamString(map);
        // orderList takes siteId before orderStatus and page, a different order from the map,
        // which does not affect the sign since it is keyed by name.
        RetrofitInit.getApi().orderList(userId, siteId, orderStatus, page, clientId, token,mobileMac,sign).compose(Transformers.<BaseLatestBean<OrderListData>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<OrderListData>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<OrderListData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // Errors are shown first and then reported to the view, so the view hook
                        // runs after the error display.
                        e.showError();
                        viewer.get().onOrderListError();

                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<OrderListData> orderListDataBaseLatestBean) {
                        // The whole response bean, including its paging data, goes to the view.
                        viewer.get().onOrderList(orderListDataBaseLatestBean);


                    }
                });
    }

    /**
     *
     * @param orderId       订单id
     */
    @Override
    public void requestOrderCancel(long orderId) {
        // Cancelling sends only userId, orderId and the credentials; siteId and webSite are
        // neither read nor signed here.
        long userId = (long) SharedPreferencesUtils.getParam("userId", (long) 0);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac","");
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        map.put("orderId",String.valueOf(orderId));
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac",mobileMac);
        String sign = MD5Attestation.signParamString(map);

        // The response type is Empty, so success carries no data and only the callback itself
        // matters.
        RetrofitInit.getApi().orderCancel(userId,orderId,clientId,token,mobileMac,sign).compose(Transformers.<BaseLatestBean<Empty>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<Empty>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<Empty>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onOrderCancelError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> emptyBaseLatestBean) {
                        // The view is told only that the cancel succeeded; refreshing the list is
                        // left to it.
                        viewer.get().onOrderCancel();
                    }
                });
    }

    @Override
    public void requestOrderReceive(long orderId) {
        // Receiving needs siteId and webSite in addition to the credentials, and all of them go
        // into the signed map.
        long userId = (long) SharedPreferencesUtils.getParam("userId", (long) 0);
        long siteId = (long) SharedPreferencesUtils.getParam("siteId", (long) 0);
        String webSite = (String) SharedPreferencesUtils.getParam("webSite","");
        String token = (String) SharedPreferencesUtils.getParam("token","");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId","");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac","");
        Map<String,String> map = new HashMap<>();
        map.put("userId",String.valueOf(userId));
        map.put("orderId",String.valueOf(orderId));
        map.put("siteId",String.valueOf(siteId));
        map.put("webSite",webSite);
        map.put("clientId",clientId);
        map.put("token",token);
        map.put("mobileMac",mobileMac);
        String sign = MD5Attestation.signParamString(map);
        // The call is typed to return a RaldenorCoin payload.
        RetrofitInit.getApi().orderReceive(userId,siteId,webSite,orderId,clientId,token,mobileMac,sign).compose(Transformers.<BaseLatestBean<RaldenorCoin>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<RaldenorCoin>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<RaldenorCoin>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        // Any receive failure goes to the matching view error hook after
                        // showError.
                        viewer.get().onOrderReceiveError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<RaldenorCoin> raldenorCoinBaseLatestBean) {
                        // The RaldenorCoin payload is not read; the view only learns that receiving
                        // succeeded.
                        viewer.get().onOrderReceive();
                    }
                });
    }

    @Override
    public void requestOrderRefund(long orderId, long orderItemId) {
        // Refunds identify both the order and one of its items, so orderId and orderItemId are
        // both required and both signed.
        long userId = (long) SharedPreferencesUtils.getParam("userId", (long) 0);
        long siteId = (long) SharedPreferencesUtils.getParam("siteId", (long) 0);
        String webSite = (String) SharedPreferencesUtils.getParam("webSite","");
        String token = (String) SharedPreferencesUtils.getParam("token","");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId","");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac","");
        Map<String,String> map = new HashMap<>();
        map.put("userId",String.valueOf(userId));
        map.put("orderId",String.valueOf(orderId));
        // webSite is already a String here; String.valueOf leaves a non-null value unchanged.
        map.put("webSite",String.valueOf(webSite));
        map.put("orderItemId",String.valueOf(orderItemId));
        map.put("siteId",String.valueOf(siteId));
        map.put("clientId",clientId);
        map.put("token",token);
        map.put("mobileMac",mobileMac);
        String sign = MD5Attestation.signParamString(map);
        // orderRefund receives siteId and webSite before the two ids, while the map is keyed by
        // name.
        RetrofitInit.getApi().orderRefund(userId,siteId,webSite,orderId,orderItemId,clientId,token,mobileMac,sign).compose(Transformers.<BaseLatestBean<Empty>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<Empty>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<Empty>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        // Refund failures follow the same pattern: show the error, then notify the
                        // view.
                        viewer.get().onOrderRefundError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> emptyBaseLatestBean) {
                        // Success carries an Empty payload, so only the refund callback is
                        // invoked.
                        viewer.get().onOrderRefund();
                    }
                });
    }
}
