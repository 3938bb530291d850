/*
 * Loads every goods category for the current site. requestAllCategory reads userId, siteId,
 * webSite, clientId, token and mobileMac from shared preferences. It signs all six and calls
 * allCategory with them plus the signature. The scheduler and error transformers run before the
 * subscriber, which hands the wrapped category list or an error signal to the weakly held viewer.
 */
package com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.GoodsCategoryListData;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.AllGoodFgtContract;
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

public class AllGoodFgtPresenter extends RxBasePresenter implements AllGoodFgtContract.IAllGoodFgtPresenter{

    /**
     * Held weakly so the presenter does not keep the viewer reachable by itself.
     */
    private WeakReference<AllGoodFgtContract.IAllGoodFgtViewer> viewer;

    public AllGoodFgtPresenter(AllGoodFgtContract.IAllGoodFgtViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestAllCategory() {
        // userId and siteId both default to 0L, so the casts to long succeed when nothing is
        // stored.
        long userId = (long)SharedPreferencesUtils.getParam("userId",0L);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        long siteId = (long)SharedPreferencesUtils.getParam("siteId",0L);
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        //签名
        Map<String, String> map = new HashMap<>();
        // Each value is signed under the same name the request uses, and the two longs are signed
        // as decimal strings.
        map.put("userId", String.valueOf(userId));
        map.put("siteId", String.valueOf(siteId));
        map.put("webSite", webSite);
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        String sign = MD5Attestation.signParamString(map);

        // Argument order follows the allCategory declaration: the six stored values, then the
        // signature.
        RetrofitInit.getApi()
                .allCategory(userId,siteId,webSite,clientId,token,mobileMac,sign)
                .compose(Transformers.<BaseLatestBean<ArrayList<GoodsCategoryListData>>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<ArrayList<GoodsCategoryListData>>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ArrayList<GoodsCategoryListData>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the Disposable with the base presenter.
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // The error is shown before the viewer's error callback runs.
                        e.showError();
                        viewer.get().onAllCategoryError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ArrayList<GoodsCategoryListData>> arrayListBaseLatestBean) {
                        // The whole wrapper is passed on, and the viewer reads the category list
                        // from it.
                        viewer.get().onAllCategory(arrayListBaseLatestBean);
                    }
                });
    }
}
