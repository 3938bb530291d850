/*
 * Exercises the banner goods list, the seckill lists and the seckill goods detail screens under
 * Robolectric against a ShopServer that is started before each test and stopped after it. The site
 * preferences set in setUp are the ones the share link carries later. Each test opens its activity
 * through open, polls the rendered text with Shop.waitFor and the HomeTest helpers, and checks the
 * extras of the intents each tap starts. scroll and clock move the main looper forward so that
 * paging and countdowns can progress. One test stops the server and restarts it on the same port
 * to reach the list's load error and retry path.
 */
package com.raldenor.sss.shangshuangshuang.home;

import static com.raldenor.sss.shangshuangshuang.home.HomeTest.next;
import static com.raldenor.sss.shangshuangshuang.home.HomeTest.tap;
import static com.raldenor.sss.shangshuangshuang.home.HomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jude.rollviewpager.RollPagerView;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.Shop;
import com.raldenor.sss.shangshuangshuang.activity.ActivitySpikeActivity;
import com.raldenor.sss.shangshuangshuang.activity.BannerListActivity;
import com.raldenor.sss.shangshuangshuang.activity.BannerSpikeActivity;
import com.raldenor.sss.shangshuangshuang.activity.PhotoViewActivity;
import com.raldenor.sss.shangshuangshuang.activity.SpikeGoodsDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.goods.GoodsDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.goods.SubmitOrderActivity;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginActivity;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.weight.GoodsObject;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.LoadingFooter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.RecyclerViewStateUtils;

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

import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;
import shopserver.ShopState;

