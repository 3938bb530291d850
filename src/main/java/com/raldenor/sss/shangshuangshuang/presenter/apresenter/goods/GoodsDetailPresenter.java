/*
 * Loads a goods item's detail, its SKU list and a share link from the server, and passes each
 * result or failure to a view held through a weak reference. The three request methods follow the
 * same path. Each reads the stored session values, puts them with the request's ids into a map,
 * signs that map with MD5Attestation, calls the matching RetrofitInit endpoint, and runs the
 * response through the scheduler transformer and then the error transformer. Each subscription is
 * handed to the base presenter through attachDisposable when it starts. The requests do not depend
 * on each other, and each reports back through its own pair of view callbacks.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter.goods;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.GoodsDetailData;
import com.raldenor.sss.shangshuangshuang.bean.goods.SkuData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.ShareLinkData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.goods.GoodsDetailContract;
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

public class GoodsDetailPresenter extends RxBasePresenter implements GoodsDetailContract.IGoodsDetailPresenter {

    /**
     * The view is held weakly so this presenter does not keep it alive; every callback fetches it
     * with get() only when a response or error arrives.
     */
    private WeakReference<GoodsDetailContract.IGoodsDetailViewer> viewer;

    public GoodsDetailPresenter(GoodsDetailContract.IGoodsDetailViewer iGoodsDetailViewer) {
        this.viewer = new WeakReference(iGoodsDetailViewer);
    }

    @Override
    public void requestGoodsDetail(final long goodsId) {
        // Session values come from shared preferences with an empty-string default, so a missing
        // value is sent and signed as an empty string rather than left out.
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        // The signature covers only what is in this map, so it must hold the same values passed to
        // goodsDetail below; a parameter added to the call but not here goes unsigned. HashMap
        // keeps no insertion order, so the order of the puts has no effect.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("clientId", clientId);
        // The id is signed as its decimal text (1024 becomes "1024"), while the call below passes
        // the long itself.
        params.put("goodsId", String.valueOf(goodsId));
        params.put("webSite", webSite);
        params.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(params);
        // Schedulers are switched first and the error transformer comes second; failures then
        // reach the subscriber as Transformers.ApiException through onRxError instead of onError.
        RetrofitInit.getApi()
                .goodsDetail(goodsId, webSite, clientId, token, mobileMac, sign)
                .compose(Transformers
                        .switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers
                        .NewSubscriber<BaseLatestBean<GoodsDetailData>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        // The subscription goes to RxBasePresenter as soon as it starts, so the
                        // base class holds it for the life of the request.
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // The error is shown before the view is told; onGoodsDetailError takes no
                        // arguments, so the view learns only that the request failed.
                        e.showError();
                        viewer.get().onGoodsDetailError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<GoodsDetailData> goodsDetailDataBaseLatestBean) {
                        // The whole wrapper bean is forwarded, not just its data, so the view
                        // reads the payload itself.
                        viewer.get().onGoodsDetail(goodsDetailDataBaseLatestBean);
                    }
                });


    }

    @Override
    public void requestSku(long goodsId) {
        // userId defaults to 0L when nothing is stored, and is then sent as 0 and signed as "0".
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        // Six entries, one for each value passed to allSku besides sign; the two longs are signed
        // as decimal text.
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("goodsId", String.valueOf(goodsId));
        params.put("webSite", webSite);
        params.put("token", token);
        params.put("clientId", clientId);
        params.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(params);
        RetrofitInit.getApi().allSku(userId, goodsId, webSite, clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ArrayList<SkuData>>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onSkuError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ArrayList<SkuData>> arrayListBaseLatestBean) {
                        // As with goods detail, the wrapper bean holding the SKU list is forwarded
                        // whole.
                        viewer.get().onSku(arrayListBaseLatestBean);
                    }
                });
    }

    @Override
    public void requestShareLink(long goodsId) {
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        // siteId is read as a long that defaults to 0L. It is signed as its decimal text, while
        // goodsShare receives the long.
        long siteId = (long) SharedPreferencesUtils.getParam("siteId", 0L);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", String.valueOf(goodsId));
        params.put("webSite", webSite);
        params.put("siteId", String.valueOf(siteId));
        params.put("clientId", clientId);
        params.put("token", token);
        params.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(params);
        RetrofitInit.getApi().goodsShare(goodsId, webSite, siteId, clientId, token, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ShareLinkData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // Unlike the other two requests, here the view is notified before the
                        // error is shown.
                        viewer.get().onShareLinkError();
                        e.showError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ShareLinkData> shareLinkDataBaseLatestBean) {
                        // Only the data field is forwarded, whereas the other callbacks in this
                        // class receive the whole wrapper bean.
                        viewer.get().onShareLinkSuccess(shareLinkDataBaseLatestBean.data);
                    }
                });
    }
}
