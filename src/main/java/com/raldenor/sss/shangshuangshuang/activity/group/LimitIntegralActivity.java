/*
 * Loads a web page whose query string is built from two long extras of the launching intent, and
 * closes when the back button is tapped. onCreate must inflate the layout and bind views before
 * initData, because initData uses webView.
 */
package com.raldenor.sss.shangshuangshuang.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.utils.StatusBarUtils;

public class LimitIntegralActivity extends BaseActivity {


    @BindView(R.id.wv_limit_integral_webView)
    WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limit_integral);
        // Must follow setContentView so the views exist, and precede initData, which dereferences
        // webView.
        ButterKnife.bind(this);
        StatusBarUtils.statusBarTransparent(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing extra reads as 0, and 0 is then sent in the URL unchanged.
        long limitNum = intent.getLongExtra("limitNum", 0);
        long coin = intent.getLongExtra("RaldenorCoin", 0);
        // Both values are appended as plain query parameters: limitNum 5 and coin 120 give
        // "?limitNum=5&RaldenorCoin=120".
        String url = "http://app.shop.example//h5/limitCoin.htm" + "?" + "limitNum=" + limitNum + "&" + "RaldenorCoin=" + coin;
        webView.loadUrl(url);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        // Closing the activity returns to whatever screen started it; no result is set.
        finish();
    }
}
