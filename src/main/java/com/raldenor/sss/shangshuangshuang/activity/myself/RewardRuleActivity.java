/*
 * Shows the reward rules as a web page. onCreate binds the web view, and initData then builds the
 * page address from two long intent extras and a stored site value and loads it. The back arrow
 * closes the screen.
 */
package com.raldenor.sss.shangshuangshuang.activity.myself;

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
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 类名：赏金介绍
 */

public class RewardRuleActivity extends BaseActivity {
    @BindView(R.id.reward_rule_webView)
    WebView webView;

    /**
     * Shows a thank-you toast when sharing completes; the start, error and cancel callbacks do
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            showToast("感谢您的分享~");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_rule);
        ButterKnife.bind(this);
        StatusBarUtils.statusBarTransparent(this);
        initData();
    }
    // 分享：空实现
    private void share(){

    }

    private void initData() {
        Intent intent = getIntent();
        // Both ids default to 0 when the extra is absent, as when RewardRecordActivity opens this
        // screen with an intent that carries no extras.
        long groupId = intent.getLongExtra("groupId", 0L);
        long orderGroupId = intent.getLongExtra("orderGroupId",0);
        // webSite is read from shared preferences under the webSite key and falls back to an empty
        // string.
        String webSite = (String) SharedPreferencesUtils.getParam("webSite", "");
        String url = "http://app.rewards.example//h5/promotionRule.htm?groupId="+groupId+"&webSite="+webSite+"&orderGroupId="+orderGroupId;
        webView.loadUrl(url);
    }


    @OnClick(R.id.img_part_time_sale_back)
    public void onViewClicked() {
        finish();
    }
}
