/*
 * Drives shopping-cart requests for a cart view: listing, deleting chosen items, clearing entries
 * flagged by the server, and setting an item's quantity. Every request follows the same steps:
 * read userId, siteId and credentials from SharedPreferencesUtils, build a map of the values being
 * sent, sign it with MD5Attestation, and call RetrofitInit.getApi(). The result goes to a view
 * held weakly, and the Disposable goes to attachDisposable. The view is expected to reload or
 * update the cart itself after the three write operations report success, since they return an
 * Empty payload.
 */
package com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.CartInfo;
import com.raldenor.sss.shangshuangshuang.bean.Empty;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.ShopCarFgtContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ShopCarFgtPresenter extends RxBasePresenter implements ShopCarFgtContract.IShopCarFgtPresenter {

    /**
     * Read through get() in every callback, so replies are delivered to whatever view is still
     * referenced at that moment.
     */
    private WeakReference<ShopCarFgtContract.IShopCarFgtViewer> viewer;

    public ShopCarFgtPresenter(ShopCarFgtContract.IShopCarFgtViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestShopCartList() {
        // Both ids default to 0 when not stored; the long casts require the stored values to be
        // Longs.
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        long siteId = (long) SharedPreferencesUtils.getParam("siteId", 0L);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        // The signature is derived from this map only, so its entries must stay in step with the
        // shopCarList arguments.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("siteId", String.valueOf(siteId));
        paramMap.put("clientId", clientId);
        paramMap.put("token", token);
        paramMap.put("mobileMac", mobileMac);

        String paramSig = MD5Attestation.signParamString(paramMap);
        RetrofitInit.getApi()
                .shopCarList(userId,siteId, clientId, token, mobileMac, paramSig)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<CartInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // Errors only notify the view; showError is not called for any cart
                        // request in this class.
                        viewer.get().onShopCarListError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<CartInfo> bean) {
                        // The full CartInfo response wrapper is forwarded to the view.
                        viewer.get().onShopCarList(bean);
                    }
                });
    }

    @Override
    public void requestShopCarDelete(Set<String> deleteSet) {
        // Joins the ids with "|" and no trailing separator: {"12","34","56"} gives "12|34|56", a
        // single id gives "12", and an empty set gives "", which is still sent.
        StringBuilder buffer = new StringBuilder();
        Iterator<String> it = deleteSet.iterator();
        // The join order follows the Set's iterator, so with a HashSet the ids may come out in any
        // order.
        while (it.hasNext()){
            buffer.append(it.next());
            if (it.hasNext()){
                buffer.append("|");
            }
        }
        String itemIds = buffer.toString();

        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        long siteId = (long) SharedPreferencesUtils.getParam("siteId", 0L);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("siteId", String.valueOf(siteId));
        // itemIds is already a String; the same joined value is signed here and sent as the
        // itemIds argument.
        paramMap.put("itemIds", String.valueOf(itemIds));
        paramMap.put("clientId", clientId);
        paramMap.put("token", token);
        paramMap.put("mobileMac", mobileMac);

        String paramSig = MD5Attestation.signParamString(paramMap);
        RetrofitInit.getApi()
                .shopCarDelete(userId, siteId, itemIds, clientId, token, mobileMac, paramSig)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<Empty>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // On failure nothing in the request is retried; the view only learns that
                        // the delete failed.
                        viewer.get().onShopCarDeleteError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> bean) {
                        // Success carries an Empty body, so the view gets no data and must refresh
                        // the list itself.
                        viewer.get().onShopCarDelete();
                    }
                });
    }

    @Override
    public void requestShopCarClearInefficacy() {
        // Sends no item ids, only userId, siteId and credentials; which entries get cleared is
        // decided by the ShopCarClearInefficacy endpoint.
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        long siteId = (long) SharedPreferencesUtils.getParam("siteId", 0L);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("siteId", String.valueOf(siteId));
        paramMap.put("clientId", clientId);
        paramMap.put("token", token);
        paramMap.put("mobileMac", mobileMac);

        String paramSig = MD5Attestation.signParamString(paramMap);
        RetrofitInit.getApi()
                .ShopCarClearInefficacy(userId, siteId, clientId, token, mobileMac, paramSig)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<Empty>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        viewer.get().onShopCarClearInefficacyError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> bean) {
                        viewer.get().onShopCarClearInefficacy();
                    }
                });
    }

    /**
     * Despite the add in its name, this calls shopCarAlterNum with the given num for itemId, and
     * both values are signed as itemId and num.
     */
    @Override
    public void requestShopCarGoodsAdd(long itemId, int num) {
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        long siteId = (long) SharedPreferencesUtils.getParam("siteId", 0L);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("siteId", String.valueOf(siteId));
        paramMap.put("itemId", String.valueOf(itemId));
        // num is sent as given, with no bounds check, so zero or negative counts reach the server
        // unchanged.
        paramMap.put("num", String.valueOf(num));
        paramMap.put("clientId", clientId);
        paramMap.put("token", token);
        paramMap.put("mobileMac", mobileMac);

        String paramSig = MD5Attestation.signParamString(paramMap);
        RetrofitInit.getApi()
                .shopCarAlterNum(userId, siteId, itemId, num, clientId, token, mobileMac, paramSig)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<Empty>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        viewer.get().onShopCarGoodsAddError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> bean) {
                        // As with delete, an Empty success only signals the view to update.
                        viewer.get().onShopCarGoodsAdd();
                    }
                });
    }
}
