/*
 * Checks the app's first run. launch resolves the launcher activity as a tap on its icon would and
 * returns the screen that activity starts. The test pages through the guide, enters home, taps the
 * four tab buttons and checks the page each one shows. A second launch in the same test must then
 * go straight to HomeActivity. setUp starts the server and grants both location permissions, and
 * tearDown stops the server.
 */
package com.raldenor.sss.shangshuangshuang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jude.rollviewpager.RollPagerView;
import com.raldenor.sss.shangshuangshuang.activity.GuideActivity;
import com.raldenor.sss.shangshuangshuang.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Shop.start();
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before any activity is built, so every screen in
        // these tests finds them already granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the app as a tap on its launcher icon does and returns the screen it then shows. */
    static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first activity matching the launcher query; get(0) throws
        // IndexOutOfBoundsException when no activity declares the launcher category.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        // Naming the class makes the intent explicit, so the built activity sees the same intent a
        // real launch would give it.
        main.setClassName(app, launcher.activityInfo.name);
        try {
            Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
            // setup() takes the launcher activity through create, start and resume. Shop.next then
            // builds whatever it started, so launch fails with an AssertionError if the launcher
            // starts no screen.
            return Shop.next(Robolectric.buildActivity(type, main).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void firstStartShowsTheGuideThenHomeWithItsFourTabs() {
        Activity guide = launch();
        assertTrue(guide instanceof GuideActivity);
        ViewPager pages = ((RollPagerView) guide.findViewById(R.id.rpv_guide)).getViewPager();
        View enter = guide.findViewById(R.id.tv_enter);
        assertEquals(3, pages.getAdapter().getCount());
        // The enter view must be GONE on pages 0 and 1 and VISIBLE only on page 2, the last of the
        // three. Idling after each setCurrentItem lets the page-change handling run first.
        for (int page = 0; page < 3; page++) {
            pages.setCurrentItem(page);
            Shop.waitFor(() -> true);
            assertEquals(page == 2 ? View.VISIBLE : View.GONE, enter.getVisibility());
        }
        enter.performClick();
        assertTrue(guide.isFinishing());

        Activity home = Shop.next(guide);
        assertTrue(home instanceof HomeActivity);
        ViewPager tabs = home.findViewById(R.id.vp_home);
        int[] buttons = {R.id.rb_home_allGoods, R.id.rb_home_shopCar, R.id.rb_home_self, R.id.rb_home_homePage};
        // Parallel to buttons: tapping buttons[i] must leave the ViewPager on pagesShown[i]. The
        // last tap goes back to page 0, so a move backwards is checked as well as forward ones.
        int[] pagesShown = {1, 2, 3, 0};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Shop.waitFor(() -> true);
            assertEquals(pagesShown[i], tabs.getCurrentItem());
        }

        // Launched again in the same test, the app must skip the guide and show HomeActivity.
        assertTrue(launch() instanceof HomeActivity);
    }
}
