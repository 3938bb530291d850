/*
 * Receives WeChat's intent through the app's shared IWXAPI, which calls back onReq or onResp. The
 * activity only relays pay responses and then closes.
 */
package com.raldenor.sss.shangshuangshuang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.raldenor.sss.shangshuangshuang.ShangShuangShuangApp;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's pay result: the errCode ("0", "-1", "-2") goes on EventBus to the paying screen.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the WeChat payload and calls onReq or onResp on this activity.
        ShangShuangShuangApp.msgApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the running activity is reused for a new intent.
        setIntent(intent);
        ShangShuangShuangApp.msgApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The errCode is posted as a String, so only subscribers that take a String receive
            // it.
            EventBus.getDefault().post(String.valueOf(resp.errCode));
        }
        // Finishes on every response, pay or not, so the screen does not stay open.
        finish();
    }
}
