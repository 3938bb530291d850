/*
 * Builds Retrofit clients lazily and caches one per URL setting, using Gson conversion and RxJava2
 * call adapters.
 */
package com.raldenor.sss.shangshuangshuang.retrofit;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shop's server API. getApi() serves the shop (setting shop.url), getPayApi() the payment calls
 * (setting shop.payUrl); each is rebuilt when its setting changes.
 */
public class RetrofitInit {
    private static RetrofitApi api;
    private static RetrofitApi payApi;
    private static String apiUrl;
    private static String payApiUrl;

    /**
     * synchronized, so concurrent first calls build one client and all see the same cached fields.
     * The cached URL starts null, so the first call always builds.
     */
    public static synchronized RetrofitApi getApi() {
        String url = System.getProperty("shop.url", RetrofitUrl.BASE_URL_TEST1);
        if (api == null || !url.equals(apiUrl)) {
            api = create(url);
            apiUrl = url;
        }
        return api;
    }

    public static synchronized RetrofitApi getPayApi() {
        String url = System.getProperty("shop.payUrl", RetrofitUrl.BASE_URL_PAY);
        if (payApi == null || !url.equals(payApiUrl)) {
            payApi = create(url);
            payApiUrl = url;
        }
        return payApi;
    }

    /**
     * Retrofit.Builder throws on a malformed base URL and requires a trailing '/' when the URL has
     * a path.
     */
    private static RetrofitApi create(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RetrofitApi.class);
    }
}
