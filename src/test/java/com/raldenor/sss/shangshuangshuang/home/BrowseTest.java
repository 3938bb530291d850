/*
 * Robolectric tests drive the browse screens against a local ShopServer: the all-goods tab with
 * its category tabs, paging and buy button, the search screen with its hot words, history and
 * results, and the bargain market web page. setUp starts a fresh server and grants coarse
 * location, and tearDown stops the server. The view helpers texts, tap and next are imported from
 * HomeTest. Preferences such as webSite and siteId are set before a screen is built so that its
 * requests and URLs name that site.
 */
package com.raldenor.sss.shangshuangshuang.home;

import static com.raldenor.sss.shangshuangshuang.home.HomeTest.next;
import static com.raldenor.sss.shangshuangshuang.home.HomeTest.tap;
import static com.raldenor.sss.shangshuangshuang.home.HomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.Shop;
import com.raldenor.sss.shangshuangshuang.activity.CutPriceDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.SearchActivity;
import com.raldenor.sss.shangshuangshuang.activity.goods.GoodsDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.MyBargainingActivity;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.weight.dialog.CertainDelDialog;
import com.raldenor.sss.shangshuangshuang.weight.dialog.GoodBuyDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** The bargain market, all goods by category, search and its results. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class BrowseTest {
    /**
     * Started anew in setUp and stopped in tearDown, so every test sees the server's starting
     * data.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Shop.start();
        // Location is granted up front so that launching the home screen can locate a site instead
        // of being refused the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @Config(qualifiers = "h470dp")
    public void allGoodsByCategoryPageToTheEndAndBuy() throws Exception {
        Activity home = (Activity) HomeTest.home().getContext();
        home.findViewById(R.id.rb_home_allGoods).performClick();
        TabLayout tabs = home.findViewById(R.id.tab_allGoods);
        // The tabs come from the server, and the located site has three categories.
        Shop.waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("水果", tabs.getTabAt(0).getText().toString());
        assertEquals("零食", tabs.getTabAt(2).getText().toString());
        ViewPager pages = home.findViewById(R.id.vp_allGoods);
        // findViewById returns the first rv_goods in the pager's tree, which is the page shown
        // first, the fruit category.
        RecyclerView fruit = pages.findViewById(R.id.rv_goods);
        Shop.waitFor(() -> texts(fruit).contains("红颜草莓"));
        tap(fruit, "红颜草莓");
        assertEquals(1, next(GoodsDetailActivity.class).getExtras().getLong("goodsId"));
        // Scrolls at most five times and stops as soon as the footer text shows, so the loop ends
        // even if the footer never appears.
        for (int n = 0; n < 5 && !texts(fruit).contains("没有更多了"); n++) SeckillTest.scroll(fruit);
        assertTrue(texts(fruit).contains("新鲜蓝莓"));
        assertTrue(texts(fruit).contains("没有更多了"));
        // Eleven fruit goods plus one footer row holding 没有更多了.
        assertEquals(11 + 1, fruit.getAdapter().getItemCount());

        // The last child is the footer, so the child at count minus 2 is the last goods row.
        View buy = fruit.getChildAt(fruit.getChildCount() - 2).findViewById(R.id.tv_allGoods_buy);
        buy.performClick();
        // While signed out, the buy button opens the login screen; after signIn the same button
        // opens GoodBuyDialog instead.
        next(LoginActivity.class);
        Shop.signIn(server, "13800000001");
        buy.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof GoodBuyDialog);

        tabs.getTabAt(1).select();
        // Both conditions are needed because the pager switches pages before the second category's
        // goods arrive.
        Shop.waitFor(() -> pages.getCurrentItem() == 1 && texts(pages).contains("有机青菜"));
        home.findViewById(R.id.et_search_frame).performClick();
        next(SearchActivity.class);

        // a site picked by hand whose categories differ: each tab lists its own category
        home.findViewById(R.id.rb_home_homePage).performClick();
        // The location text opens the site picker dialog, and its rows are read from the dialog
        // window's decor view.
        home.findViewById(R.id.tv_location).performClick();
        View pick = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Shop.waitFor(() -> texts(pick).contains("宁波鄞州站"));
        tap(pick, "宁波鄞州站");
        home.findViewById(R.id.rb_home_allGoods).performClick();
        // The hand-picked Ningbo site has two categories, so the tab count drops from three to
        // two.
        Shop.waitFor(() -> tabs.getTabCount() == 2);
        tabs.getTabAt(1).select();
        Shop.waitFor(() -> pages.getCurrentItem() == 1 && texts(pages).contains("五常大米"));
    }

    @Test
    public void searchKeepsItsHistoryAndShowsResults() {
        // The site is chosen before the activity is built, because the hot words load for it as
        // the screen is created.
        SharedPreferencesUtils.setParam("webSite", "hz");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Shop.waitFor(() -> Shop.screen(search).contains("坚果"));
        // texts ends each TextView with a newline, so this checks the four hot words and their
        // order.
        assertTrue(texts(search.findViewById(R.id.fbl_search_hot)).equals("草莓\n车厘子\n青菜\n坚果\n"));
        // No search has been made yet, so the history block is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.rl_search_record).getVisibility());
        ((EditText) search.findViewById(R.id.et_search_frame)).setText("草莓");
        search.findViewById(R.id.tv_search_btn).performClick();
        // Searching starts the results screen and finishes the search screen.
        assertTrue(search.isFinishing());
        Activity results = Shop.next(search);
        RecyclerView rows = results.findViewById(R.id.rv_search_result);
        Shop.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(rows).contains("红颜草莓"));
        // The only row shows 30 in its integral field.
        assertEquals("30", ((TextView) rows.findViewById(R.id.tv_integral_text)).getText().toString());
        tap(rows, "红颜草莓");
        assertEquals(1, next(GoodsDetailActivity.class).getExtras().getLong("goodsId"));

        // the box of the results page opens the search again, filled in, with the history kept
        results.findViewById(R.id.tv_search_frame).performClick();
        SearchActivity again = (SearchActivity) Shop.next(results);
        assertEquals("草莓", ((EditText) again.findViewById(R.id.et_search_frame)).getText().toString());
        assertEquals("草莓\n", texts(again.findViewById(R.id.fbl_search_record)));
        Shop.waitFor(() -> Shop.screen(again).contains("坚果"));
        tap(again.findViewById(R.id.fbl_search_hot), "坚果");
        Activity nuts = Shop.next(again);
        Shop.waitFor(() -> texts(nuts.findViewById(R.id.rv_search_result)).contains("每日坚果"));

        // a typed search that finds nothing; the history holds typed searches only
        SearchActivity third = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The history outlives the activity: it holds the typed 草莓, and the 坚果 picked from the hot
        // words was not added.
        assertEquals("草莓\n", texts(third.findViewById(R.id.fbl_search_record)));
        EditText box = third.findViewById(R.id.et_search_frame);
        box.setText("榴莲");
        // The keyboard's search action starts a search just as the button does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity none = Shop.next(third);
        // An empty result shows the toast 数据为空 and leaves the list with no rows.
        Shop.waitFor(() -> "数据为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.rv_search_result)).getAdapter().getItemCount());

        SearchActivity fourth = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A new typed term is appended after the older one, giving 草莓 then 榴莲.
        assertEquals("草莓\n榴莲\n", texts(fourth.findViewById(R.id.fbl_search_record)));
        fourth.findViewById(R.id.tv_clear_record_btn).performClick();
        CertainDelDialog ask = (CertainDelDialog) ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_dialog_certain).performClick();
        // Confirming in CertainDelDialog hides the block at once, and the fresh fifth screen shows
        // that the history was cleared from storage as well.
        assertEquals(View.GONE, fourth.findViewById(R.id.rl_search_record).getVisibility());
        SearchActivity fifth = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(View.GONE, fifth.findViewById(R.id.rl_search_record).getVisibility());
    }

    @Test
    public void theBargainMarketPageOpensTheBargainItsPageAsksFor() throws Exception {
        SharedPreferencesUtils.setParam("webSite", "hz");
        // siteId is stored as a long, and the page URL must carry it as siteId=2.
        SharedPreferencesUtils.setParam("siteId", 2L);
        MyBargainingActivity page = Robolectric.buildActivity(MyBargainingActivity.class).setup().get();
        WebView web = page.findViewById(R.id.wv_bargainMarket);
        Shop.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The URL's query is built from the stored webSite hz and siteId 2.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/h5/cutMarket.htm?webSite=hz&siteId=2"));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        assertNotNull(bridge);
        // The bridge's class is not visible here, so postMessage is looked up and called by
        // reflection; its second argument "21" becomes the long extra activityId 21.
        bridge.getClass().getMethod("postMessage", String.class, String.class, String.class).invoke(bridge, "", "21", "");
        assertEquals(21, next(CutPriceDetailActivity.class).getLongExtra("activityId", 0));
    }
}
