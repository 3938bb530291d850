// Stand-in for the Getui push SDK's intent service: the app's subclass receives the install's client id.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class GTIntentService extends Service {
    public abstract void onReceiveClientId(Context context, String clientid);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    void deliver(Context context, String clientId) {
        attachBaseContext(context);
        onReceiveClientId(context, clientId);
    }
}
