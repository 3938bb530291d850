/*
 * Supplies a cut-price goods page with two independent requests: requestCutPriceGoodsDetail loads
 * one goods item within an activity, and requestSku loads the SKU list for a goods id. Both read
 * the stored webSite, clientId, token and mobileMac from SharedPreferencesUtils, and requestSku
 * also reads userId. Each signs exactly the values it sends with MD5Attestation and calls the
 * RetrofitInit API. Results reach the weakly held view as bean.data. On failure the detail request
 * only notifies the view, while the SKU request first shows the ApiException and then notifies the
 * view.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.SkuData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.CutPriceGoodsDetailData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.CutPriceContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CutPriceGoodsDetailPresenter extends RxBasePresenter implements CutPriceContract.ICutPriceGoodsDetailPresenter {

    /**
     * Weak reference to the view, dereferenced with get() in every callback of both requests.
     */
    private WeakReference<CutPriceContract.ICutPriceGoodsDetailViewer> viewer;

    public CutPriceGoodsDetailPresenter(CutPriceContract.ICutPriceGoodsDetailViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestCutPriceGoodsDetail(long activityId, long goodsId) {
        // Defaults to "hz" when no webSite is stored, while requestSku below defaults to an empty
        // string.
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "hz");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("activityId", String.valueOf(activityId));
        paramMap.put("goodsId", String.valueOf(goodsId));
        paramMap.put("webSite", webSite);
        paramMap.put("clientId", clientId);
        paramMap.put("token", token);
        paramMap.put("mobileMac", mobileMac);
        // Signs activityId, goodsId, webSite, clientId, token and mobileMac, the same six values
        // passed to cutPriceGoodsDetail.
        String paramString = MD5Attestation.signParamString(paramMap);

        RetrofitInit.getApi()
                .cutPriceGoodsDetail(activityId, goodsId, webSite, clientId, token, mobileMac, paramString)
                .compose(Transformers.<BaseLatestBean<CutPriceGoodsDetailData>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<CutPriceGoodsDetailData>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<CutPriceGoodsDetailData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // showError is not called here, so the view alone handles the failure.
                        viewer.get().getCutPriceGoodsDetailError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<CutPriceGoodsDetailData> bean) {
                        viewer.get().getCutPriceGoodsDetailSuccess(bean.data);
                    }
                });
    }

    @Override
    public void requestSku(long goodsId) {
        // userId is stored as a Long, and the 0L default makes a missing id unbox to 0 and be
        // signed as "0".
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("goodsId", String.valueOf(goodsId));
        paramMap.put("webSite", webSite);
        paramMap.put("token", token);
        paramMap.put("clientId", clientId);
        paramMap.put("mobileMac", mobileMac);
        // The six signed entries match the six arguments of allSku that come before the signature;
        // the map is built fresh on each call, so no entries carry over from an earlier request.
        String paramString = MD5Attestation.signParamString(paramMap);

        RetrofitInit.getApi()
                .allSku(userId, goodsId, webSite, clientId, token, mobileMac, paramString)
                .compose(Transformers.<BaseLatestBean<ArrayList<SkuData>>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<ArrayList<SkuData>>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ArrayList<SkuData>>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // The error is shown before getSkuError runs, so any view reaction follows
                        // the message.
                        e.showError();
                        viewer.get().getSkuError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ArrayList<SkuData>> bean) {
                        // bean.data is the ArrayList of SkuData returned for goodsId.
                        viewer.get().getSkuSuccess(bean.data);
                    }
                });
    }
}
