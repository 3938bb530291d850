package com.raldenor.sss.shangshuangshuang.retrofit;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shop's server API. getApi() serves the shop (setting shop.url), getApi2() the payment calls
 * (setting shop.payUrl); each is rebuilt when its setting changes.
 */
public class RetrofitInit {
    private static RetrofitApi api;
    private static RetrofitApi api2;
    private static String apiUrl;
    private static String api2Url;

    public static synchronized RetrofitApi getApi() {
        String url = System.getProperty("shop.url", RetrofitUrl.BASE_URL_TEST1);
        if (api == null || !url.equals(apiUrl)) {
            api = create(url);
            apiUrl = url;
        }
        return api;
    }

    public static synchronized RetrofitApi getApi2() {
        String url = System.getProperty("shop.payUrl", RetrofitUrl.BASE_URL_PAY);
        if (api2 == null || !url.equals(api2Url)) {
            api2 = create(url);
            api2Url = url;
        }
        return api2;
    }

    private static RetrofitApi create(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RetrofitApi.class);
    }
}
