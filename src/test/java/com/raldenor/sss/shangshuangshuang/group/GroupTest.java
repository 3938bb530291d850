/*
 * Tests group buying: browsing the list, the item and rules pages, sharing, opening and paying a
 * group, and quick-joining a friend's group until it is full. It also covers the my-groups list
 * with its empty state, refresh, failed groups and paging, stock changes, and shared links
 * resolving to screens. Tests set up friends' orders, expired teams and empty stock by writing
 * ShopServer state directly under its lock. The static helpers (text, open, rows, share,
 * pullToRefresh, clipboard, pay) are also used by BargainTest and CoinTest. tearDown resets
 * PayTask's paid flag, which pay() sets.
 */
package com.raldenor.sss.shangshuangshuang.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.raldenor.library.HeaderAndFooterRecyclerViewAdapter;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.Shop;
import com.raldenor.sss.shangshuangshuang.activity.ActivityManage;
import com.raldenor.sss.shangshuangshuang.activity.HomeActivity;
import com.raldenor.sss.shangshuangshuang.activity.goods.GoodsDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.goods.SubmitOrderActivity;
import com.raldenor.sss.shangshuangshuang.activity.group.GroupBuyActivity;
import com.raldenor.sss.shangshuangshuang.activity.group.GroupGoodsDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.group.GroupRuleActivity;
import com.raldenor.sss.shangshuangshuang.activity.group.JoinGroupActivity;
import com.raldenor.sss.shangshuangshuang.activity.group.LimitIntegralActivity;
import com.raldenor.sss.shangshuangshuang.activity.group.OpenGroupSuccessActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.OrderDetailActivity;
import com.raldenor.sss.shangshuangshuang.home.SeckillTest;
import com.raldenor.sss.shangshuangshuang.order.CartTest;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.weight.GoodsObject;
import com.raldenor.sss.shangshuangshuang.weight.dialog.IntegralRuleDialog;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.LoadingFooter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.RecyclerViewStateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;
import shopserver.ShopState;

