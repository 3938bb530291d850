/*
 * Runs a goods search by name for the stored site and returns the first page to the search result
 * view. The site code comes from SharedPreferences with "hz" as the fallback, and page 1 with 10
 * rows is fixed. These values go into both the signed map and the goodsSearch call. Both the full
 * response bean and any ApiException are passed to the viewer, which handles display itself.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.homePage.SearchResultData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.SearchContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SearchResultPresenter extends RxBasePresenter implements SearchContract.ISearchResultPresenter {


    /**
     * A weak reference, so the presenter alone does not keep the result view reachable.
     */
    private WeakReference<SearchContract.ISearchResultViewer> viewer;

    public SearchResultPresenter(SearchContract.ISearchResultViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestSearch(String content) {
        // Unlike SearchPresenter, which falls back to an empty string, this request uses "hz" when
        // no site is stored.
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "hz");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        Map<String, String> params = new HashMap<>();
        params.put("goodsName", content);
        params.put("webSite", webSite);
        params.put("clientId", clientId);
        params.put("token", token);
        params.put("mobileMac", mobileMac);
        // Page 1 and 10 rows are fixed here and in the call below, so this method only ever
        // fetches the first ten matches.
        params.put("page", String.valueOf(1));
        params.put("rows", String.valueOf(10));
        // The signature covers the same seven values passed to goodsSearch; keep the two in step
        // when changing either.
        String sign = MD5Attestation.signParamString(params);
        Observable<BaseLatestBean<SearchResultData>> observable = RetrofitInit.getApi().goodsSearch(webSite,
                content, 1, 10, clientId, token, mobileMac, sign);

        observable.compose(Transformers.switchSchedulers()).compose(Transformers.getErrorTransformers()).subscribe(new Transformers.NewSubscriber<BaseLatestBean<SearchResultData>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                attachDisposable(d);
            }

            @Override
            protected void onRxError(Transformers.ApiException e) {
                // No showError call here; the exception itself goes to the viewer, which decides
                // how to present it.
                viewer.get().searchError(e);
            }

            @Override
            protected void onRxNext(BaseLatestBean<SearchResultData> searchResultDataBaseLatestBean) {
                // The whole bean is passed, not just its data, so the view can use any of its
                // fields.
                viewer.get().searchResult(searchResultDataBaseLatestBean);
            }
        });
    }
}
