/*
 * Loads one page of goods for a banner's skip target and delivers it to a view. requestListGoods
 * reads webSite, clientId, token and mobileMac from SharedPreferencesUtils. It signs them with
 * MD5Attestation together with skipId, page and a fixed row count of 10, then calls
 * bannerGoodsList through RetrofitInit. A success passes bean.data to getListGoodsSuccess. A
 * failure tells the view through getListGoodsError first and then shows the error.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.homePage.BannerListData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.BannerContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class BannerListPresenter extends RxBasePresenter implements BannerContract.IBannerListPresenter {

    /**
     * Weak reference to the view, dereferenced with get() each time a result arrives.
     */
    private WeakReference<BannerContract.IBannerListViewer> viewer;
    public BannerListPresenter(BannerContract.IBannerListViewer viewer) {
        this.viewer = new WeakReference<BannerContract.IBannerListViewer>(viewer);
    }

    @Override
    public void requestListGoods(long skipId, int page) {
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId","");
        String token = (String) SharedPreferencesUtils.getParam("token","");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac","");

        // Logs the requested skipId at error level under the tag requestListGoods on every call.
        Log.e("requestListGoods", "requestListGoods: "+skipId);
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("skipId",String.valueOf(skipId));
        paramMap.put("webSite",String.valueOf(webSite));
        paramMap.put("page",String.valueOf(page));
        // The page size 10 appears both here and as the fifth argument of bannerGoodsList, and the
        // two literals must change together or the signed rows value differs from the one sent;
        // page 3 sends page=3 and rows=10 in both places.
        paramMap.put("rows",String.valueOf(10));
        paramMap.put("clientId",String.valueOf(clientId));
        paramMap.put("token",String.valueOf(token));
        paramMap.put("mobileMac",mobileMac);
        String paramString = MD5Attestation.signParamString(paramMap);
        RetrofitInit.getApi()
                .bannerGoodsList(skipId,webSite,clientId,page,10,token,mobileMac,paramString)
                .compose(Transformers.<BaseLatestBean<BannerListData>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<BannerListData>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<BannerListData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // Here the view callback runs before showError, the reverse of the order
                        // AlterPsdPresenter uses.
                        viewer.get().getListGoodsError();
                        e.showError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<BannerListData> bean) {
                        viewer.get().getListGoodsSuccess(bean.data);
                    }
                });
    }

}