@RunWith(RobolectricTestRunner.class)
public class GroupTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Shop.start();
        Shop.signIn(server, "13800000001");
        SharedPreferencesUtils.setParam("webSite", "hz");
        SharedPreferencesUtils.setParam("siteId", 2L);
    }

    @After
    public void tearDown() {
        Shop.waitFor(() -> true); // lets a tap's debounce end before the next test
        // The paid flag is static, so a test that paid would otherwise leave it on for the next
        // test.
        PayTask.setPaidForTest(false);
        server.stop();
    }

    /**
     * Casts the found view to TextView. A missing id gives a NullPointerException, and a view that
     * is not a TextView gives a ClassCastException.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * setup() takes the screen through creation, start, resume and visibility, so its views exist
     * and have run their first load calls when this returns.
     */
    static Activity open(Class<? extends Activity> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Waits on the RecyclerView's attached child views, not the adapter's item count, so count
     * means rows laid out on screen.
     */
    static RecyclerView rows(Activity a, int id, int count) {
        RecyclerView list = a.findViewById(id);
        Shop.waitFor(() -> list.getChildCount() == count);
        return list;
    }

    /** Taps an entry of the share panel the screen shows now. */
    static void share(int entry) {
        // The share panel must be the newest dialog. After the tap, idling once lets the entry's
        // handling run.
        Dialog panel = ShadowDialog.getLatestDialog();
        panel.findViewById(entry).performClick();
        Shop.waitFor(() -> true);
    }

    /** What a pull on the list does: the layout's refresh listener runs. */
    static void pullToRefresh(SwipeRefreshLayout pull) throws Exception {
        // A pull on the list is a touch gesture, which these tests don't send. Instead the
        // listener is read from SwipeRefreshLayout's private field and called directly.
        // setRefreshing(true) comes first so the layout is in the refreshing state, as after a
        // real pull.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
    }

    /**
     * getText() is null on an empty clipboard, so calling this before anything was copied throws a
     * NullPointerException.
     */
    static String clipboard() {
        return ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    /** Pays the order page by Alipay as a user would (the billing stand-in set to paid) and opens the success page. */
    static Activity pay(Activity order) {
        // Pays only once the order page shows the item name, which marks that its load has
        // answered. With the flag on, PayTask reports success, the order page finishes, and the
        // next screen must be OpenGroupSuccessActivity.
        Shop.waitFor(() -> text(order, R.id.tv_subOrder_name).length() > 0);
        PayTask.setPaidForTest(true);
        order.findViewById(R.id.btn_subOrder_confirmPay).performClick();
        Shop.waitFor(() -> order.isFinishing());
        Activity success = Shop.next(order);
        assertTrue(success instanceof OpenGroupSuccessActivity);
        Shop.waitFor(() -> text(success, R.id.tv_group_success_surplus).length() > 0);
        return success;
    }

    /**
     * Looks the team up under the lock. A missing group fails the test with an AssertionError
     * instead of returning null.
     */
    ShopState.Team team(long orderGroupId) {
        synchronized (server.state) {
            for (ShopState.Team t : server.state.teams) if (t.orderGroupId == orderGroupId) return t;
        }
        throw new AssertionError("no group " + orderGroupId);
    }

    /** The user of this mobile has opened a group of groupId and paid for it (an order made on the stand-in). */
    long paidGroupOrder(String mobile, long groupId) {
        // server.signIn only creates the friend's session on the server. The app's preferences
        // stay on the user signed in by setUp, unlike with Shop.signIn.
        long friend = (Long) server.signIn(mobile).get("userId");
        synchronized (server.state) {
            ShopState.Order o = new ShopState.Order();
            // The id is 900 plus the user's id, so each user gets a different one. Calling this
            // twice for the same user repeats the id.
            o.orderId = 900 + friend;
            o.userId = friend;
            o.orderType = 4;
            o.groupId = groupId;
            o.orderStatus = 10;
            o.payDate = System.currentTimeMillis();
            server.state.orders.add(o);
        }
        return friend;
    }

    @Test
    public void browseGroupsThenOpenOneAndPayIt() {
        // the group-buy list of the site
        Activity groups = open(GroupBuyActivity.class, new Intent().putExtra("currentItem", 0));
        RecyclerView list = rows(groups, R.id.rv_group_activity_list, 2);
        String shown = Shop.screen(groups);
        // Shop.screen lists texts in view-tree order, so this checks that the card shows these
        // lines in this order.
        assertTrue(shown, shown.contains("烟台苹果\n3人团\n¥19.90\n¥29.90\n已团0件"));
        list.getChildAt(0).performClick();

        // the item's page
        Activity detail = Shop.next(groups);
        assertTrue(detail instanceof GroupGoodsDetailActivity);
        Shop.waitFor(() -> text(detail, R.id.tv_group_goods_detail_title).equals("烟台苹果"));
        assertEquals("成功参加团购可获得30积分，限量50件先到先得", text(detail, R.id.tv_group_detail_limits_integral));
        assertEquals("3人团¥19.90 ¥29.90", text(detail, R.id.tv_group_count));
        assertEquals("已团0件", text(detail, R.id.tv_has_group));
        assertEquals(View.GONE, detail.findViewById(R.id.rl_quick_join_container).getVisibility());

        // the rules and the coin limit pages
        detail.findViewById(R.id.rl_group_detail_declare).performClick();
        Activity rule = Shop.next(detail);
        assertTrue(rule instanceof GroupRuleActivity);
        // The rules page must load the URL for group 31 and site hz, which ties it to the item
        // tapped.
        assertTrue(shadowOf((WebView) rule.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("groupRule.htm?groupId=31&webSite=hz"));
        detail.findViewById(R.id.rl_group_detail_limits_integral).performClick();
        Activity limit = Shop.next(detail);
        assertTrue(limit instanceof LimitIntegralActivity);
        // The limit page's URL carries 50 and 30, the same numbers the limits line on the item
        // page shows.
        assertTrue(shadowOf((WebView) limit.findViewById(R.id.wv_limit_integral_webView)).getLastLoadedUrl().endsWith("limitCoin.htm?limitNum=50&RaldenorCoin=30"));

        // share the item, then copy its link
        detail.findViewById(R.id.img_group_goods_detail).performClick();
        share(R.id.tv_share_weChat);
        assertEquals("感谢您的分享~", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.img_group_goods_detail).performClick();
        share(R.id.tv_share_copyLink);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // No group has been opened yet, so the item's link carries orderGroupId=0.
        assertTrue(clipboard(), clipboard().contains("webSite=hz&groupId=31&orderGroupId=0&type=4"));

        // open a new group: the order page, its coin rules, and the payment
        assertEquals("立即开团", text(detail, R.id.tv_groupDetail_start));
        detail.findViewById(R.id.tv_groupDetail_start).performClick();
        Activity order = Shop.next(detail);
        assertTrue(order instanceof SubmitOrderActivity);
        GoodsObject goods = (GoodsObject) order.getIntent().getSerializableExtra("data");
        assertEquals(4, goods.getOrderType());
        assertEquals(31, goods.getGroupId());
        Shop.waitFor(() -> text(order, R.id.tv_subOrder_name).length() > 0);
        order.findViewById(R.id.tv_submitOrder_integral_dialog).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules instanceof IntegralRuleDialog && rules.isShowing());
        // A back press must leave the rule dialog open; only its confirm button closes it.
        rules.onBackPressed();
        Shop.waitFor(() -> true);
        assertTrue(rules.isShowing());
        rules.findViewById(R.id.btn_confirm).performClick();
        assertFalse(rules.isShowing());
        ((RecyclerView) order.findViewById(R.id.rv_subOrder)).getChildAt(1).findViewById(R.id.cb_itemSubmitOrder_payWay).performClick();
        Shop.waitFor(() -> true); // lets the dialog tap's debounce end
        order.findViewById(R.id.btn_subOrder_confirmPay).performClick();
        // Waits until the server holds exactly one order and the newest dialog has closed.
        Shop.waitFor(() -> server.state.orders.size() == 1 && !ShadowDialog.getLatestDialog().isShowing()); // the app has asked WeChat to pay
        server.weChatPaid(server.state.orders.get(0).orderId); // paid by WeChat: its server tells the shop, then WeChat answers the app
        CartTest.weChatAnswers(0);
        Shop.waitFor(() -> order.isFinishing());
        Activity success = Shop.next(order);
        assertTrue(success instanceof OpenGroupSuccessActivity);
        Shop.waitFor(() -> text(success, R.id.tv_group_success_surplus).length() > 0);

        // the success page with its countdown; invite friends from it
        assertEquals("开团成功", text(success, R.id.tv_group_success_desc));
        // The group needs 3 people and only the opener has paid, so 3 − 1 = 2 places are left.
        assertEquals("还剩2个名额，剩余", text(success, R.id.tv_group_success_surplus));
        Shop.waitFor(() -> text(success, R.id.tv_group_success_count_down).length() > 0);
        // A freshly opened group counts down from just under 24 hours.
        assertTrue(text(success, R.id.tv_group_success_count_down), text(success, R.id.tv_group_success_count_down).startsWith("23:59:"));
        rows(success, R.id.rv_group_success_more_group, 1);
        assertTrue(Shop.screen(success).contains("攀枝花芒果"));
        success.findViewById(R.id.btn_invite_friend_group).performClick();
        share(R.id.tv_share_qq);
        assertEquals("感谢您的分享~", ShadowToast.getTextOfLatestToast());
        // The success page's intent carries the new group's id. Its team must hold exactly one
        // order, the one just paid.
        long orderGroupId = success.getIntent().getLongExtra("orderGroupId", 0);
        assertEquals(1, team(orderGroupId).orders.size());
    }

    @Test
    public void quickJoinAFriendsGroupFillsIt() {
        // The friend has paid into group 32, so the item page must offer quick join to the
        // friend's open group.
        long friend = paidGroupOrder("13900000002", 32);
        // the item shows the friend's open group; quick join opens it
        Activity detail = open(GroupGoodsDetailActivity.class, new Intent().putExtra("groupId", 32L));
        Shop.waitFor(() -> text(detail, R.id.tv_groupDetail_start).equals("快速参团"));
        assertEquals("13900000002", text(detail, R.id.group_detail_mobile));
        assertEquals("还差1人成团，剩余", text(detail, R.id.group_detail_remain_status));
        detail.findViewById(R.id.btn_group_quick_join).performClick();

        // the group's page, joinable by me
        Activity join = Shop.next(detail);
        assertTrue(join instanceof JoinGroupActivity);
        Shop.waitFor(() -> text(join, R.id.btn_right_now_group).equals("立即参团"));
        assertEquals("还剩1个名额，剩余", text(join, R.id.tv_join_group_status_desc));
        rows(join, R.id.rv_join_group_list, 1);
        assertTrue(Shop.screen(join).contains("13900000002"));
        join.findViewById(R.id.btn_right_now_group).performClick();
        Activity order = Shop.next(join);
        GoodsObject goods = (GoodsObject) order.getIntent().getSerializableExtra("data");
        // The order page must receive team 1's orderGroupId, the team the friend's order opened.
        assertEquals(team(1).orderGroupId, goods.getGroupOrderId());

        // the group is full once I have paid
        Activity success = pay(order);
        assertEquals("快速参团成功", text(success, R.id.tv_group_success_desc));
        assertEquals("人数已满拼团成功", text(success, R.id.tv_group_success_surplus));
        assertEquals(2, team(1).orders.size());
        success.findViewById(R.id.btn_invite_friend_group).performClick();
        Activity mine = Shop.next(success);
        assertTrue(mine instanceof OrderDetailActivity);
        // In a full group, the invite button opens my order's detail instead of the share panel.
        // My order is the second in the team, at index 1.
        assertEquals(team(1).orders.get(1).longValue(), mine.getIntent().getLongExtra("orderId", 0));

        // my group orders list it as a success; its detail says the group has ended
        Activity groups = open(GroupBuyActivity.class, new Intent().putExtra("currentItem", 1));
        RecyclerView list = rows(groups, R.id.rv_my_group, 1);
        assertEquals("拼团成功", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_my_group_diff_count)).getText().toString());
        list.getChildAt(0).findViewById(R.id.btn_item_my_group_detail).performClick();
        Activity ended = Shop.next(groups);
        Shop.waitFor(() -> text(ended, R.id.btn_right_now_group).equals("更多拼团活动"));
        assertEquals("拼团结束", text(ended, R.id.tv_join_group_status_desc));
        ended.findViewById(R.id.btn_right_now_group).performClick();
        // The button on the ended page finishes it, and the list screen underneath must now be on
        // tab 0, though it was opened on tab 1.
        assertTrue(ended.isFinishing());
        assertEquals(0, ((ViewPager) groups.findViewById(R.id.vp_group_buy)).getCurrentItem());
        // The friend is a different user from user 1, who is signed in.
        assertTrue(friend > 1);
    }

    @Test
    public void mySharedGroupOpensFromItsLinkAndTheListsKeepTheirState() throws Exception {
        // my group orders with none yet: the placeholder, hidden again once a refresh brings one
        Activity groups = open(GroupBuyActivity.class, new Intent().putExtra("currentItem", 1));
        View none = groups.findViewById(R.id.rl_no_group_order);
        // With no group orders, the placeholder shows. The order added next appears only after a
        // pull to refresh.
        Shop.waitFor(() -> none.getVisibility() == View.VISIBLE);
        paidGroupOrder("13800000001", 31);
        pullToRefresh(groups.findViewById(R.id.my_group_pull_down_refresh));
        RecyclerView list = rows(groups, R.id.rv_my_group, 1);
        assertEquals(View.GONE, none.getVisibility());
        // Group 31 needs 3 people and has 1 order, so 2 are missing.
        assertEquals("还差2人", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_my_group_diff_count)).getText().toString());

        // Shared links open the screens that read them
        String[][] links = {{"sss://goods?goodsId=1&siteId=2&webSite=hz", "GoodsDetailActivity"}, {"sss://spike?activityId=1&sskId=1&goodsId=3&siteId=2&webSite=hz", "SpikeGoodsDetailActivity"},
                {"http://app.shop.example//h5/goodsDetail.htm?&webSite=hz&groupId=31&orderGroupId=0&type=4", "GroupGoodsDetailActivity"}, {"sss://bargain?userId=1&activityId=21&siteId=2&webSite=hz", "ShareBargainingActivity"},
                {"http://app.groupbuy.example//h5/groupDetail.htm?groupId=31&webSite=hz&orderGroupId=1", "JoinGroupActivity"}};
        // Each shared link, resolved as a VIEW intent, must land on an activity whose class name
        // ends with the expected simple name.
        for (String[] l : links) {
            String target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(l[0])), 0).activityInfo.name;
            assertTrue(target, target.endsWith("." + l[1]));
        }
        Activity item = open(GroupGoodsDetailActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(links[2][0])));
        Shop.waitFor(() -> text(item, R.id.tv_group_goods_detail_title).equals("烟台苹果"));

        // the group's shared link opens my group, where I invite friends
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.shop.example//h5/groupDetail.htm?groupId=31&webSite=hz&orderGroupId=1&type=4"));
        String target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name;
        assertEquals(JoinGroupActivity.class.getName(), target);
        Activity join = open(JoinGroupActivity.class, link);
        Shop.waitFor(() -> text(join, R.id.btn_right_now_group).equals("邀请好友参团"));
        join.findViewById(R.id.btn_right_now_group).performClick();
        share(R.id.tv_share_copyLink);
        assertTrue(clipboard(), clipboard().contains("groupDetail.htm?groupId=31&webSite=hz&orderGroupId=1&type=4"));

        // A group not filled by its end has failed
        synchronized (server.state) {
            // An end date one millisecond in the past makes the unfilled team count as failed on
            // the next load.
            team(1).endDate = System.currentTimeMillis() - 1;
        }
        pullToRefresh(groups.findViewById(R.id.my_group_pull_down_refresh));
        // Waits on the TextView of the row already shown, so this check passes only if the refresh
        // rebinds that same row view.
        TextView status = list.getChildAt(0).findViewById(R.id.tv_item_my_group_diff_count);
        Shop.waitFor(() -> status.getText().toString().equals("拼团失败"));
        Activity failed = open(JoinGroupActivity.class, link);
        Shop.waitFor(() -> text(failed, R.id.btn_right_now_group).equals("更多拼团活动"));
        assertEquals(View.VISIBLE, failed.findViewById(R.id.img_join_group_success_logo).getVisibility());

        // The "can't open" button of a sold-out item stays unclickable
        synchronized (server.state) {
            // Zero stock on the first sku of goods index 9 must make the second row's button
            // unclickable, while the first row's stays clickable.
            server.state.goods.get(9).skus.get(0).stock = 0;
        }
        Activity all = open(GroupBuyActivity.class, new Intent().putExtra("currentItem", 0));
        RecyclerView rows = rows(all, R.id.rv_group_activity_list, 2);
        assertTrue(rows.getChildAt(0).findViewById(R.id.btn_group_activity_open_group).isClickable());
        assertFalse(rows.getChildAt(1).findViewById(R.id.btn_group_activity_open_group).isClickable());
        // back in stock after a refresh, the row's button is the active one again
        synchronized (server.state) {
            // Restoring stock and refreshing must make the second row's button clickable again,
            // with a plain ColorDrawable background.
            server.state.goods.get(9).skus.get(0).stock = 35;
        }
        pullToRefresh(all.findViewById(R.id.group_activity_pull_down_refresh));
        Shop.waitFor(() -> rows.getChildCount() == 2 && rows.getChildAt(1).findViewById(R.id.btn_group_activity_open_group).isClickable());
        assertTrue(rows.getChildAt(1).findViewById(R.id.btn_group_activity_open_group).getBackground() instanceof ColorDrawable);
    }

    /** My group orders page on under a footer: a failed page is retried from it, then the end shows. */
    @Test
    public void myGroupOrdersRetryAFailedPageAndEnd() {
        // Eleven paid group orders: one more than a first page of ten, so a second page is needed.
        synchronized (server.state) {
            for (int i = 0; i < 11; i++) {
                ShopState.Order o = new ShopState.Order();
                o.orderId = 800 + i;
                o.userId = 1;
                o.orderType = 4;
                o.groupId = 31;
                o.orderStatus = 10;
                o.payDate = System.currentTimeMillis();
                server.state.orders.add(o);
            }
        }
        Activity groups = open(GroupBuyActivity.class, new Intent().putExtra("currentItem", 1));
        RecyclerView list = groups.findViewById(R.id.rv_my_group);
        Shop.waitFor(() -> list.getAdapter().getItemCount() == 10);
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        ShopState.User me;
        synchronized (server.state) {
            // Removing the session under the app's token makes the next page call fail, and the
            // footer shows NetWorkError. Putting it back lets a tap on the footer retry that page.
            me = server.state.sessions.remove(token);
        }
        SeckillTest.scroll(list);
        assertEquals(LoadingFooter.State.NetWorkError, RecyclerViewStateUtils.getFooterViewState(list));
        synchronized (server.state) {
            server.state.sessions.put(token, me);
        }
        ((HeaderAndFooterRecyclerViewAdapter) list.getAdapter()).getFooterView().performClick();
        Shop.waitFor(() -> list.getAdapter().getItemCount() == 12);
        // After the retried page has loaded, another scroll finds nothing more and the footer
        // shows TheEnd.
        SeckillTest.scroll(list);
        assertEquals(LoadingFooter.State.TheEnd, RecyclerViewStateUtils.getFooterViewState(list));
    }

    @Test
    public void aClosedGroupScreenLeavesNothingOnTheStackSoALinkGoesHomeOnBack() {
        // Empties the app's activity stack. The group screen is then built and destroyed, so the
        // goods screen opened from its link has nothing below it.
        ActivityManage.getActivityManager().getActivityStack().clear();
        Robolectric.buildActivity(JoinGroupActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://app.shop.example//h5/groupDetail.htm?groupId=31&webSite=hz&orderGroupId=1&type=4"))).setup().destroy();
        Activity goods = open(GoodsDetailActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("sss://goods?goodsId=1&siteId=2&webSite=hz")));
        Toolbar bar = goods.findViewById(R.id.toolbar);
        // Taps every ImageButton in the toolbar, which is how the navigation button is reached
        // without an id. With an empty stack, it must start HomeActivity.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        assertTrue(Shop.next(goods) instanceof HomeActivity);
    }
}
