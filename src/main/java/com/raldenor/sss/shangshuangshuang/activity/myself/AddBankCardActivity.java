/*
 * Loads the card-binding web page into a WebView, passing the saved user id and token as query
 * parameters.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

import android.os.Bundle;
import android.webkit.WebView;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitUrl;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;

/**
 * The bank's card binding page for the logged-in user.
 */
public class AddBankCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        // Read as a Long under "userId", 0 when absent. With id 42 and token "abc" the page gets
        // "?userId=42&token=abc".
        long userId = (long) SharedPreferencesUtils.getParam("userId", 0L);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        ((WebView) findViewById(R.id.wv_add_bank_card)).loadUrl(RetrofitUrl.BASE_URL_WEB
                + RetrofitUrl.BIND_BANK_CARD + "?userId=" + userId + "&token=" + token);
    }
}
