/*
 * Runs the shop trade-statistics search for a merchant view. requestStatisticsSearch takes the
 * shop, time range, marks, name filter and page from the caller and adds stored credentials.
 * Optional filters left blank are dropped from the signed map and passed as null, while the rest
 * are always signed. It then subscribes to statisticalSearch through the Transformers helpers and
 * reports either the whole response bean or an error to the weakly held view.
 */
package com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter;

import android.support.annotation.NonNull;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.StatisticsSearchData;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.MyShopStatisticsFgtContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述:商家后台-我的店铺-交易统计-PRESENTER实现
 */
public class MyShopStatisticsFgtPresenter extends RxBasePresenter implements MyShopStatisticsFgtContract.IMyShopStatisticsFgtPresenter {
    /**
     * Weakly held view, read through get() in each callback.
     */
    private WeakReference<MyShopStatisticsFgtContract.IMyShopStatisticsFgtViewer> viewer;

    public MyShopStatisticsFgtPresenter(MyShopStatisticsFgtContract.IMyShopStatisticsFgtViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestStatisticsSearch(long shopId, String startTime, String endTime, String timeMark, String qryMark, String qryName, int page) {
        // No userId or siteId is read here; the shop is identified solely by the caller's shopId.
        String clientId = (String) SharedPreferencesUtils.getParam("clientId","");
        String webSite = (String) SharedPreferencesUtils.getParam("webSite","");
        String token = (String) SharedPreferencesUtils.getParam("token","");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac","");
        Map<String,String> map  =new HashMap<>();
        map.put("shopId",String.valueOf(shopId));
        map.put("webSite",webSite);
        // Blank or null startTime becomes null and stays out of the map; for example "" is passed
        // as null and not signed, while a non-empty value is both signed and sent.
        if("".equals(startTime)||startTime==null){
            startTime =null;
        }else{
            map.put("startTime",startTime);
        }
        // endTime follows the same rule, so either end of the range can be left open on its own.
        if ("".equals(endTime)||endTime==null){
            endTime = null;
        }else{
            map.put("endTime",endTime);
        }
        // qryName is optional in the same way; an empty name is not signed and is passed as null.
        if("".equals(qryName)||qryName == null){
            qryName =null;
        }else {
            map.put("qryName",qryName);
        }
        // timeMark and qryMark are always put into the map, even when null or empty, unlike the
        // three optional filters above.
        map.put("timeMark",timeMark);
        map.put("qryMark",qryMark);
        map.put("page",String.valueOf(page));
        map.put("clientId",clientId);
        map.put("token",token);
        map.put("mobileMac",mobileMac);
        String sign =MD5Attestation.signParamString(map);
        // The possibly null startTime, endTime and qryName are passed to statisticalSearch as they
        // stand after the checks above.
        RetrofitInit.getApi().statisticalSearch(shopId,webSite,startTime,endTime,timeMark, qryMark,qryName,page,clientId,token,mobileMac,sign).compose(Transformers.<BaseLatestBean<StatisticsSearchData>>switchSchedulers())
                .compose(Transformers.<BaseLatestBean<StatisticsSearchData>>getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<StatisticsSearchData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // Errors are displayed and then the view's search-error hook is called.
                        e.showError();
                        viewer.get().onStatisticsSearchError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<StatisticsSearchData> statisticsSearchDataBaseLatestBean) {
                        // The whole response bean is forwarded for the view to unpack.
                        viewer.get().onStatisticsSearch(statisticsSearchDataBaseLatestBean);
                    }
                });
    }
}
