package com.raldenor.sss.shangshuangshuang.service;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;

// Receives the push client id and keeps it for the requests that send clientId.
public class SssPushService extends GTIntentService {
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        SharedPreferencesUtils.setParam("clientId", clientid);
    }
}
