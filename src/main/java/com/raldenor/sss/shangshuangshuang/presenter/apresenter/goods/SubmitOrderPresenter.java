/*
 * Drives the order-submission screen by turning user actions into signed HTTP requests and passing
 * each reply back to the screen. Every request method follows the same path: it reads stored
 * session values such as userId, token, clientId and mobileMac through SharedPreferencesUtils,
 * puts the request parameters into a string map, signs that map (or, for the two payment calls, an
 * MD5 of order and user id), sends the Retrofit call, and sends the result to a success or failure
 * callback on the viewer. The methods share no state except the weakly held viewer and the
 * disposables handed to the base presenter. Each method issues one independent request, so any
 * order between steps such as creating an order and paying for it is left to the caller.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter.goods;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.CartClickBuyData;
import com.raldenor.sss.shangshuangshuang.bean.CartCreateOrderData;
import com.raldenor.sss.shangshuangshuang.bean.Empty;
import com.raldenor.sss.shangshuangshuang.bean.WxPayData;
import com.raldenor.sss.shangshuangshuang.bean.goods.OrderPayData;
import com.raldenor.sss.shangshuangshuang.bean.goods.SubmitBeforeData;
import com.raldenor.sss.shangshuangshuang.bean.goods.TakeSelfAddressData;
import com.raldenor.sss.shangshuangshuang.bean.group.GroupIsSuccessData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.goods.SubmitOrderContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.MD5Utils;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.weight.GoodsObject;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the submit-order contract. It holds no request state between calls, so each
 * request method can be called on its own and as often as needed; every reply is delivered through
 * the viewer reference.
 */
public class SubmitOrderPresenter extends RxBasePresenter implements SubmitOrderContract.ISubmitOrderPresenter {

    /**
     * Weak reference so this presenter does not keep the screen alive. Every callback below
     * dereferences it with get() at the moment the reply arrives, not when the request was made.
     */
    private WeakReference<SubmitOrderContract.ISubmitOrderViewer> viewer;

    /**
     * Wraps the given viewer at once. The caller keeps the strong reference to the viewer.
     */
    public SubmitOrderPresenter(SubmitOrderContract.ISubmitOrderViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    /**
     * Sends the pre-submit check for one item and hands the whole response bean to onSubmit. The
     * signed map and the argument list are built from the same values. Only orderType 2 and 3 add
     * activity fields, so other types send null secKillId and activityCityId.
     */
    @Override
    public void requestSubmit(GoodsObject data, long goodsId, int orderType) {
        // The casts expect the stored types: userId as a long, the rest as strings. A key that was
        // never stored yields the default 0 or "".
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        // The group id is read from the goods object and sent for every order type, both in the
        // signed map and as an API argument.
        long group = data.getGroupId();
        Long secKillId = null;
        Long activityCityId = null;
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        map.put("webSite", webSite);
        map.put("goodsId", String.valueOf(data.getGoodsId()));
        map.put("groupId", String.valueOf(group));
        // Example: orderType 2 puts both seckillId and activityId into the map; orderType 3 puts
        // only activityId; any other type, such as 1, adds neither, and both locals stay null.
        switch (orderType) {
            case 2:
                secKillId = data.getSecKId();
                map.put("seckillId", String.valueOf(secKillId));
                activityCityId = data.getActivityId();
                map.put("activityId", String.valueOf(activityCityId));
                break;
            case 3:
                activityCityId = data.getActivityId();
                map.put("activityId", String.valueOf(activityCityId));
                break;
            default:
                break;
        }
        // These keys are added after the switch so they are present for every order type. A
        // HashMap keeps no order, so any ordering the signature needs has to come from
        // signParamString.
        map.put("orderType", String.valueOf(orderType));
        map.put("token", token);
        map.put("clientId", clientId);
        map.put("mobileMac", mobileMac);
        // The signature covers exactly the keys put above, so a parameter added to the submitOrder
        // call without also adding it to the map is sent but not signed.
        String sign = MD5Attestation.signParamString(map);
        // Schedulers are switched first and errors are mapped second. The error transformer
        // delivers failures to onRxError as a Transformers.ApiException.
        RetrofitInit.getApi()
                .submitOrder(userId, goodsId, secKillId, activityCityId, webSite, orderType, group, token, clientId, mobileMac, sign)
                .compose(Transformers.<BaseLatestBean<SubmitBeforeData>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<SubmitBeforeData>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<SubmitBeforeData>>() {
                    // Passes the subscription to the inherited attachDisposable, which ties it to
                    // this presenter's lifetime.
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    // Shows the error message first, then tells the screen that the pre-submit
                    // check failed.
                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onSubmitError();
                    }

                    // Passes the full BaseLatestBean rather than its data field, so the viewer
                    // reads the payload itself.
                    @Override
                    protected void onRxNext(BaseLatestBean<SubmitBeforeData> data) {
                        viewer.get().onSubmit(data);
                    }
                });
    }

