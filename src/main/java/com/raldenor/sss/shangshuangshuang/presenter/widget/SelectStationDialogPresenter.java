/*
 * Finds stations for a station-picker dialog in a chain of three steps. requestStation starts
 * locating the device with the Baidu LocationClient. When the listener receives a result, it stops
 * the client and sends the province, city and district to a signed station request. That request's
 * success then starts a signed station-list request, whose list reaches the viewer. Both network
 * steps register their subscriptions with the base presenter and report a failure to the viewer's
 * getStationError together with the exception. The client is kept in a field so that the listener
 * can stop the same client that location() started.
 */
package com.raldenor.sss.shangshuangshuang.presenter.widget;

import android.support.annotation.NonNull;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.homePage.StationData;
import com.raldenor.sss.shangshuangshuang.contract.widget.SelectStationDialogContract;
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

public class SelectStationDialogPresenter extends RxBasePresenter implements SelectStationDialogContract.ISelectStationDialogPresenter {
    /**
     * Weak so that the dialog is not kept reachable by the location client or by pending requests.
     */
    private WeakReference<SelectStationDialogContract.ISelectStationDialogViewer> viewer;
    private String TAG="SelectStationDialogPresenter";
    /**
     * Replaced with a new client on each location() call, so the listener always stops the latest
     * one.
     */
    private LocationClient locationClient;


    public SelectStationDialogPresenter(SelectStationDialogContract.ISelectStationDialogViewer iSelectStationDialogViewer) {
        viewer=new WeakReference<>(iSelectStationDialogViewer);
    }

    @Override
    public void requestStation() {
        // Only starts locating. Both network requests follow from the location callback, not from
        // this call.
        location();
    }


    /**
     * 定位，拿到地址
     */
    private void location() {
        Log.d(TAG, "location: 开始定位了");
        // The viewer must still be present here, since its context supplies the application
        // context for the client.
        locationClient=new LocationClient(viewer.get().context().getApplicationContext());
        LocationClientOption clientOption=new LocationClientOption();
        MyLocationListener myLocationListener=new MyLocationListener();
        // The listener is registered before start() so that the first result is delivered to it.
        locationClient.registerLocationListener(myLocationListener);
        // bd09ll is Baidu's latitude and longitude coordinate type.
        clientOption.setCoorType("bd09ll");
        clientOption.setScanSpan(0);
        // Address details are needed because the province, city and district from the result drive
        // the station request.
        clientOption.setIsNeedAddress(true);
        clientOption.setIsNeedLocationDescribe(true);
        clientOption.setLocationNotify(true);
        clientOption.setIgnoreKillProcess(true);
        clientOption.setIsNeedLocationDescribe(true);

        clientOption.setIsNeedLocationPoiList(true);
        clientOption.SetIgnoreCacheException(true);
        clientOption.setOpenAutoNotifyMode();
        clientOption.setOpenAutoNotifyMode(3000,1, 1);
        locationClient.setLocOption(clientOption);
        // Results arrive later in MyLocationListener.onReceiveLocation.
        locationClient.start();


    }

    /**
     * 根据省市区获取站点
     */
    private void getInitStation(String province,String city,String area){

        // Only session values are read here. No user or site id goes into the first request.
        String clientId= (String) SharedPreferencesUtils.getParam("clientId","");
        String token= (String) SharedPreferencesUtils.getParam("token","");
        String mobileMac= (String) SharedPreferencesUtils.getParam("mobileMac","");
        //MD5加密
        Map<String,String> mapSign=new HashMap<>();
        // The three place names are signed exactly as the location result gave them, alongside the
        // session values.
        mapSign.put("province",province);
        mapSign.put("city",city);
        mapSign.put("area",area);
        mapSign.put("clientId",clientId);
        mapSign.put("token",token);
        mapSign.put("mobileMac",mobileMac);
        String sign= MD5Attestation.signParamString(mapSign);


        RetrofitInit.getApi()
                .station(
                        province
                        ,city
                        ,area
                        ,clientId
                        ,token
                        ,mobileMac
                        ,sign
                )
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<StationData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // The raw ApiException is passed to the viewer, and no message is shown
                        // here.
                        viewer.get().getStationError(e);
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<StationData> initialRequestBaseLatestBean) {
                        // Success moves the chain on to the station-list request. The viewer is
                        // only called once that list arrives.
                        getStationList(initialRequestBaseLatestBean.data);

                    }
                });

    }


    private void getStationList(StationData siteId_) {

        // siteId defaults to 2 when none is stored, and the cast needs a stored Long.
        long siteId= (long) SharedPreferencesUtils.getParam("siteId",(long)2);
        String clientId= (String) SharedPreferencesUtils.getParam("clientId","");
        String token= (String) SharedPreferencesUtils.getParam("token","");
        String mobileMac= (String) SharedPreferencesUtils.getParam("mobileMac","");
        //MD5加密
        Map<String,String> mapSign=new HashMap<>();
        // The signed keys match the stationList arguments one for one.
        mapSign.put("siteId",String.valueOf(siteId));
        mapSign.put("clientId",clientId);
        mapSign.put("token",token);
        mapSign.put("mobileMac",mobileMac);
        String sign= MD5Attestation.signParamString(mapSign);

        RetrofitInit.getApi()
                .stationList(
                        siteId
                        ,clientId
                        ,token
                        ,mobileMac
                        ,sign
                )
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<ArrayList<StationData>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        attachDisposable(d);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // Shares the viewer's error callback with the first request, so the viewer
                        // cannot tell which step failed.
                        viewer.get().getStationError(e);
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<ArrayList<StationData>> arrayListBaseLatestBean) {
                        // Only the station list from data is given to the viewer.
                        viewer.get().getStationSuccess(arrayListBaseLatestBean.data);
                    }
                });
    }


    /**
     * An inner, non-static class, so it can reach locationClient, TAG and getInitStation of its
     * presenter.
     */
    class MyLocationListener extends BDAbstractLocationListener {


        @Override
        public void onReceiveLocation(BDLocation location) {

            // Most of these values are only logged. Just the province, city and district are
            // passed on.
            double latitude= location.getLatitude();
            double longitude= location.getLongitude();
            int locType = location.getLocType();
            String mProvince= location.getProvince();
            String mCity=location.getCity();
            String mDistrict=location.getDistrict();
            String mCountry=location.getCountry();
            String mStreet=location.getStreet();
            String mAddress= location.getAddress().address;
            Log.d(TAG, "error: "+locType);
            Log.d(TAG, "getAltitude: "+latitude);
            Log.d(TAG, "longitude: "+longitude);
            Log.d(TAG, "country: "+mCountry);
            Log.d(TAG, "province: "+location.getProvince());
            Log.d(TAG, "city: "+location.getCity());
            Log.d(TAG, "district: "+location.getDistrict());
            Log.d(TAG, "street: "+mStreet);
            Log.d(TAG, "address: "+mAddress);
            // Stopping the client after a result means no further location results start the
            // station chain again. The isStarted check skips stop() when the client is not
            // running.
            if (locationClient.isStarted()){
                locationClient.stop();
            }
            // The district is sent as the area argument.
            getInitStation(mProvince,mCity,mDistrict);
        }
    }


}
