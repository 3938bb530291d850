package com.raldenor.sss.shangshuangshuang.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// The push service class handed to PushManager.initialize.
public class MyPushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
