package com.raldenor.sss.shangshuangshuang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * Test helper: starts the shop server stand-in and points the app's settings at it, waits for the
 * main looper to bring an answer, follows the screen the app starts next, and reads a screen's texts.
 */
public final class Shop {
    private Shop() {
    }

    /** Also opens ButterKnife's click gate, which a test that ended right after a tap leaves shut. */
    public static ShopServer start() throws Exception {
        Field gate = DebouncingOnClickListener.class.getDeclaredField("enabled");
        gate.setAccessible(true);
        gate.set(null, true);
        ShopServer server = ShopServer.start(0);
        System.setProperty("shop.url", server.url());
        System.setProperty("shop.payUrl", server.url());
        return server;
    }

    /** Logs the user of this mobile in as the app's login does: the server's session in the preferences. */
    public static void signIn(ShopServer server, String mobile) {
        Map<String, Object> session = server.signIn(mobile);
        SharedPreferencesUtils.setParam("token", session.get("token"));
        SharedPreferencesUtils.setParam("mobile", session.get("mobile"));
        SharedPreferencesUtils.setParam("userId", session.get("userId"));
    }

    /** Idles the main looper until the condition holds; fails after five seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("the screen did not show it in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens the screen that the given one started last, as the system would. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no screen was started from " + from);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a user sees on the screen, one per line. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }
}
