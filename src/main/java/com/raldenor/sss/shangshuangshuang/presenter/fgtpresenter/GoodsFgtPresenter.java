/*
 * Loads one page of goods in a category for the current site. requestGoodsList reads stored
 * preferences and builds a signature from siteId, webSite, clientId, token and mobileMac. It then
 * calls allGoods with those values plus the caller's categoryId and page. The response passes the
 * scheduler and error transformers, after which the subscriber forwards the wrapped GoodsListData
 * or an error signal to the weakly held viewer.
 */
package com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.GoodsListData;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.GoodsFgtContract;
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

public class GoodsFgtPresenter extends RxBasePresenter implements GoodsFgtContract.IGoodsFgtPresenter{

    /**
     * Held weakly so the presenter does not keep the viewer reachable by itself.
     */
    private WeakReference<GoodsFgtContract.IGoodsFgtViewer> viewer;

    public GoodsFgtPresenter(GoodsFgtContract.IGoodsFgtViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestGoodsList(long categoryId,long page) {
        long userId = (long)SharedPreferencesUtils.getParam("userId",0L);
        final String token = (String) SharedPreferencesUtils.getParam("token", "");
        // siteId defaults to 0L so the cast to long holds when no site is stored.
        final long siteId = (long)SharedPreferencesUtils.getParam("siteId",0L);
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        //签名
        Map<String, String> map = new HashMap<>();
        // Only these five entries feed the signature; categoryId and page are passed to allGoods
        // without being in this map.
        map.put("siteId", String.valueOf(siteId));
        map.put("webSite", webSite);
        map.put("clientId", clientId);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
       String sign = MD5Attestation.signParamString(map);

        // Argument order follows allGoods: siteId, webSite, categoryId, page, then the credentials
        // and the signature.
        RetrofitInit.getApi()
                .allGoods(siteId,webSite,categoryId,page,clientId,token,mobileMac,sign)
                .compose(Transformers.<BaseLatestBean<GoodsListData>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<GoodsListData>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<GoodsListData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the Disposable with the base presenter.
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // Shows the error, then tells the viewer the goods list failed to load.
                        e.showError();
                        viewer.get().onGoodsListError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<GoodsListData> goodsListDataBaseLatestBean) {
                        // The whole wrapper is passed on, so the viewer reads the goods data from
                        // it.
                        viewer.get().onGoodsList(goodsListDataBaseLatestBean);
                    }
                });
    }
}
