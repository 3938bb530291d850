/*
 * Shows the group rule page for one group in a WebView and closes when the back view is tapped.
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
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.utils.StatusBarUtils;

/**
 * 拼团规则
 */

public class GroupRuleActivity extends BaseActivity {


    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_rule);
        StatusBarUtils.statusBarTransparent(this);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Intent intent=getIntent();
        // A missing groupId extra yields 0, which is still placed in the query.
        long groupId=intent.getLongExtra("groupId",0);
        // The query carries groupId and the saved webSite preference; with groupId 12 it reads
        // groupId=12&webSite= followed by the saved value.
        String url = "http://app.mall.example//h5/groupRule.htm?groupId=" + groupId + "&"+"webSite=" + SharedPreferencesUtils.getParam("webSite","");
        webView.loadUrl(url);
    }

    @OnClick(R.id.img_group_rule_back)
    public void onViewClicked() {
        finish();
    }
}
