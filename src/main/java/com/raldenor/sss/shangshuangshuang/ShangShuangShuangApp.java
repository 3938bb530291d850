/*
 * Application subclass that sets up shared services once per process, before any activity runs.
 * attachBaseContext installs MultiDex first. onCreate then calls initData, which stores the
 * instance for getInstance and prepares the preferences helper. It then saves the device's
 * ANDROID_ID and sets up screen metrics, Umeng analytics, Getui push with two service classes, the
 * Baidu map SDK using BD09LL coordinates, and WeChat and QQ sharing. Other classes read the static
 * appVersion, msgApi and instance fields after onCreate has finished.
 */
package com.raldenor.sss.shangshuangshuang;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.support.multidex.MultiDex;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.igexin.sdk.PushManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.raldenor.sss.shangshuangshuang.service.MyPushService;
import com.raldenor.sss.shangshuangshuang.service.SssPushService;
import com.raldenor.sss.shangshuangshuang.utils.ScreenUtils;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.utils.VersionUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class ShangShuangShuangApp extends Application {
    /**
     * Set in initData to "A" followed by VersionUtils.getVersion, so a version of "1.2.0" gives
     * "A1.2.0"; null until onCreate has run.
     */
    public static String appVersion;
    /**
     * WeChat API handle that initData creates and registers under the app id; null before
     * onCreate.
     */
    public static IWXAPI msgApi;

    @Override
    public void onCreate() {
        super.onCreate();

        initData();

    }

    /**
     * Not assigned anywhere in this class, so it stays null unless other code sets it.
     */
    public static String Md5Token;

    private void initData() {

        // Set first so getInstance already returns this object during the rest of initData.
        instance = this;
        // initSp runs before setParam so the preferences helper is ready when the device id is
        // stored.
        SharedPreferencesUtils.initSp(this);
        // Stores the Settings.Secure ANDROID_ID string under the preference key mobileMac.
        SharedPreferencesUtils.setParam("mobileMac", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

        //初始化屏幕参数
        ScreenUtils.initScreen(this);
        //打开调试日志
        UMConfigure.setLogEnabled(true);
        //开启调试模式
        MobclickAgent.setDebugMode(true);

        // Passes null for the app key, channel and push secret arguments, with the phone device
        // type.
        UMConfigure.init(this, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);

        //个推推送服务
        PushManager.getInstance().initialize(getApplicationContext(), MyPushService.class);
        // 注册自定义的接口服务
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), SssPushService.class);

        //加载百度地图sdk
        SDKInitializer.initialize(this);
        //百度地图SDK所有接口均支持百度坐标和国测局坐标，用此方法设置您使用的坐标类型.
        //包括BD09LL和GCJ02两种坐标，默认是BD09LL坐标。
        SDKInitializer.setCoordType(CoordType.BD09LL);

        appVersion = "A" + VersionUtils.getVersion(this);

        //微信appid   appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        msgApi = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        msgApi.registerApp("YOUR_WEIXIN_APP_ID");
        //Q+
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    /**
     * Static reference set in initData; shared by every caller of getInstance.
     */
    private static ShangShuangShuangApp instance;

    /**
     * Returns null if called before Application.onCreate has reached initData.
     */
    public static ShangShuangShuangApp getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can be
        // loaded when initData calls into the SDKs.
        MultiDex.install(this);
    }
}
