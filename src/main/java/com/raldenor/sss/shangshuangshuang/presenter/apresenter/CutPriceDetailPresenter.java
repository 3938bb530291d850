/*
 * Serves a cut-price activity screen with two independent requests. requestGoodsDetail fetches the
 * activity detail for the current user, and requestCutPriceLink fetches a share link for the same
 * activity. Each method reads its own values from SharedPreferencesUtils, signs exactly the values
 * it sends with MD5Attestation and calls the matching RetrofitInit API method. Each reports to the
 * weakly held view, with bean.data on success and its own error callback on failure. The two
 * requests share nothing besides the view reference and can be issued in either order.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.CutDetailData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.ShareLinkData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.CutPriceContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class CutPriceDetailPresenter extends RxBasePresenter implements CutPriceContract.ICutPriceDetailPresenter {

    /**
     * Shared by both request methods, and each callback dereferences it with get().
     */
    private WeakReference<CutPriceContract.ICutPriceDetailViewer> viewer;

    public CutPriceDetailPresenter(CutPriceContract.ICutPriceDetailViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestGoodsDetail(long activityId) {
        // When nothing is stored, webSite defaults to "hz" here, while requestCutPriceLink
        // defaults to an empty string, so the two requests can then send different webSite values.
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "hz");
        // The 0L default keeps the result a Long, so a missing id unboxes to 0 and is sent as "0"
        // in the map and as 0 in the call.
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        //签名
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("webSite", webSite);
        paramMap.put("clientId", clientId);
        paramMap.put("token", token);
        paramMap.put("mobileMac", mobileMac);
        paramMap.put("activityId", String.valueOf(activityId));
        paramMap.put("userId", String.valueOf(userId));
        // The signature covers webSite, clientId, token, mobileMac, activityId and userId, the six
        // values also passed to cutPriceDetail; the call takes them in a different order, which
        // does not affect the map.
        String paramString = MD5Attestation.signParamString(paramMap);

        RetrofitInit.getApi()
                .cutPriceDetail(webSite, activityId, userId, clientId, token, mobileMac, paramString)
                .compose(Transformers.<BaseLatestBean<CutDetailData>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<CutDetailData>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<CutDetailData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // Unlike the other error branch in this class, this one passes the
                        // ApiException itself to the view, which decides how to present it, and
                        // showError is not called.
                        viewer.get().getCutDetailFailed(e);
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<CutDetailData> bean) {
                        viewer.get().getCutDetailSuccess(bean.data);
                    }
                });
    }

    @Override
    public void requestCutPriceLink(long activityId) {
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        // siteId is read only for the share-link request and, like userId, is a Long with a 0L
        // default.
        long siteId = (long) SharedPreferencesUtils.getParam("siteId", 0L);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        //签名
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("activityId", String.valueOf(activityId));
        paramMap.put("userId", String.valueOf(userId));
        paramMap.put("webSite", webSite);
        paramMap.put("siteId", String.valueOf(siteId));
        paramMap.put("clientId", clientId);
        paramMap.put("token", token);
        paramMap.put("mobileMac", mobileMac);
        // The seven signed values match the seven arguments of cutPriceShareLink that come before
        // the signature.
        String paramString = MD5Attestation.signParamString(paramMap);

        RetrofitInit.getApi()
                .cutPriceShareLink(userId, activityId, webSite, siteId, clientId, token, mobileMac, paramString)
                .compose(Transformers.<BaseLatestBean<ShareLinkData>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<ShareLinkData>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ShareLinkData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // No error detail reaches the view and nothing is shown here; only
                        // getCutPriceLinkError is called.
                        viewer.get().getCutPriceLinkError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ShareLinkData> bean) {
                        viewer.get().getCutPriceLinkSuccess(bean.data);
                    }
                });
    }
}
