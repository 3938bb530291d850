/*
 * Loads the data behind a spike-goods detail screen: the goods detail for an activity, the SKU
 * list for a goods id, and a share link for a chosen SKU. Each request method reads the client id,
 * token and device MAC from SharedPreferencesUtils, plus webSite, userId or siteId where it uses
 * them. It builds a parameter map that MD5Attestation signs, then calls the Retrofit API with the
 * values and the sign. Only the data field of a result reaches the viewer, which is held weakly;
 * on failure the viewer gets an error callback. The SKU and link requests call showError on the
 * exception before that callback.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.util.Log;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.SkuData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.SpikeGoodsDetailData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.SpikeGoodsShareDatas;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.SpikeGoodsDetailContract;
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

public class SpikeGoodsDetailPresenter extends RxBasePresenter implements SpikeGoodsDetailContract.ISpikeGoodsDetailPresenter {

    private WeakReference<SpikeGoodsDetailContract.ISpikeGoodsDetailViewer> viewer;
    /**
     * This tag is longer than 23 characters, which is why requestSpikeGoodsDetail suppresses the
     * LongLogTag lint check.
     */
    private final String TAG = "SpikeGoodsDetailPresenter";

    public SpikeGoodsDetailPresenter(SpikeGoodsDetailContract.ISpikeGoodsDetailViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void requestSpikeGoodsDetail(long activityId, long goodsId) {
        // Debug logs of the two ids exactly as the caller passed them.
        Log.d(TAG, "initData: "+ activityId);
        Log.d(TAG, "initData: "+ goodsId);
        // Here webSite falls back to a fixed non-empty default. The other two requests fall back
        // to an empty string instead.
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "hz");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        // Unlike requestSku, no userId is read or signed here, and the map holds six entries.
        Map<String, String> map = new HashMap<>();
        map.put("webSite", webSite);
        map.put("activityId", String.valueOf(activityId));
        map.put("goodsId", String.valueOf(activityId));
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(map);
        // The call passes webSite, both ids, the three stored credentials and the sign. It goes
        // through the same two composed transformers as the other requests.
        RetrofitInit.getApi()
                .spikeGoodsDetail(webSite, activityId, goodsId, clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<SpikeGoodsDetailData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // There is no showError call here, unlike in requestSku and
                        // requestSpikeLink.
                        viewer.get().getSpikeGoodsDetailError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<SpikeGoodsDetailData> baseLatestBean) {
                        // Only the data payload is handed to the viewer.
                        viewer.get().getSpikeGoodsDetailSuccess(baseLatestBean.data);
                    }
                });
    }

    /**
     * Sends the goodsId both in the call and under the "goodsId" key of the signed map.
     */
    @Override
    public void requestSku(long goodsId) {
        // userId falls back to 0, and the strings fall back to empty, when nothing is stored. The
        // casts depend on the stored types matching the types of the defaults.
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        // The key is "goodsId", so the signed parameter matches the name the call uses.
        map.put("goodsId", String.valueOf(goodsId));
        map.put("webSite", webSite);
        map.put("token", token);
        map.put("clientId", clientId);
        map.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(map);
        RetrofitInit.getApi()
                .allSku(userId, goodsId, webSite, clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ArrayList<SkuData>>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // showError runs on the exception before the viewer's error callback is
                        // invoked.
                        e.showError();
                        viewer.get().getSkuError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ArrayList<SkuData>> baseLatestBean) {
                        viewer.get().getSkuSuccess(baseLatestBean.data);
                    }
                });
    }

    @Override
    public void requestSpikeLink(long goodsId, long sskId, long activityId) {
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        // siteId is read as a long with a default of 0, so a missing value is sent and signed as
        // "0".
        long siteId = (long) SharedPreferencesUtils.getParam("siteId", 0L);
        // Eight signed entries, one for each non-sign argument of secSkillGoodsShare, keyed by
        // parameter name.
        Map<String, String> map = new HashMap<>();
        map.put("webSite", webSite);
        map.put("goodsId", String.valueOf(goodsId));
        map.put("sskId", String.valueOf(sskId));
        map.put("activityId", String.valueOf(activityId));
        map.put("siteId", String.valueOf(siteId));
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(map);
        RetrofitInit.getApi()
                .secSkillGoodsShare(webSite, goodsId, sskId, activityId, siteId, clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<SpikeGoodsShareDatas>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // Shows the error first, then notifies the viewer through
                        // getSpikeLInkError.
                        e.showError();
                        viewer.get().getSpikeLInkError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<SpikeGoodsShareDatas> baseLatestBean) {
                        // Passes only the data payload, as the other two requests do.
                        viewer.get().getSpikeLinkSuccess(baseLatestBean.data);
                    }
                });
    }
}
