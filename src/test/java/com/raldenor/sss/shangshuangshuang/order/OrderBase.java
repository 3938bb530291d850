/*
 * Gives each order test a fresh server from Shop.start, site preferences and granted location
 * permissions, then stops the server and clears the Alipay paid flag afterwards. Its static
 * helpers drive the UI: click runs the looper around a tap, row lays a list out before searching
 * it by text, and next opens the screen an activity started.
 */
package com.raldenor.sss.shangshuangshuang.order;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.raldenor.sss.shangshuangshuang.Shop;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;
import shopserver.ShopState;

/** What the order tests share: the server stand-in, a signed-in user of site 2 ("hz"), taps and list rows. */
abstract class OrderBase {
    /**
     * Text color of a chip that cannot be picked, as opaque ARGB.
     */
    static final int DISABLED = 0xFFCCCCCC;
    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Shop.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // siteId 2 and webSite hz come back in the share link, and site 2 matches the cart lines
        // CartTest writes.
        SharedPreferencesUtils.setParam("isFirst", true);
        SharedPreferencesUtils.setParam("siteId", 2L);
        SharedPreferencesUtils.setParam("webSite", "hz");
    }

    @After
    public void tearDown() {
        // The paid flag is set through a static call, so it is reset here to keep it from carrying
        // into the next test.
        PayTask.setPaidForTest(false);
        server.stop();
    }

    static Activity open(Class<? extends Activity> type, Bundle extras) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras)).setup().get();
    }

    /** Waits for the screen that this one starts, and opens it. */
    static Activity next(Activity from) {
        Shop.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Shop.next(from);
    }

    /** Taps as a user does: ButterKnife ignores a second tap until the looper has run. */
    static void click(View v) {
        Shop.waitFor(() -> true);
        v.performClick();
        Shop.waitFor(() -> true);
    }

    /** The row of a list (or chip group) showing this text. */
    static View row(View list, String text) {
        // Measuring at 1080 wide and at most 3000 high and laying out makes a RecyclerView create
        // its rows before they are searched. A TextView child must match exactly, any other child
        // matches if its text contains the given text, and the first match wins.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        ViewGroup g = (ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof TextView ? ((TextView) c).getText().toString().equals(text) : text(c).contains(text)) return c;
        }
        throw new AssertionError("no row " + text + " in " + text(list));
    }

    static String text(View v) {
        // Gathers text depth-first, each TextView's followed by a newline; an EditText counts too,
        // and a view with no text gives an empty string.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    static int color(RecyclerView chips, String name) {
        return ((TextView) row(chips, name)).getCurrentTextColor();
    }

    static void tap(RecyclerView chips, String name) {
        click(row(chips, name));
    }

    /**
     * The first user in the server state, whose cart and coins the tests seed and check.
     */
    ShopState.User user() {
        return server.state.users.get(0);
    }
}