/** Banner lists, seckill lists and the seckill goods detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class SeckillTest {
    /**
     * Reassigned when a test restarts the server, so tearDown always stops the instance that is
     * currently running.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Shop.start();
        // siteId 2 and webSite hz come back as the last two query parameters of the copied share
        // link in aSeckillItemIsSharedByItsLink.
        SharedPreferencesUtils.setParam("siteId", 2L);
        SharedPreferencesUtils.setParam("webSite", "hz");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setClass changes the given intent in place and returns it. The activity is then taken
     * through setup before it is returned, so its views can be queried straight away.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** A finger's swipe back up a little, then all the way down. */
    public static void scroll(RecyclerView list) {
        // The list moves 300 px up and then 20000 px down. Each step gets two seconds of looper
        // time for the smooth scroll to run, and the step ends only once the list reports the idle
        // scroll state.
        for (int dy : new int[]{-300, 20000}) {
            list.smoothScrollBy(0, dy);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Shop.waitFor(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        }
        // Returns only after the footer has left its Loading state, so a page request started by
        // the scroll has finished by the time the caller inspects the rows.
        Shop.waitFor(() -> RecyclerViewStateUtils.getFooterViewState(list) != LoadingFooter.State.Loading);
    }

    /** Lets the device's clock and the looper's run on together until the condition holds. */
    private static void clock(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 100 rounds, which is about 10 s. The loop stops early as soon as the
        // condition holds.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The countdown times are built from System.currentTimeMillis, so real time has to
            // pass as well; idling the looper alone would not move the wall clock.
            Thread.sleep(100);
        }
        // Checked once more after the loop, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    @Config(qualifiers = "h470dp")
    public void aBannersGoodsListPagesToItsEnd() throws Exception {
        BannerListActivity page = open(BannerListActivity.class, new Intent().putExtra("skipId", 1L).putExtra("title", "鲜果专场"));
        RecyclerView list = page.findViewById(R.id.rv_banner_list);
        Shop.waitFor(() -> texts(list).contains("红颜草莓"));
        assertTrue(Shop.screen(page).contains("鲜果专场"));
        assertTrue(texts(list).contains("已售120件") && texts(list).contains("¥ 29.90"));
        // findViewById on the list returns the first match, so this reads the points figure of the
        // first goods row.
        assertEquals("30", ((TextView) list.findViewById(R.id.tv_integral_text)).getText().toString());
        tap(list, "红颜草莓");
        assertEquals(1, next(GoodsDetailActivity.class).getExtras().getLong("goodsId"));
        // The port is kept so the server can be restarted at the same address the app already
        // uses.
        int port = new URL(server.url()).getPort();
        // With the server down, the next page request made by the scroll fails and the footer
        // shows its retry text.
        server.stop();
        scroll(list);
        Shop.waitFor(() -> texts(list).contains("网络错误，点击重试"));
        server = ShopServer.start(port);
        tap(list, "网络错误，点击重试");
        // 12 goods rows plus 2 further adapter items. The retry loads the remaining rows without a
        // second scroll.
        Shop.waitFor(() -> list.getAdapter().getItemCount() == 12 + 2);
        // At most six further scrolls are tried before the end text is asserted.
        for (int n = 0; n < 6 && !texts(list).contains("没有更多了"); n++) scroll(list);
        assertTrue(texts(list).contains("没有更多了"));
        // The count still reads 12 + 2 after the end is reached, so the extra scrolls add no
        // duplicate rows.
        assertEquals(12 + 2, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("有机青菜"));
    }

    @Test
    public void oneSeckillAndAllSeckillsAsTabs() {
        BannerSpikeActivity page = open(BannerSpikeActivity.class, new Intent().putExtra("activityId", 1L).putExtra("title", "午间秒杀"));
        RecyclerView list = page.findViewById(R.id.rv_spike_list);
        Shop.waitFor(() -> texts(list).contains("海南香蕉"));
        String shown = Shop.screen(page);
        for (String s : new String[]{"午间秒杀", "赣南脐橙", "仅剩38件", "¥19.90", "¥39.90", "仅剩25件", "¥7.90"}) assertTrue(s, shown.contains(s));
        // (?s) lets .* cross line breaks. The countdown must stand on a line of its own and lie
        // between 01:50:00 and 01:59:59.
        assertTrue(shown.matches("(?s).*\\n01:5\\d:\\d\\d\\n.*"));
        tap(list, "海南香蕉");
        Intent detail = next(SpikeGoodsDetailActivity.class);
        // The detail intent carries the seckill id from this page's intent and the id of the
        // tapped goods, 5.
        assertEquals(1, detail.getLongExtra("activityId", 0));
        assertEquals(5, detail.getLongExtra("goodsId", 0));

        ActivitySpikeActivity all = open(ActivitySpikeActivity.class, new Intent());
        TabLayout tabs = all.findViewById(R.id.tab_allGoods);
        Shop.waitFor(() -> tabs.getTabCount() == 2);
        assertTrue(texts(tabs).contains("午间秒杀\n晚间秒杀"));
        Shop.waitFor(() -> Shop.screen(all).contains("距离结束仅剩") && Shop.screen(all).contains("赣南脐橙"));
        tabs.getTabAt(1).select();
        ViewPager pages = all.findViewById(R.id.vp_spike_activity);
        // The check waits until the pager has moved to index 1 and its second child shows the
        // evening seckill's goods.
        Shop.waitFor(() -> pages.getCurrentItem() == 1 && texts(pages.getChildAt(1)).contains("阳光玫瑰葡萄"));
        View evening = pages.getChildAt(1);
        // The evening seckill has not started yet, so its page shows the time until start and a
        // disabled-state label.
        assertTrue(texts(evening).contains("距离本场开始还有"));
        assertTrue(texts(evening).contains("仅售20件"));
        assertTrue(texts(evening).contains("即将开始"));
    }

    @Test
    public void seckillDetailIsShownZoomedAndBought() {
        SpikeGoodsDetailActivity page = open(SpikeGoodsDetailActivity.class, new Intent().putExtra("activityId", 1L).putExtra("goodsId", 3L));
        Shop.waitFor(() -> Shop.screen(page).contains("赣南脐橙"));
        String shown = Shop.screen(page);
        for (String s : new String[]{"购买可得40积分", "秒杀¥19.90", "¥39.90", "仅剩38件", "规格", "5斤装", "立即秒杀"}) assertTrue(s, shown.contains(s));
        assertTrue(shown.matches("(?s).*距离结束 01:5\\d:\\d\\d.*"));
        assertEquals(View.GONE, page.findViewById(R.id.a2).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.a3).getVisibility());

        // zoom the pictures, a tap closes them
        ViewPager pictures = ((RollPagerView) page.findViewById(R.id.rpv_goodsDetail)).getViewPager();
        ((View) pictures.getAdapter().instantiateItem(pictures, 0)).performClick();
        // The first picture opens the zoom activity. Its list extra starts with the goods picture
        // URL under the server's base URL.
        Activity zoom = Shop.next(page);
        assertTrue(zoom instanceof PhotoViewActivity);
        assertEquals(server.url() + "img/g3.png", zoom.getIntent().getStringArrayListExtra("list").get(0));
        ViewPager photos = zoom.findViewById(R.id.view_pager);
        ((View) photos.getAdapter().instantiateItem(photos, 0)).performClick();
        // Tapping the zoomed photo finishes the zoom activity.
        assertTrue(zoom.isFinishing());

        // at most maxBuy; the order page gets the seckill item
        View more = page.findViewById(R.id.btnIncrease);
        // Starting from one, the first click reaches two, which is the maxBuy asserted below. The
        // second click is refused with the toast.
        more.performClick();
        more.performClick();
        assertEquals("不能超过最大秒杀链量", ShadowToast.getTextOfLatestToast());
        // No one is signed in yet, so buying opens the login screen instead of the order page.
        page.findViewById(R.id.tv_goodsDetail_buy).performClick();
        next(LoginActivity.class);
        Shop.signIn(server, "13800000001");
        // Runs the looper once so the sign-in is settled before buy is clicked again.
        Shop.waitFor(() -> true);
        page.findViewById(R.id.tv_goodsDetail_buy).performClick();
        Intent order = next(SubmitOrderActivity.class);
        GoodsObject data = (GoodsObject) order.getExtras().getSerializable("data");
        assertEquals(2, data.getOrderType());
        assertEquals(2, data.getBuyNum());
        assertEquals(2, data.getMaxBuy());
        assertEquals(Long.valueOf(1), data.getSecKId());
        assertEquals(Long.valueOf(1), data.getActivityId());
        assertEquals(3, data.getGoodsId());
        assertEquals(301, data.getSkuId());
        assertEquals(1, data.getStoreId());
        assertEquals("规格", data.getSku1Name());
        assertEquals("5斤装", data.getSku1Value());
        assertEquals("", data.getSku2Name());
        assertEquals("19.90", data.getPrice());
        // The same price expressed in hundredths: 19.90 × 100 = 1990.
        assertEquals(1990, data.getPriceLong());
        assertEquals(server.url() + "img/g3.png", data.getPictureUrl());
        // Opens the order page with the exact intent the detail screen started.
        Activity submit = open(SubmitOrderActivity.class, order);
        assertTrue(Shop.screen(submit).contains("赣南脐橙"));
    }

    @Test
    public void theBuyButtonOpensAtTheStartAndClosesAtTheEnd() throws Exception {
        // Index 1 is the seckill opened below as activityId 2. It is moved to start 3 s from now
        // and end 3 s after that.
        ShopState.Seckill evening = server.state.seckills.get(1);
        evening.startTime = System.currentTimeMillis() + 3000;
        evening.endTime = System.currentTimeMillis() + 6000;
        // The page is opened only after the times have been changed, so it loads the shifted
        // window.
        SpikeGoodsDetailActivity page = open(SpikeGoodsDetailActivity.class, new Intent().putExtra("activityId", 2L).putExtra("goodsId", 7L));
        TextView buy = page.findViewById(R.id.tv_goodsDetail_buy);
        Shop.waitFor(() -> Shop.screen(page).contains("阳光玫瑰葡萄"));
        assertEquals("即将开始", buy.getText().toString());
        assertFalse(buy.isClickable());
        // The 00:00:0 prefix means fewer than ten seconds remain before the start.
        assertTrue(Shop.screen(page).contains("距离开始 00:00:0"));
        // Passing startTime should switch the label and make the button clickable. Passing
        // endTime, about 3 s later, turns it off again.
        clock(() -> "立即秒杀".contentEquals(buy.getText()));
        assertTrue(buy.isClickable());
        assertTrue(Shop.screen(page).contains("距离结束 00:00:0"));
        clock(() -> "已结束".contentEquals(buy.getText()));
        assertFalse(buy.isClickable());
    }

    @Test
    public void aSeckillItemIsSharedByItsLink() {
        SpikeGoodsDetailActivity page = open(SpikeGoodsDetailActivity.class, new Intent().putExtra("activityId", 1L).putExtra("goodsId", 3L));
        Shop.waitFor(() -> Shop.screen(page).contains("赣南脐橙"));
        page.findViewById(R.id.img_share).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制链接");
        // Before sign-in, copying the link fails with a toast.
        Shop.waitFor(() -> "获取分享链接失败".equals(ShadowToast.getTextOfLatestToast()));

        Shop.signIn(server, "13800000001");
        page.findViewById(R.id.img_share).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制链接");
        Shop.waitFor(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link combines activityId 1, sskId 1 and goodsId 3 with the site preferences set in
        // setUp.
        assertEquals("sss://spike?activityId=1&sskId=1&goodsId=3&webSite=hz&siteId=2", clip.getText().toString());

        page.findViewById(R.id.img_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Choosing WeChat closes the share sheet at once. The wait then lets any other dialog that
        // was still open close too.
        tap(sheet.getWindow().getDecorView(), "微信");
        assertFalse(sheet.isShowing());
        Shop.waitFor(() -> { for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) return false; return true; });
    }
}
