/*
 * Loads data for a recommend screen: a paged home feed, the station list, and the station that
 * matches the device's current location. Each request reads stored ids and credentials through
 * SharedPreferencesUtils and signs a map of those same values with MD5Attestation. It then calls
 * RetrofitInit.getApi() and passes either the payload or an error to the view, which is held
 * weakly. Locating takes two steps: location() starts a Baidu LocationClient, and
 * MyLocationListener stops it on the first fix and passes province, city and district to
 * getInitStation. Every subscription's Disposable goes to attachDisposable from RxBasePresenter.
 */
package com.raldenor.sss.shangshuangshuang.presenter.fgtpresenter;

import android.support.annotation.NonNull;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.homePage.HomePageData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.StationData;
import com.raldenor.sss.shangshuangshuang.contract.fgtcontract.RecommendFgtContract;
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

public class RecommendFgtPresenter extends RxBasePresenter implements RecommendFgtContract.IRecommendFgtPresenter {

    private static final String TAG = "RecommendFgtPresenter";
    /**
     * Held weakly so the presenter does not keep the view reachable; every callback reads it
     * through get() when the response arrives, not when the request is made.
     */
    private WeakReference<RecommendFgtContract.IRecommendFgtViewer> viewer;
    /**
     * Assigned anew by location() on each locate call and read by MyLocationListener, which stops
     * this same client once a fix arrives.
     */
    private LocationClient locationClient;

    public RecommendFgtPresenter(RecommendFgtContract.IRecommendFgtViewer viewer) {
        this.viewer = new WeakReference<>(viewer);
    }

    @Override
    public void requestHomePage(int page) {
        // Missing values fall back to 0 and empty strings. The cast to long unboxes the Object
        // that getParam returns, so a stored siteId has to be a Long.
        long siteId = (long) SharedPreferencesUtils.getParam("siteId", 0L);
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        // The map repeats the values passed to homePage below, and paramSig is computed from this
        // map alone, so a parameter added to the call but not here is not covered by the
        // signature.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("siteId", String.valueOf(siteId));
        paramMap.put("webSite", webSite);
        paramMap.put("clientId", clientId);
        paramMap.put("token", token);
        paramMap.put("mobileMac", mobileMac);
        paramMap.put("page",String.valueOf(page));
        // The page size is fixed at 10 both here and in the homePage call, so the signed rows
        // value and the sent one agree only while both stay equal.
        paramMap.put("rows",String.valueOf(10));

        String paramSig = MD5Attestation.signParamString(paramMap);
        // The two compose steps apply in the order written before subscribing; a failure reaches
        // the subscriber's onRxError as a Transformers.ApiException.
        RetrofitInit.getApi().
                homePage(siteId, webSite,page,10, clientId, token, mobileMac, paramSig)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<HomePageData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Hands the subscription's Disposable to the RxBasePresenter base through
                        // attachDisposable, as every request in this class does.
                        attachDisposable(d);
                    }


                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        // showError runs on the exception first, and then the view is told the
                        // home feed failed.
                        viewer.get().getHomeDataError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<HomePageData> bean) {
                        // Only bean.data is forwarded to the view, not the BaseLatestBean wrapper.
                        viewer.get().homeData(bean.data);
                    }
                });
    }

    //定位当前城市
    @Override
    public void locateCurrentStation() {
        // Returns at once without a result; the located station reaches the view later through
        // MyLocationListener and getInitStation.
        location();
    }

    private void location() {
        // A new client replaces the field on every call and is built from the application context
        // of the view's context, so the view must still be reachable when this runs.
        locationClient = new LocationClient(viewer.get().context().getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        MyLocationListener listener = new MyLocationListener();
        // The listener is registered before start(), so the first fix already has a receiver.
        locationClient.registerLocationListener(listener);

        // bd09ll selects Baidu's latitude/longitude coordinate system, and setIsNeedAddress asks
        // for the address fields that the listener reads as province, city and district.
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(true);
        //定时
        option.setOpenAutoNotifyMode();
        option.setOpenAutoNotifyMode(3000, 1, 1);
        // The options take effect only once set on the client, so this has to come after all the
        // option calls and before start().
        locationClient.setLocOption(option);
        // Starts locating asynchronously; the result arrives in
        // MyLocationListener.onReceiveLocation.
        locationClient.start();
    }


    // 站点列表
    @Override
    public void requestSiteList() {
        // Same signing pattern as requestHomePage, but without webSite and paging: only siteId and
        // the three credentials go into both the map and the stationList call.
        long siteId = (long) SharedPreferencesUtils.getParam("siteId", 0L);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("siteId", String.valueOf(siteId));
        paramMap.put("clientId", clientId);
        paramMap.put("token", token);
        paramMap.put("mobileMac", mobileMac);

        String paramSig = MD5Attestation.signParamString(paramMap);
        RetrofitInit.getApi()
                .stationList(siteId, clientId, token, mobileMac, paramSig)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ArrayList<StationData>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().getSiteListError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ArrayList<StationData>> bean) {
                        // Passes the list of StationData from bean.data to the view unchanged.
                        viewer.get().getSiteListSuccess(bean.data);
                    }
                });
    }

    /**
     * Inner (non-static) class, so it can reach this presenter's locationClient and
     * getInitStation.
     */
    class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            String province = bdLocation.getProvince();
            String city = bdLocation.getCity();
            String district = bdLocation.getDistrict();
            // Stopping in the first callback makes each locateCurrentStation call yield a single
            // fix; the isStarted check skips stop() when the client is no longer running.
            if (locationClient.isStarted()) {
                locationClient.stop();
            }
            //==============根据位置获取站点=================
            getInitStation(province, city, district);

        }
    }

    /**
     * 当前定位站点
     *
     * @param province 当前省份
     */
    private void getInitStation(String province, String city, String area) {
        // No siteId is read here, since the station is looked up by region names; province, city
        // and area go into the signed map exactly as received from the fix.
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("province", province);
        paramMap.put("city", city);
        paramMap.put("area", area);
        paramMap.put("clientId", clientId);
        paramMap.put("token", token);
        paramMap.put("mobileMac", mobileMac);

        String paramSig = MD5Attestation.signParamString(paramMap);
        RetrofitInit.getApi().station(province, city, area, clientId, token, mobileMac, paramSig)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<StationData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // On failure only the view is notified; unlike the home feed and site list
                        // requests, showError is not called here.
                        viewer.get().locateStationError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<StationData> bean) {
                        // The single located StationData is handed to the view.
                        viewer.get().locateStationSuccess(bean.data);
                    }
                });
    }
}
