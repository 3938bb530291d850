/*
 * Requests one page of a shop's orders for a dispatch status and passes the result to a view held
 * weakly. The shopId, dispatchStatus and page arguments are combined with the stored webSite and
 * credentials, signed as a map with MD5Attestation, and sent through todayOrder. On error,
 * showError runs and the view is notified; on success the whole response is forwarded.
 */
package com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.TodayOrderListData;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.TodayOrderFgtContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class TodayOrderFgtPresenter extends RxBasePresenter implements TodayOrderFgtContract.ITodayOrderFgtPresenter{

    /**
     * Weak so the presenter does not keep the view alive; each callback reads it at delivery time.
     */
    private WeakReference<TodayOrderFgtContract.ITodayOrderFgtViewer> viewer;



    public TodayOrderFgtPresenter(TodayOrderFgtContract.ITodayOrderFgtViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestTodayOrder(long shopId, int dispatchStatus, int page) {
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        // The map holds the same seven values passed to todayOrder, and paramSig is computed only
        // from them; note that the call takes webSite before page, while the map order does not
        // matter here.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("shopId", String.valueOf(shopId));
        paramMap.put("dispatchStatus", String.valueOf(dispatchStatus));
        paramMap.put("page", String.valueOf(page));
        paramMap.put("webSite", webSite);
        paramMap.put("clientId", clientId);
        paramMap.put("token", token);
        paramMap.put("mobileMac", mobileMac);

        String paramSig = MD5Attestation.signParamString(paramMap);
        // No rows value is sent, so the page size is left to the server.
        RetrofitInit.getApi()
                .todayOrder(shopId, dispatchStatus, webSite, page, clientId, token, mobileMac, paramSig)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<TodayOrderListData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        // The view is notified only after showError has run on the exception.
                        viewer.get().onOnTodayOrderError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<TodayOrderListData> bean) {
                        // The whole BaseLatestBean of TodayOrderListData goes to the view, which
                        // unpacks the page itself.
                        viewer.get().onOnTodayOrder(bean);
                    }
                });
    }
}
