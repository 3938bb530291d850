/*
 * Robolectric tests of the home tab, plus static helpers that the other test classes import.
 * home() starts the app through StartTest's private launch method and returns once a feed shows or
 * a new dialog appears. texts, find and tap walk a view tree by its shown text, next checks the
 * next started activity, and pull fires a SwipeRefreshLayout's listener directly. Each test runs
 * against its own ShopServer, and tearDown clears the location.city system property that one test
 * sets to change the located city. The preferences siteId, webSite and siteName carry the chosen
 * site between launches and are asserted after each change.
 */
package com.raldenor.sss.shangshuangshuang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.Shop;
import com.raldenor.sss.shangshuangshuang.StartTest;
import com.raldenor.sss.shangshuangshuang.activity.ActivitySpikeActivity;
import com.raldenor.sss.shangshuangshuang.activity.BannerListActivity;
import com.raldenor.sss.shangshuangshuang.activity.BannerSpikeActivity;
import com.raldenor.sss.shangshuangshuang.activity.CutPriceDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.HomeActivity;
import com.raldenor.sss.shangshuangshuang.activity.SpikeGoodsDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.goods.GoodsDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.group.GroupBuyActivity;
import com.raldenor.sss.shangshuangshuang.activity.group.GroupGoodsDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.MyBargainingActivity;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;

import shopserver.ShopServer;

