package com.raldenor.sss.shangshuangshuang.activity.login;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;
import com.raldenor.sss.shangshuangshuang.retrofit.RetrofitUrl;

/**
 * The user agreement or privacy policy page; extra "url" is its path on the H5 host.
 */
public class UserAgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        String url = getIntent().getStringExtra("url");
        ((TextView) findViewById(R.id.tv_head_instructions))
                .setText(RetrofitUrl.secret_agreement.equals(url) ? "隐私政策" : "用户协议");
        findViewById(R.id.im_back).setOnClickListener(v -> finish());
        // the same host as MyConstants' agreement addresses
        ((WebView) findViewById(R.id.wv_agreement)).loadUrl("http://app.mall.example" + url);
    }
}
