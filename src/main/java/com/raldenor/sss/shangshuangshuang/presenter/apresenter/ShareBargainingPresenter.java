/*
 * Requests share-bargaining data for a viewer: the detail of a share, a help-cut action on another
 * user's activity, and a share link. Each of the three request methods reads the stored user id,
 * client id, token and device MAC from SharedPreferencesUtils. It signs the request values, held
 * in a string map, with MD5Attestation, then calls the Retrofit API. The single result or error
 * goes back to the viewer, which is held by weak reference. The requests don't depend on each
 * other, and each subscription is registered with the base presenter.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.CutShareDetailData;
import com.raldenor.sss.shangshuangshuang.bean.goods.HelpCutData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.ShareLinkData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.ShareBargainingContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ShareBargainingPresenter extends RxBasePresenter implements ShareBargainingContract.IShareBargainingPresenter {

    /**
     * Held weakly, so this presenter alone does not keep the viewer reachable.
     */
    private WeakReference<ShareBargainingContract.IShareBargainingViewer> viewer;

    public ShareBargainingPresenter(ShareBargainingContract.IShareBargainingViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestCutShareBuyDetail(long activityId, long targetUserId, String webSite) {
        // getParam returns an Object that is cast to the type of its default. With no stored
        // userId the request is sent with 0, and the String values fall back to empty strings. A
        // stored value of another type would fail the cast with a ClassCastException.
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        // The sign covers the same seven values that are passed to cutShareDetail, keyed by
        // parameter name. The numeric ids become decimal strings, so activityId 42 is signed as
        // "42".
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        map.put("targetUserId", String.valueOf(targetUserId));
        map.put("activityId", String.valueOf(activityId));
        map.put("webSite", webSite);
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(map);
        // switchSchedulers is composed before getErrorTransformers. The subscriber then sees
        // either onRxNext with the parsed bean or onRxError with a Transformers.ApiException.
        RetrofitInit.getApi()
                .cutShareDetail(userId, targetUserId, activityId, webSite, clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<CutShareDetailData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with RxBasePresenter, so the base presenter
                        // holds the Disposable.
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        viewer.get().onCutShareBuyDetailError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<CutShareDetailData> baseLatestBean) {
                        // Unlike onHelpCut, this passes the whole BaseLatestBean and not only its
                        // data field.
                        viewer.get().onCutShareBuyDetail(baseLatestBean);
                    }
                });
    }

    @Override
    public void requestHelpCut(long activityId, long targetUserId) {
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        // Same signing pattern as requestCutShareBuyDetail but without webSite: six entries that
        // match the six non-sign arguments of helpCutPrice.
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        map.put("targetUserId", String.valueOf(targetUserId));
        map.put("activityId", String.valueOf(activityId));
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(map);
        RetrofitInit.getApi()
                .helpCutPrice(userId, targetUserId, activityId, clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<HelpCutData>>() {
                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // No error message is shown here, so how the failure is reported is left
                        // to the viewer.
                        viewer.get().onHelpCutError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<HelpCutData> baseLatestBean) {
                        // Only the payload reaches the viewer, and any other fields of the bean
                        // are dropped at this point.
                        viewer.get().onHelpCut(baseLatestBean.data);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }
                });
    }

    @Override
    public void requestCutPriceLink(long activityId) {
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        // webSite and siteId come from stored preferences rather than from arguments, with
        // defaults of an empty string and 0.
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        long siteId = (long) SharedPreferencesUtils.getParam("siteId", 0L);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        // Seven signed entries, one for each non-sign argument of cutPriceShareLink.
        Map<String, String> map = new HashMap<>();
        map.put("activityId", String.valueOf(activityId));
        map.put("userId", String.valueOf(userId));
        map.put("webSite", webSite);
        map.put("siteId", String.valueOf(siteId));
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(map);
        RetrofitInit.getApi()
                .cutPriceShareLink(userId, activityId, webSite, siteId, clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ShareLinkData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        viewer.get().onCutPriceLinkError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ShareLinkData> baseLatestBean) {
                        // Receives the whole bean, as onCutShareBuyDetail does.
                        viewer.get().onCutPriceLink(baseLatestBean);
                    }
                });
    }
}
