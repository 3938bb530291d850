/*
 * Shows the cut-price market as a web page in a WebView, with the stored site name and site id
 * added to the URL. The page's script can open the detail screen for an activity. loadData enables
 * JavaScript and registers the bridge before loading the URL, so the page can call it as soon as
 * it runs.
 */
package com.raldenor.sss.shangshuangshuang.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.CutPriceDetailActivity;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;

public class BargainingMarketFragment extends BaseFragment {
    @BindView(R.id.wv_bargainMarket)
    WebView webView;

    public static BargainingMarketFragment newInstance(String param1, String param2) {
        BargainingMarketFragment fragment = new BargainingMarketFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bargaining_market, container, false);
        ButterKnife.bind(this, view);
        // Passing true also clears disk-cached files, so a newly created view fetches the page
        // afresh.
        webView.clearCache(true);
        return view;
    }

    @Override
    protected void loadData() {
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        // The defaults "" and 0L match the String and Long casts when nothing has been stored yet.
        long siteId = (Long) SharedPreferencesUtils.getParam("siteId", 0L);
        initView();
        webView.loadUrl("http://app.market.example//h5/cutMarket.htm?webSite=" + webSite + "&siteId=" + siteId);


    }


    private void initView() {

        /*添加 js接口*/
        webView.getSettings().setJavaScriptEnabled(true);
        // Registered under the name "android", so page scripts call
        // window.android.postMessage(...).
        webView.addJavascriptInterface(new JavaScriptinterface(getContext()), "android");
    }

    /*设置接口的内部类方法*/
    public class JavaScriptinterface {
        Context context;

        public JavaScriptinterface(Context c) {
            context = c;
        }

        @JavascriptInterface
        public void postMessage(String url, String data, String methodType) {
            Intent intent = new Intent();
            intent.putExtra("activityId", Long.parseLong(data));
            // The target class is resolved with the fragment's context, but the context passed to
            // the bridge starts the activity.
            intent.setClass(getContext(), CutPriceDetailActivity.class);
            context.startActivity(intent);
        }
    }

}