    /**
     * Creates the order for one item and hands the pay data to onCreateOrder. The map carries the
     * same values as the createOrder arguments, including the coin count, the group ids and the
     * three SKU values. Which of goodsId, activityId and secKillId are set depends on orderType.
     */
    @Override
    public void requestCreateOrder(GoodsObject data, Long addressId, int postType, int orderType, int payType) {
        // siteId is read here in addition to the values the submit call uses; like userId, it
        // defaults to 0 when it was never stored.
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        long siteId = (long) SharedPreferencesUtils.getParam("siteId", 0L);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");

        Long goodsId = null;
        Long activityId = null;
        Long secKillId = null;
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        map.put("siteId", String.valueOf(siteId));
        map.put("webSite", webSite);
        map.put("clientId", clientId);
        // Both group ids come from the goods object and are sent for every order type. The order
        // group id identifies a group-buy order, as the comment below notes.
        long group = data.getGroupId();
        long orderGroupId = data.getGroupOrderId();
        map.put("groupId", String.valueOf(group));
        // The coin count is signed under the key "RaldenorCoin" with a capital R. The key must
        // match what the server expects in the signature.
        map.put("RaldenorCoin", String.valueOf(data.getRaldenorCoin()));//天禧币个数
        map.put("orderGroupId", String.valueOf(orderGroupId));//团购ID
        // Example: orderType 1 sets only goodsId; 2 sets goodsId, secKillId and activityId; 3 and
        // 4 set activityId and goodsId. Any other value leaves all three null and adds none of
        // them to the map.
        switch (orderType) {
            case 1:
                goodsId = data.getGoodsId();
                map.put("goodsId", String.valueOf(data.getGoodsId()));
                break;
            case 2:
                goodsId = data.getGoodsId();
                map.put("goodsId", String.valueOf(data.getGoodsId()));
                secKillId = data.getSecKId();
                map.put("seckillId", String.valueOf(secKillId));
                activityId = data.getActivityId();
                map.put("activityId", String.valueOf(activityId));
                break;
            case 3:
                activityId = data.getActivityId();
                map.put("activityId", String.valueOf(activityId));
                goodsId = data.getGoodsId();
                map.put("goodsId", String.valueOf(goodsId));
                break;
            case 4:
                activityId = data.getActivityId();
                map.put("activityId", String.valueOf(activityId));
                goodsId = data.getGoodsId();
                map.put("goodsId", String.valueOf(goodsId));
                break;
            default:
                break;
        }
        // addressId is a boxed Long, and String.valueOf of null gives the text "null". So a null
        // address is signed as "null" while the API call receives null.
        map.put("addressId", String.valueOf(addressId));
        map.put("buyNum", String.valueOf(data.getBuyNum()));
        map.put("postType", String.valueOf(postType));
        map.put("payType", String.valueOf(payType));
        map.put("orderType", String.valueOf(orderType));
        // The SKU strings go into the map as they are; a HashMap also accepts null values.
        map.put("sku1Value", data.getSku1Value());
        map.put("sku2Value", data.getSku2Value());
        map.put("sku3Value", data.getSku3Value());
        map.put("skuId", String.valueOf(data.getSkuId()));
        map.put("storeId", String.valueOf(data.getStoreId()));
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        // Signed after every key is in place. Adding a key after this line would leave it out of
        // the signature.
        String sign = MD5Attestation.signParamString(map);

        Long goodsId1 = (goodsId == null) ? null : goodsId;

        Long activityId1 = (activityId == null) ? null : activityId;
        Long secKillId1 = (secKillId == null) ? null : secKillId;
        // The argument order must match the createOrder declaration in the API interface. The same
        // getters are called again here, so data must not change between building the map and
        // making this call.
        RetrofitInit.getApi()
                .createOrder(userId, siteId, webSite, goodsId1, activityId1, secKillId1, addressId,
                        data.getBuyNum(), postType, payType, orderType, data.getSku1Value(), data.getSku2Value(), data.getSku3Value(),
                        data.getSkuId(), data.getStoreId(), group, orderGroupId, data.getRaldenorCoin(), clientId, token, mobileMac, sign)
                .compose(Transformers.<BaseLatestBean<OrderPayData>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<OrderPayData>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<OrderPayData>>() {
                    // Ties the order-creation subscription to the presenter.
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    // Shows the error, then reports that order creation failed.
                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onCreateOrderError();
                    }

                    // Hands the full bean with the order pay data to the viewer, which can then
                    // pick a payment method.
                    @Override
                    protected void onRxNext(BaseLatestBean<OrderPayData> orderPayData) {
                        viewer.get().onCreateOrder(orderPayData);
                    }
                });
    }

    /**
     * Requests Alipay payment data for an existing order through the separate pay API. It signs
     * only with an MD5 of the order id and user id, with no parameter map.
     */
    @Override
    public void requestAliPay(long orderId) {
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        // Example: orderId 15 and userId 7 concatenate to the string "157", and its MD5 is the
        // sign. The empty string forces text concatenation rather than adding the two longs.
        String sign = MD5Utils.getMD5(orderId + "" + userId);
        RetrofitInit.getPayApi()
                .aliPay(orderId, sign)
                .compose(Transformers.<BaseLatestBean<String>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<String>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<String>>() {
                    // Ties the Alipay subscription to the presenter.
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    // Shows the error, then reports the Alipay failure to the viewer.
                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onAliPayError();
                    }

                    // The success payload is a BaseLatestBean of String, passed whole to the
                    // viewer.
                    @Override
                    protected void onRxNext(BaseLatestBean<String> data) {
                        viewer.get().onAliPay(data);
                    }
                });
    }

    /**
     * Same signing scheme and pay API as requestAliPay, but it calls wxPay and delivers WxPayData
     * to onWxPay.
     */
    @Override
    public void requestWxPay(long orderId) {
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        // Example: orderId 15 and userId 7 concatenate to the string "157", and its MD5 is the
        // sign.
        String sign = MD5Utils.getMD5(orderId + "" + userId);
        RetrofitInit.getPayApi()
                .wxPay(orderId, sign)
                .compose(Transformers.<BaseLatestBean<WxPayData>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<WxPayData>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<WxPayData>>() {
                    // Ties the WeChat Pay subscription to the presenter.
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    // Failures reach the viewer through onAliPayError, the same callback
                    // requestAliPay uses.
                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onAliPayError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<WxPayData> data) {
                        viewer.get().onWxPay(data);
                    }
                });
    }

    /**
     * Asks for the default pickup or delivery address for the given goods and postType. The signed
     * map holds exactly the values passed to takeSelfAddressDefaut.
     */
    @Override
    public void requestTakeSelfAddressDefault(int postType, long goodsId) {
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        map.put("webSite", webSite);
        map.put("clientId", clientId);
        map.put("goodsId", String.valueOf(goodsId));
        map.put("postType", String.valueOf(postType));
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(map);
        // The map keys and the call arguments must stay in step: userId, webSite, clientId,
        // goodsId, postType, token and mobileMac.
        RetrofitInit.getApi()
                .takeSelfAddressDefaut(userId, postType, goodsId, webSite, clientId, token, mobileMac, sign)
                .compose(Transformers.<BaseLatestBean<TakeSelfAddressData>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<TakeSelfAddressData>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<TakeSelfAddressData>>() {
                    // Ties the address subscription to the presenter.
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    // Shows the error, then reports that the default address could not be loaded.
                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onTakeSelfAddressDefaultError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<TakeSelfAddressData> dataBaseLatestBean) {
                        viewer.get().onTakeSelfAddressDefault(dataBaseLatestBean);
                    }
                });
    }

    /**
     * Asks whether a group-buy order has succeeded. Only orderId and the session strings are
     * signed; no userId is read here.
     */
    @Override
    public void requestGroupIsSuccess(long orderId) {
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        Map<String, String> map = new HashMap<>();
        map.put("orderId", String.valueOf(orderId));
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(map);
        // The transformers are called without explicit type arguments and take their types from
        // the subscriber below.
        RetrofitInit.getApi()
                .groupIsPay(orderId, clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<GroupIsSuccessData>>() {
                    // Ties the group-check subscription to the presenter.
                    @Override
                    public void onSubscribe(@android.support.annotation.NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    // Unlike most handlers here, this one notifies the viewer before showing the
                    // error.
                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        viewer.get().onGroupIsFailed();
                        e.showError();
                    }

                    // Unwraps the bean and passes only its data field to the viewer.
                    @Override
                    protected void onRxNext(BaseLatestBean<GroupIsSuccessData> data) {
                        viewer.get().onGroupIsSuccess(data.data);
                    }
                });
    }

    /**
     * Pays an order with coins, sending the order id and the coin count. The coin count is signed
     * under the key "tianxicoinNum".
     */
    @Override
    public void requestRaldenorCoinPay(long orderId, long coinNum) {
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        Map<String, String> map = new HashMap<>();
        map.put("orderId", String.valueOf(orderId));
        map.put("tianxicoinNum", String.valueOf(coinNum));
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(map);
        // The Empty response type means success carries no payload.
        RetrofitInit.getApi()
                .raldenorCoinPay(orderId, coinNum, clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<Empty>>() {
                    // Ties the coin-payment subscription to the presenter.
                    @Override
                    public void onSubscribe(@android.support.annotation.NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    // Reports the failure to the viewer, then shows the error message.
                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        viewer.get().onRaldenorCoinPayFailed();
                        e.showError();
                    }

                    // Any successful reply counts as paid; the body is not inspected.
                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> data) {
                        viewer.get().onRaldenorCoinPaySuccess();
                    }
                });
    }

    /**
     * Starts a cart checkout for the given skuIds and itemIds strings. Both strings pass unchanged
     * into the map and the call, so their format is set by the caller.
     */
    @Override
    public void requestCartClickBuy(String skuIds, String itemIds) {
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        long siteId = (long) SharedPreferencesUtils.getParam("siteId", 0L);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        map.put("skuIds", skuIds);
        map.put("itemIds", itemIds);
        map.put("siteId", String.valueOf(siteId));
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(map);
        // Argument order: userId, skuIds, itemIds, siteId, then the session strings and the sign.
        RetrofitInit.getApi()
                .cartClickBuy(userId, skuIds, itemIds, siteId, clientId, token, mobileMac, sign)
                .compose(Transformers.<BaseLatestBean<CartClickBuyData>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<CartClickBuyData>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<CartClickBuyData>>() {
                    // Ties the cart-buy subscription to the presenter.
                    @Override
                    public void onSubscribe(@android.support.annotation.NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    // Shows the error, then reports that the cart checkout could not start.
                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onCartClickBuyFailed();
                    }

                    // Passes only the unwrapped CartClickBuyData to the viewer.
                    @Override
                    protected void onRxNext(BaseLatestBean<CartClickBuyData> data) {
                        viewer.get().onCartClickBuySuccess(data.data);
                    }
                });
    }

    /**
     * Signs and sends the same parameters as requestCartClickBuy to cartClickBuyBefore. The reply
     * is Empty, so success is reported without data.
     */
    @Override
    public void requestCartClickBuyBefore(String skuIds, String itemIds) {
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        long siteId = (long) SharedPreferencesUtils.getParam("siteId", 0L);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        map.put("skuIds", skuIds);
        map.put("itemIds", itemIds);
        map.put("siteId", String.valueOf(siteId));
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(map);
        // Same argument order as cartClickBuy; only the endpoint and the response type differ.
        RetrofitInit.getApi()
                .cartClickBuyBefore(userId, skuIds, itemIds, siteId, clientId, token, mobileMac, sign)
                .compose(Transformers.<BaseLatestBean<Empty>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<Empty>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<Empty>>() {
                    // Ties the pre-check subscription to the presenter.
                    @Override
                    public void onSubscribe(@android.support.annotation.NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    // Shows the error, then reports that the pre-check failed.
                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onCartClickBuyBeforeFailed();
                    }

                    // Success carries no data; the viewer only learns that the pre-check passed.
                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> data) {
                        viewer.get().onCartClickBuyBeforeSuccess();
                    }
                });
    }

    /**
     * Creates an order from cart items with an address, a pay type and a coin count, and hands
     * CartCreateOrderData to onCartCreateSuccess.
     */
    @Override
    public void requestCartCreateOrder(String skuIds, String itemIds, long addressId, int payType, long coinNum) {
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        long siteId = (long) SharedPreferencesUtils.getParam("siteId", 0L);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        map.put("skuIds", skuIds);
        map.put("itemIds", itemIds);
        map.put("siteId", String.valueOf(siteId));
        map.put("addressId", String.valueOf(addressId));
        map.put("payType", String.valueOf(payType));
        // Here the coin count is signed under "raldenorCoin" with a lowercase r, a different key
        // from the one used in requestCreateOrder.
        map.put("raldenorCoin", String.valueOf(coinNum));
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(map);
        // addressId is a primitive long here, so it is never null, unlike in requestCreateOrder.
        RetrofitInit.getApi()
                .cartCreateOrder(userId, skuIds, itemIds, siteId, addressId, payType, coinNum, clientId, token, mobileMac, sign)
                .compose(Transformers.<BaseLatestBean<CartCreateOrderData>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<CartCreateOrderData>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<CartCreateOrderData>>() {
                    // Ties the cart-order subscription to the presenter.
                    @Override
                    public void onSubscribe(@android.support.annotation.NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    // Shows the error, then reports that the cart order could not be created.
                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onCartCreateFailed();
                    }

                    // Passes only the unwrapped CartCreateOrderData to the viewer.
                    @Override
                    protected void onRxNext(BaseLatestBean<CartCreateOrderData> data) {
                        viewer.get().onCartCreateSuccess(data.data);
                    }
                });
    }

}
