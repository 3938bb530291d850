/*
 * Fetches the list of shipping addresses either for one order, built from store, activity, seckill
 * and goods ids and an order type, or for the cart, and hands the result to a weakly held view.
 * Both request methods read the stored session values, sign a map of the same parameters with
 * MD5Attestation, call their endpoint through RetrofitInit, and pass the response through the
 * scheduler and error transformers. They report to the same callbacks, onOrderAddress and
 * onOrderAddressError, so a view that starts both cannot tell from a callback which request
 * answered. Each subscription is handed to the base presenter through attachDisposable.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter.goods;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.OrderShippingAddressData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.goods.OrderShippingAddressContract;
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

public class OrderShippingAddressPresenter extends RxBasePresenter implements OrderShippingAddressContract.IOrderShippingAddressPresenter {

    /**
     * Held weakly so the presenter does not keep the view alive; both requests read it with get()
     * only when their response arrives.
     */
    private WeakReference<OrderShippingAddressContract.IOrderShippingAddressViewer> viewer;

    public OrderShippingAddressPresenter(OrderShippingAddressContract.IOrderShippingAddressViewer iOrderShippingAddressViewer) {
        this.viewer = new WeakReference(iOrderShippingAddressViewer);
    }


    @Override
    public void requestOrderAddress(long storeId, long activityId, long seckillId, long goodsId, int orderType) {
        // userId defaults to 0L when nothing is stored; session strings default to empty and are
        // still signed.
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        // The signature covers exactly these ten entries. Each must carry the same value passed to
        // orderShippingAddress, so a parameter added to the call must also be added here.
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("clientId", clientId);
        params.put("token", token);
        params.put("storeId", String.valueOf(storeId));
        params.put("orderType", String.valueOf(orderType));
        params.put("goodsId", String.valueOf(goodsId));
        params.put("seckillId", String.valueOf(seckillId));
        params.put("activityId", String.valueOf(activityId));
        params.put("webSite", webSite);
        params.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(params);
        // The endpoint takes its arguments in a different order from this method's parameters:
        // goodsId comes before activityId, and orderType before seckillId. Positions must be
        // matched by name when this call is edited.
        RetrofitInit.getApi().orderShippingAddress(userId, storeId, goodsId, activityId, orderType, seckillId, webSite, clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ArrayList<OrderShippingAddressData>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // The error is shown first, then the view is notified without any details
                        // of the failure.
                        e.showError();
                        viewer.get().onOrderAddressError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ArrayList<OrderShippingAddressData>> listBaseLatestBean) {
                        // The wrapper bean holding the address list is forwarded whole.
                        viewer.get().onOrderAddress(listBaseLatestBean);
                    }
                });

    }

    /**
     * Works like requestOrderAddress but sends no order ids: only the user and session values are
     * signed and sent, and the result arrives through the same onOrderAddress and
     * onOrderAddressError callbacks.
     */
    public void requestCartAddress() {
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        // Five entries, one for each value passed to cartShippingAddress besides sign.
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("clientId", clientId);
        params.put("token", token);
        params.put("webSite", webSite);
        params.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(params);
        RetrofitInit.getApi().cartShippingAddress(userId, webSite, clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ArrayList<OrderShippingAddressData>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onOrderAddressError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ArrayList<OrderShippingAddressData>> listBaseLatestBean) {
                        viewer.get().onOrderAddress(listBaseLatestBean);
                    }
                });
    }
}
