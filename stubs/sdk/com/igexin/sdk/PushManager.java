// Stand-in for the Getui push SDK: gives the install one client id (kept in the "getui" preferences)
// and hands it to the registered intent service on the main thread.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * The client id is a random value made and kept on the device here, whereas the Getui SDK receives
 * it from its push servers.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Context context;
    private Class<? extends GTIntentService> service;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushService) {
        this.context = context.getApplicationContext();
        deliver();
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        this.service = service;
        deliver();
    }

    private void deliver() {
        if (context == null || service == null) return;
        final Context ctx = context;
        final Class<? extends GTIntentService> cls = service;
        SharedPreferences sp = ctx.getSharedPreferences("getui", Context.MODE_PRIVATE);
        String cid = sp.getString("cid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("cid", cid).apply();
        }
        final String id = cid;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The service is built by reflection rather than started, so no Android
                    // service lifecycle runs.
                    cls.getDeclaredConstructor().newInstance().deliver(ctx, id);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