/** The home tab from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class HomeTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Shop.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        server.stop();
        // One test sets location.city, and clearing it here keeps that city from leaking into
        // later tests.
        System.clearProperty("location.city");
    }

    /** Starts the app past the guide and returns its home page list once a feed shows. */
    static RecyclerView home() throws Exception {
        // Set before every launch, so that calling home() twice in one test starts the same way
        // both times.
        SharedPreferencesUtils.setParam("isFirst", true);
        // The wait below can then also finish when a different dialog appears, such as the
        // site-change question, instead of a filled feed.
        Dialog before = ShadowDialog.getLatestDialog();
        // launch is private and static in StartTest, so it is reached by reflection and invoked
        // with a null target.
        Method launch = StartTest.class.getDeclaredMethod("launch");
        launch.setAccessible(true);
        Activity home = (Activity) launch.invoke(null);
        assertTrue(home instanceof HomeActivity);
        RecyclerView feed = home.findViewById(R.id.rv_recommendGoods);
        // Because && binds tighter than ||, this waits for a non-empty adapter or for a new latest
        // dialog, whichever comes first.
        Shop.waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0 || ShadowDialog.getLatestDialog() != before);
        return feed;
    }

    /**
     * Walks depth first and appends each visible TextView's text plus a newline; an invisible or
     * gone view drops its whole subtree. For example, a visible layout holding TextViews "a" and
     * "b" gives "a\nb\n". EditText is a TextView, so typed text is included too.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    /**
     * Returns the first TextView, depth first, whose text equals the given text exactly and which
     * isShown, meaning it and all its ancestors are visible. Returns null when no view matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the shown text as a finger would: the nearest view that listens to clicks takes it. */
    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("not shown: " + text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        Shop.waitFor(() -> true);
    }

    static Intent next(Class<?> screen) {
        // Robolectric hands out started intents in order and removes each one it returns, so every
        // call consumes one start, and an unexpected earlier start fails the assertion.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Calls the private mListener by reflection, so a refresh runs without a swipe gesture.
     */
    static void pull(SwipeRefreshLayout refresh) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(refresh)).onRefresh();
    }

    @Test
    @Config(qualifiers = "+w360dp-xhdpi")
    public void homeShowsTheLocatedSitesFeedAndOpensWhatItsRowsPointAt() throws Exception {
        RecyclerView feed = home();
        Activity home = (Activity) feed.getContext();
        Shop.waitFor(() -> texts(feed).contains("红颜草莓"));
        assertEquals("杭州西湖站", ((TextView) home.findViewById(R.id.tv_location)).getText().toString());
        // The located Hangzhou Xihu site is saved as siteId 2 with webSite hz.
        assertEquals(2L, SharedPreferencesUtils.getParam("siteId", 0L));
        assertEquals("hz", SharedPreferencesUtils.getParam("webSite", ""));
        String shown = texts(feed);
        for (String s : new String[]{"-午间秒杀-", "仅剩38件", "赣南脐橙", "¥19.90", "砍价免费拿", "新鲜蓝莓", "3人已砍", "烟台苹果", "3人团 ¥19.90  ¥29.90", "攀枝花芒果", "已售120件"})
            assertTrue(s, shown.contains(s));
        // The countdown must sit on its own line as 01:5x:xx, for example 01:59:07; (?s) lets .*
        // run across the newlines that texts inserts.
        assertTrue(shown.matches("(?s).*\\n01:5\\d:\\d\\d\\n.*"));
        // 五常大米 belongs to the Ningbo site's feed, so it must not show here.
        assertFalse(shown.contains("五常大米"));

        // each banner opens what it points at
        ViewPager banners = (ViewPager) ((ViewGroup) feed.findViewById(R.id.bv_home_page_banner)).getChildAt(0);
        PagerAdapter pages = banners.getAdapter();
        assertEquals(4, pages.getCount());
        Class<?>[] screens = {GoodsDetailActivity.class, BannerSpikeActivity.class, BannerListActivity.class, CutPriceDetailActivity.class};
        String[] keys = {"goodsId", "activityId", "skipId", "activityId"}, titles = {null, "午间秒杀", "鲜果专场", null};
        for (int i = 0; i < 4; i++) {
            ((View) pages.instantiateItem(banners, i)).performClick();
            Intent intent = next(screens[i]);
            // Entry i of the ids 1, 1, 1 and 21 is read under keys[i]; only the two middle banners
            // pass a title.
            assertEquals(new long[]{1, 1, 1, 21}[i], intent.getExtras().getLong(keys[i]));
            assertEquals(titles[i], intent.getStringExtra("title"));
        }

        // on a 360dp screen a seckill card shows its title, prices and 马上抢 whole
        View card = ((RecyclerView) feed.findViewById(R.id.rv_happy_list)).getChildAt(0);
        Rect seen = new Rect();
        for (int id : new int[]{R.id.tv_goods_name, R.id.tv_cur_price, R.id.tv_original_cost, R.id.tv_immediately_buy})
            assertTrue(card.findViewById(id).getGlobalVisibleRect(seen) && seen.height() == card.findViewById(id).getHeight());

        // a seckill item of the strip; "view more" opens all seckills
        tap(feed, "海南香蕉");
        Intent spike = next(SpikeGoodsDetailActivity.class);
        assertEquals(1, spike.getLongExtra("activityId", 0));
        assertEquals(5, spike.getLongExtra("goodsId", 0));
        // Several blocks show 查看更多 and find returns the first match, so the tap is limited to the
        // feed's second row.
        tap(feed.getChildAt(1), "查看更多");
        next(ActivitySpikeActivity.class);

        // the bargain block
        tap(feed, "去看看");
        assertEquals(21, next(CutPriceDetailActivity.class).getLongExtra("activityId", 0));
        tap(feed, "新鲜蓝莓");
        assertEquals(22, next(CutPriceDetailActivity.class).getLongExtra("activityId", 0));
        tap(feed.getChildAt(2), "查看更多");
        next(MyBargainingActivity.class);

        // the group block
        tap(feed, "烟台苹果");
        assertEquals(31, next(GroupGoodsDetailActivity.class).getLongExtra("groupId", 0));
        tap(feed.getChildAt(3), "查看更多");
        // The default of -1 shows that currentItem was actually set to 0.
        assertEquals(0, next(GroupBuyActivity.class).getIntExtra("currentItem", -1));

        // a recommended goods
        tap(feed, "智利车厘子");
        assertEquals(2, next(GoodsDetailActivity.class).getExtras().getLong("goodsId"));
    }

    @Test
    @Config(qualifiers = "h470dp")
    public void homePagesAppendUntilTheLastAndRefreshStartsOver() throws Exception {
        RecyclerView feed = home();
        // Six feed rows are expected before paging starts.
        Shop.waitFor(() -> feed.getAdapter().getItemCount() == 6);
        // The port is kept so the server can be restarted on the same address the app already
        // uses.
        int port = new URL(server.url()).getPort();
        server.stop();
        feed.smoothScrollBy(0, 20000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Scrolls another 200px on each poll until loading the next page fails and the retry
        // footer shows.
        Shop.waitFor(() -> { feed.scrollBy(0, 200); return texts(feed).contains("网络不给力，点击重试"); });
        server = ShopServer.start(port);
        tap(feed, "网络不给力，点击重试");
        RecyclerView grid = feed.findViewById(R.id.rv_good_list);
        // After the retry the grid holds 14 goods.
        Shop.waitFor(() -> grid.getAdapter().getItemCount() == 14);
        // Three more flings to the end leave the count at 14, so nothing is loaded past the last
        // page.
        for (int n = 0; n < 3; n++) {
            feed.smoothScrollBy(0, 20000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Shop.waitFor(() -> feed.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        }
        assertEquals(14, grid.getAdapter().getItemCount());
        String shown = texts(feed);
        assertTrue(shown.contains("红颜草莓") && shown.contains("每日坚果") && shown.contains("没有更多了"));

        SwipeRefreshLayout refresh = (SwipeRefreshLayout) feed.getParent();
        pull(refresh);
        // A refresh starts over from the first page of 10 goods and ends with the spinner stopped.
        Shop.waitFor(() -> grid.getAdapter().getItemCount() == 10 && !refresh.isRefreshing());
        server.stop();
        pull(refresh);
        // A refresh that fails shows the same retry text.
        Shop.waitFor(() -> texts(feed).contains("网络不给力，点击重试"));
    }

    @Test
    public void aLocatedSiteOtherThanTheSavedOneIsAskedAbout() throws Exception {
        // The saved Ningbo site differs from the located Hangzhou site, so home() returns once the
        // question dialog appears.
        SharedPreferencesUtils.setParam("siteId", 1L);
        SharedPreferencesUtils.setParam("webSite", "nb");
        SharedPreferencesUtils.setParam("siteName", "宁波鄞州站");
        RecyclerView feed = home();
        // Cancel keeps the saved site and shows its feed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        Shop.waitFor(() -> texts(feed).contains("五常大米"));
        assertEquals("宁波鄞州站", ((TextView) ((Activity) feed.getContext()).findViewById(R.id.tv_location)).getText().toString());

        RecyclerView again = home();
        // Confirm switches to the located site and saves its name and id.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_certain).performClick();
        Shop.waitFor(() -> texts(again).contains("红颜草莓"));
        assertEquals("杭州西湖站", ((TextView) ((Activity) again.getContext()).findViewById(R.id.tv_location)).getText().toString());
        assertEquals("杭州西湖站", SharedPreferencesUtils.getParam("siteName", ""));
        assertEquals(2L, SharedPreferencesUtils.getParam("siteId", 0L));

        // no site for the located city: the first of the site list is taken, saved and its feed shown
        System.setProperty("location.city", "温州市");
        // The saved site is reset to 0 before the launch in the city that has no site.
        SharedPreferencesUtils.setParam("siteId", 0L);
        RecyclerView other = home();
        Shop.waitFor(() -> texts(other).contains("五常大米"));
        assertEquals(1L, SharedPreferencesUtils.getParam("siteId", 0L));
        assertEquals("宁波鄞州站", SharedPreferencesUtils.getParam("siteName", ""));
        assertEquals("宁波鄞州站", ((TextView) ((Activity) other.getContext()).findViewById(R.id.tv_location)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aSitePickedByHandIsSavedAndShown() throws Exception {
        RecyclerView feed = home();
        Activity home = (Activity) feed.getContext();
        Shop.waitFor(() -> texts(feed).contains("-午间秒杀-"));
        // Ten copies of the first site make the picker's list long enough to scroll.
        server.state.sites.addAll(Collections.nCopies(10, server.state.sites.get(0)));
        home.findViewById(R.id.tv_location).performClick();
        Dialog pick = ShadowDialog.getLatestDialog();
        Shop.waitFor(() -> texts(pick.getWindow().getDecorView()).contains("杭州上城站"));
        String rows = texts(pick.getWindow().getDecorView());
        // Xihu is listed before Ningbo.
        assertTrue(rows.indexOf("杭州西湖站") < rows.indexOf("宁波鄞州站"));
        assertTrue(rows.contains("杭州市上城区解放路100号"));
        RecyclerView sites = pick.findViewById(R.id.rv_dialog_position);
        sites.smoothScrollBy(0, 20000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the fling, the row labelled 当前网点 is scrolled out of the shown rows.
        assertFalse(texts(sites).contains("当前网点"));
        sites.scrollToPosition(0);
        Shop.waitFor(() -> true);
        tap(pick.getWindow().getDecorView(), "杭州上城站");
        // Picking a site closes the dialog.
        assertFalse(pick.isShowing());
        // The feed reloads for the Shangcheng site: the seckill block disappears and 赣南脐橙 shows.
        Shop.waitFor(() -> !texts(feed).contains("-午间秒杀-") && texts(feed).contains("赣南脐橙"));
        assertEquals("杭州上城站", ((TextView) home.findViewById(R.id.tv_location)).getText().toString());
        assertEquals(3L, SharedPreferencesUtils.getParam("siteId", 0L));
        assertEquals("hzsc", SharedPreferencesUtils.getParam("webSite", ""));
        assertEquals("杭州上城站", SharedPreferencesUtils.getParam("siteName", ""));
    }
}
