/*
 * Drives the login screen: it fetches a pre-SMS value, requests SMS codes, and runs SMS-code or
 * password login. The two login requests only record the credentials and a login type, then start
 * a one-shot location fix. The location listener then reads province, city and district from that
 * fix and calls the matching private login method, so a login request is sent only after a
 * location result arrives. Each request reads clientId and mobileMac from shared preferences,
 * signs a map of its parameters with MD5Attestation.signParamString, and subscribes through
 * Transformers, attaching its disposable to the base presenter. A successful login is reported to
 * the view, and token, mobile and userId are then written to shared preferences.
 */
package com.raldenor.sss.shangshuangshuang.presenter.apresenter.login;

import android.support.annotation.NonNull;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.raldenor.sss.shangshuangshuang.ShangShuangShuangApp;
import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.Empty;
import com.raldenor.sss.shangshuangshuang.bean.login.LoginData;
import com.raldenor.sss.shangshuangshuang.contract.atyactivity.LoginContract;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitInit;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.raldenor.sss.shangshuangshuang.utils.MD5Attestation;
import com.raldenor.sss.shangshuangshuang.utils.MD5Utils;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.utils.VersionUtils;
import com.zcliyiran.admin.mvprxjava.presenter.RxBasePresenter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends RxBasePresenter implements LoginContract.ILoginPresenter {

    /**
     * Held weakly, so the presenter does not keep the view alive; every callback dereferences it
     * with get().
     */
    private WeakReference<LoginContract.ILoginViewer> viewer;
    /**
     * mobile, smsMsg and psd are stored between the login request and the later location callback,
     * which reads them when it builds the request.
     */
    private String mobile;
    private String smsMsg;
    private String psd;
    /**
     * Chooses the login path in MyLocationListener: 1 means SMS code and 2 means password. Any
     * other value makes the callback send nothing.
     */
    private int LOGIN_TYPE;
    /**
     * Kept so that a repeated login request can stop the previous client, and so the listener can
     * stop the client after the first fix.
     */
    private LocationClient locationClient;

    public LoginPresenter(LoginContract.ILoginViewer v) {
        viewer = new WeakReference<>(v);
    }

    @Override
    public void requestLogin(String mobile, String smsMsg) {
        // The values are not sent here. location() starts a fix, and loginWithSms reads these
        // fields once the fix arrives.
        this.mobile = mobile;
        this.smsMsg = smsMsg;
        LOGIN_TYPE = 1;
        location();
    }

    @Override
    public void requestPsdLogin(String mobile, String psd) {
        this.mobile = mobile;
        // Stored as typed. loginWithPwd hashes it together with the mobile number before sending.
        this.psd = psd;
        this.LOGIN_TYPE = 2;
        location();
    }

    private void saveSp(BaseLatestBean<LoginData> latestBean) {
        // These keys are the ones the other presenters read back as login state (token, userId) on
        // their signed requests.
        SharedPreferencesUtils.setParam("token", latestBean.data.getToken());
        SharedPreferencesUtils.setParam("mobile", latestBean.data.getMobile());
        SharedPreferencesUtils.setParam("userId", latestBean.data.getUserId());
    }


    @Override
    public void requestSmsMsg(String mobile) {
        // Falls back to an empty string when the value was never stored, so the hash and the
        // signature are still computed.
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        // The request token is the MD5 of an app constant followed by mobileMac and clientId. It
        // is sent as its own argument and is also covered by the signature.
        String token = MD5Utils.getMD5(ShangShuangShuangApp.Md5Token + mobileMac + clientId);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("token", token);
        map.put("mobileMac", mobileMac);
        map.put("clientId", clientId);
        // Must match the literal 0 passed to getLoginSms below, because the signature is computed
        // over these map values and not over the call arguments.
        map.put("smsType", String.valueOf(0));
        String sign = MD5Attestation.signParamString(map);

        RetrofitInit.getApi().getLoginSms(mobile, token, 0, clientId, mobileMac, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<Empty>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Registers the subscription with the base presenter so it can be disposed
                        // along with the presenter.
                        attachDisposable(disposable);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        // The error is shown before the view is told, so the view only has to
                        // reset its own state.
                        e.showError();
                        viewer.get().onSmsMsgError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<Empty> latestBean) {
                        viewer.get().onSmsMsg();
                    }
                });
    }

    @Override
    public void requestPreSms() {
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        // This call takes the version from the application field, while the login calls build "A"
        // plus VersionUtils.getVersion. In every request the map key is the lowercase
        // "appversion".
        String appVersion = ShangShuangShuangApp.appVersion;
        Map<String, String> map = new HashMap<>();
        map.put("mobileMac", mobileMac);
        map.put("clientId", clientId);
        map.put("appversion", appVersion);
        String sign = MD5Attestation.signParamString(map);
        RetrofitInit.getApi().preSms(clientId, mobileMac, appVersion, sign)
                .compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onPreSmsError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<String> latestBean) {
                        // The string payload of the response goes to the view unchanged.
                        viewer.get().onPreSms(latestBean.data);
                    }
                });
    }

    private void location() {
        // Stops any client from an earlier request, so two location clients do not run and trigger
        // two logins.
        if (locationClient != null) {
            locationClient.stop();
        }
        // Built on the application context rather than the view's, so the client does not hold on
        // to the view.
        locationClient = new LocationClient(viewer.get().context().getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        MyLocationListener myLocationListener = new MyLocationListener();
        locationClient.registerLocationListener(myLocationListener);
        option.setCoorType("bd09ll");//返回的定位结果是百度经纬度，默认值gcj02
        option.setScanSpan(0);//间隔为0，只定位一次
        option.setIsNeedAddress(true);//返回的定位结果包含地址信息
        option.setIsNeedLocationDescribe(true);//返回的定位结果包含地址描述信息
        option.setLocationNotify(true);//设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(true);//定位SDK内部是一个Service，并放到了独立进程。设置是否在Stop的时候杀死这个进程，默认杀死
        option.setIsNeedLocationDescribe(true);//设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(true);//设置是否需要输出的位置周边poi信息
        option.SetIgnoreCacheException(true);//设置是否收集Crash信息，默认收集，即参数为false
        option.setOpenAutoNotifyMode();//设置开启定位SDK后台自动降频模式，如果开发者杀掉定位进程，所有设置将失效
        option.setOpenAutoNotifyMode(3000, 1, 1);
        locationClient.setLocOption(option);
        // The result is delivered asynchronously to MyLocationListener.onReceiveLocation, and that
        // is where the login request is sent.
        locationClient.start();
    }

    // 定位完成后按登录方式发起登录
    class MyLocationListener extends BDAbstractLocationListener {

        /**
         * Stops the client first, so one fix leads to at most one login. It then returns if the
         * view is gone, because both login methods need viewer.get().context() to read the app
         * version.
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (locationClient.isStarted()) {
                locationClient.stop();
            }
            if (viewer.get() == null) {
                return;
            }
            if (LOGIN_TYPE == 1) {
                loginWithSms(bdLocation.getProvince(), bdLocation.getCity(), bdLocation.getDistrict());
            } else if (LOGIN_TYPE == 2) {
                loginWithPwd(bdLocation.getProvince(), bdLocation.getCity(), bdLocation.getDistrict());
            }
        }
    }


    private void loginWithPwd(String province, String city, String district) {
        // The password is sent as the MD5 of the mobile number concatenated with the raw password.
        // For example, mobile "13800000000" with password "abc" hashes the string
        // "13800000000abc".
        String password = MD5Utils.getMD5(mobile + psd);
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String appVersion = "A" + VersionUtils.getVersion(viewer.get().context());
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("mobileMac", mobileMac);
        map.put("clientId", clientId);
        // A null location part is left out of the signed map but is still passed as null to
        // psdLogin. The district is signed under the key "area".
        if (province!=null){
            map.put("province", province);
        }
        if (city!=null){
            map.put("city", city);
        }
        if (district!=null){
            map.put("area", district);
        }
        map.put("appversion", appVersion);
        String sign = MD5Attestation.signParamString(map);
        RetrofitInit.getApi().psdLogin(
                mobile, password, clientId, mobileMac,
                province, city, district, appVersion,
                sign).compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<LoginData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onLoginError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<LoginData> latestBean) {
                        // The view is notified before saveSp runs, so code in onLogin that reads
                        // token or userId from preferences still sees the earlier values.
                        viewer.get().onLogin(latestBean);
                        saveSp(latestBean);
                    }
                });
    }

    /**
     * The SMS code is sent as plain "verCode" without hashing. The clientId/mobileMac handling and
     * the skipping of null location fields follow loginWithPwd.
     */
    private void loginWithSms(String province, String sityName, String district) {
        String clientId = (String) SharedPreferencesUtils.getParam("clientId", "");
        String appVersion = "A" + VersionUtils.getVersion(viewer.get().context());
        String mobileMac = (String) SharedPreferencesUtils.getParam("mobileMac", "");
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("verCode", smsMsg);
        map.put("mobileMac", mobileMac);
        if (province!=null){
            map.put("province", province);
        }
        if (sityName!=null){
            map.put("city", sityName);
        }
        if (district!=null){
            map.put("area", district);
        }
        map.put("clientId", clientId);
        map.put("appversion", appVersion);
        String sign = MD5Attestation.signParamString(map);
        RetrofitInit.getApi().smsLogin(
                mobile, smsMsg, clientId, mobileMac,
                province, sityName, district,
                appVersion, sign).compose(Transformers.switchSchedulers())
                .compose(Transformers.getErrorTransformers())
                .subscribe(new Transformers.NewSubscriber<BaseLatestBean<LoginData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        attachDisposable(disposable);
                    }

                    @Override
                    protected void onRxError(Transformers.ApiException e) {
                        e.showError();
                        viewer.get().onLoginError();
                    }

                    @Override
                    protected void onRxNext(BaseLatestBean<LoginData> latestBean) {
                        viewer.get().onLogin(latestBean);
                        saveSp(latestBean);
                    }
                });
    }


}
