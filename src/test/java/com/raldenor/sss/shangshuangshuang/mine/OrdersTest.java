/*
 * Robolectric tests of the user's order list and order detail. Orders are seeded with order() from
 * MineBase, then MyOrderActivity is opened with an optional "key" extra (key2 starts on tab 2, for
 * example) or OrderDetailActivity is opened by orderId. The tests act through row buttons, detail
 * buttons and confirm dialogs, then check the shown rows, toasts, next activities and the server's
 * order status and coin balance. Statuses seen here: 0 in 待付款, 10 in 待发货, 20 in 待收货, 40 after
 * receipt, 52 after a cancel, 53 after a refund.
 */
package com.raldenor.sss.shangshuangshuang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.Shop;
import com.raldenor.sss.shangshuangshuang.activity.group.ConfirmReceiveActivity;
import com.raldenor.sss.shangshuangshuang.activity.group.LogisticsDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.MyOrderActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.OrderDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.PayActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.PayFailActivity;
import com.raldenor.sss.shangshuangshuang.contract.CallbackManager;
import com.raldenor.sss.shangshuangshuang.weight.dialog.BanKSendMessDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopState;

/**
 * Every test gets a fresh server and the signed-in owner from MineBase.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends MineBase {

    /**
     * With no key, no extra is added and the list opens on its first tab, 全部.
     */
    private static MyOrderActivity orders(String key) {
        Intent i = new Intent();
        if (key != null) i.putExtra("key", key);
        return Robolectric.buildActivity(MyOrderActivity.class, i).setup().get();
    }

    /**
     * Looks up the list again on each call, because the current page, and so its fragment, can
     * change between calls.
     */
    private static RecyclerView list(Activity a) {
        ViewPager vp = a.findViewById(R.id.vp_myOrder);
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView().findViewById(R.id.rv_myOrder);
    }

    private static RecyclerView loaded(Activity a, String text) {
        Shop.waitFor(() -> rows(list(a)).contains(text));
        return list(a);
    }

    /**
     * The order number is shown as "SSS" plus the id, as order() builds it, so the wait ends once
     * this order's detail has loaded.
     */
    private static OrderDetailActivity detail(long orderId) {
        Intent i = new Intent().putExtra("orderId", orderId);
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class, i).setup().get();
        Shop.waitFor(() -> rows(d.findViewById(R.id.rv_orderOneDetail)).contains("订单编号：SSS" + orderId));
        return d;
    }

    /** Six tabs; each lists the orders of its status, with its buttons; an empty tab shows the empty view. */
    @Test
    public void myOrdersByStatus() {
        order(0, 1, 101, 2);
        order(10, 2, 201, 1);
        // The third order has two items, goods 3 and goods 4.
        order(0, 3, 301, 1, 4, 401, 1);
        MyOrderActivity a = orders(null);
        TabLayout tabs = a.findViewById(R.id.tab_myOrder);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        assertEquals("[全部, 待付款, 待发货, 待收货, 已完成, 售后]", titles.toString());
        String all = rows(loaded(a, "红颜草莓"));
        // One row per order.
        assertEquals(3, all.split("\n").length);
        assertTrue(all, all.startsWith("鲜果铺|待付款|"));
        // Each total adds the 5.00 post fee: 69.90 + 5.00 = 74.90. The paid order offers only
        // 申请退款.
        assertTrue(all, all.contains("智利车厘子|1斤,JJ|¥69.90|x1|共1件商品，合计：¥74.90|申请退款"));
        // 2 × 29.90 + 5.00 = 64.80.
        assertTrue(all, all.contains("红颜草莓|500g|¥29.90|x2|共2件商品，合计：¥64.80|取消订单|去付款"));

        a = orders("key2");
        assertEquals(2, ((ViewPager) a.findViewById(R.id.vp_myOrder)).getCurrentItem());
        assertEquals("鲜果铺|待发货|智利车厘子|1斤,JJ|¥69.90|x1|共1件商品，合计：¥74.90|申请退款\n", rows(loaded(a, "智利车厘子")));

        // Tab 4 (已完成) has no seeded order in its status.
        a = orders("key4");
        // The copy is effectively final, so the lambda can use it while a is reassigned.
        Activity done = a;
        Shop.waitFor(() -> list(done).getAdapter() != null && shown(done, R.id.rl_empty));
        assertEquals("", rows(list(a)));
    }

    /** Cancel an unpaid order from the list (the list reloads); pay another from it. */
    @Test
    public void cancelAndPayFromTheList() {
        ShopState.Order pay = order(0, 1, 101, 1);
        ShopState.Order cancel = order(0, 2, 201, 1);
        owner.raldenorCoin = 100;
        // The owner holds 100 coins and the order to cancel used 100 more; after the cancel the
        // balance is 200, so the coins come back.
        cancel.coins = 100;
        MyOrderActivity a = orders("key1");
        RecyclerView rv = loaded(a, "智利车厘子");
        // Row 0 is the later-made order, which shows the list's newest-first order.
        tap(rv, 0, R.id.tv_itemMyOrder_cancel);
        confirm("确认取消订单？");
        waitToast("订单取消成功");
        Shop.waitFor(() -> !rows(list(a)).contains("智利车厘子") && rows(list(a)).contains("红颜草莓"));
        assertEquals(52, cancel.orderStatus);
        assertEquals(200, owner.raldenorCoin);

        tap(list(a), 0, R.id.tv_itemMyOrder_confirm);
        Activity p = Shop.next(a);
        assertTrue(p instanceof PayActivity);
        assertEquals(pay.orderId, p.getIntent().getExtras().getLong("orderId"));
        // 29.90 + 5.00 post fee = 34.90.
        assertTrue(Shop.screen(p), Shop.screen(p).contains("￥34.90"));
    }

    /** The detail of a paid order; a refund there moves it and refreshes the list it came from. */
    @Test
    public void detailAndRefund() {
        ShopState.Order o = order(10, 14, 1402, 2);
        o.coins = 300;
        MyOrderActivity a = orders("key2");
        ViewPager vp = a.findViewById(R.id.vp_myOrder);
        // Showing the 全部 page first and then returning to 待发货 means both pages have loaded the
        // order before the detail opens.
        vp.setCurrentItem(0);
        loaded(a, "每日坚果");
        vp.setCurrentItem(2);
        click(loaded(a, "每日坚果").findViewHolderForAdapterPosition(0).itemView);
        Activity next = Shop.next(a);
        assertTrue(next instanceof OrderDetailActivity);
        Shop.waitFor(() -> rows(next.findViewById(R.id.rv_orderOneDetail)).contains("订单编号"));
        String shown = rows(next.findViewById(R.id.rv_orderOneDetail));
        assertTrue(shown, shown.startsWith("订单待发货|王店长|13800000001|收货人|收货人地址：浙江省杭州市西湖区文三路90号"));
        assertTrue(shown, shown.contains("每日坚果|混合,30包|¥109.00|x2"));
        // 2 × 109.00 + 5.00 = 223.00, less the 300 coins worth ¥3.0, gives 220.0.
        assertTrue(shown, shown.contains("实付款：¥220.0"));
        assertTrue(shown, shown.contains("使用300积分抵¥3.0"));
        assertTrue(shown, shown.contains("订单编号：SSS" + o.orderId + "|创建时间："));
        assertTrue(shown(next, R.id.tv_orderDetail_refund));

        click(next.findViewById(R.id.tv_orderDetail_refund));
        confirm("确认申请退款？");
        waitToast("申请退款成功");
        assertTrue(next.isFinishing());
        assertEquals(53, o.orderStatus);
        // The refund makes the list page it came from reload without the order.
        Shop.waitFor(() -> !rows(list(a)).contains("每日坚果"));
    }

    /** A pull to refresh shows the order as the server now holds it. */
    @Test
    public void detailRefreshShowsTheNewStatus() {
        ShopState.Order o = order(10, 1, 101, 1);
        OrderDetailActivity d = detail(o.orderId);
        assertTrue(shown(d, R.id.tv_orderDetail_refund));
        synchronized (server.state) {
            // Changed under the lock, behind the open screen, so only a fresh load can show it.
            o.orderStatus = 20;
        }
        // Calls the layout's listener as a swipe would.
        refresh(d.findViewById(R.id.swl_orderDetail));
        Shop.waitFor(() -> rows(d.findViewById(R.id.rv_orderOneDetail)).startsWith("订单待收货"));
        assertTrue(shown(d, R.id.btn_orderDetail_confirmReceive));
        assertFalse(shown(d, R.id.tv_orderDetail_refund));
    }

    /** In the detail: confirm receipt there gives the coins; cancel there too, with no list open. */
    @Test
    public void receiveAndCancelInTheDetail() {
        // Clears the list's refresh callback, so receive and cancel in the detail must work with
        // no list open.
        CallbackManager.getInstance().setRefreshOrderListCallback(null);
        ShopState.Order o = order(20, 2, 203, 1);
        long coins = owner.raldenorCoin;
        OrderDetailActivity d = detail(o.orderId);
        click(d.findViewById(R.id.btn_orderDetail_confirmReceive));
        confirm("确认收货？");
        Shop.waitFor(d::isFinishing);
        Activity got = Shop.next(d);
        assertTrue(got instanceof ConfirmReceiveActivity);
        assertTrue(Shop.screen(got), Shop.screen(got).contains("30"));
        assertEquals(40, o.orderStatus);
        // order() sets earned to 30, and confirming receipt adds exactly that.
        assertEquals(coins + 30, owner.raldenorCoin);

        // One item of goods 2 plus two of goods 1 make 3 items.
        ShopState.Order c = order(0, 2, 203, 1, 1, 101, 2);
        d = detail(c.orderId);
        assertTrue(rows(d.findViewById(R.id.rv_orderOneDetail)).contains("共3件商品，合计："));
        click(d.findViewById(R.id.tv_orderDetail_cancel));
        confirm("确认取消订单？");
        waitToast("订单取消成功");
        assertEquals(52, c.orderStatus);
    }

    /** Back from the list that 查看订单 on the pay-fail page opens, after a cancel there, before 我的 was ever shown. */
    @Test
    public void cancelThenBackBeforeMineWasShown() {
        // Clears the mine tab's refresh callback, as if 我的 had never been shown.
        CallbackManager.getInstance().setRefreshCenterCallback(null);
        order(0, 2, 201, 1);
        ActivityController<MyOrderActivity> c = Robolectric.buildActivity(MyOrderActivity.class).setup();
        tap(loaded(c.get(), "智利车厘子"), 0, R.id.tv_itemMyOrder_cancel);
        confirm("确认取消订单？");
        waitToast("订单取消成功");
        // Passes if tearing the list down after the cancel throws nothing.
        c.pause().stop().destroy();
    }

    /** The pay ways of an unpaid order: the last card opens its SMS payment, Alipay (unpaid) ends at the fail screen. */
    @Test
    public void payFromTheDetail() throws Exception {
        ShopState.Order o = order(0, 1, 101, 1);
        OrderDetailActivity d = detail(o.orderId);
        String shown = rows(d.findViewById(R.id.rv_orderOneDetail));
        // 34.9 = 29.90 + 5.00 post fee.
        assertTrue(shown, shown.contains("|运费|¥5.00|共1件商品，合计：|¥34.9\n"));
        RecyclerView ways = d.findViewById(R.id.rv_orderOneDetail).findViewById(R.id.rv_itemOrderDetail);
        // Four pay ways, the third of which shows no text.
        assertEquals("支付宝\n微信\n\n建设银行信用卡\n", rows(ways));
        // Checks the card in row 3.
        tap(ways, 3, R.id.cb_itemSubmitOrder_payWay);
        click(d.findViewById(R.id.btn_orderDetail_pay));
        BanKSendMessDialog sms = null;
        for (android.app.Dialog x : ShadowDialog.getShownDialogs()) if (x instanceof BanKSendMessDialog) sms = (BanKSendMessDialog) x;
        // The card id is private to the dialog, so reflection reads it.
        Field card = BanKSendMessDialog.class.getDeclaredField("cardId");
        card.setAccessible(true);
        assertEquals(2L, card.get(sms));
        sms.dismiss();
        // Tapping the same checkbox again unchecks it, leaving no pay way chosen.
        tap(ways, 3, R.id.cb_itemSubmitOrder_payWay);
        click(d.findViewById(R.id.btn_orderDetail_pay));
        waitToast("未选择支付方式，请尽快去我的订单支付");

        tap(ways, 0, R.id.cb_itemSubmitOrder_payWay);
        click(d.findViewById(R.id.btn_orderDetail_pay));
        // The unpaid Alipay attempt finishes the detail and opens the fail page.
        Shop.waitFor(d::isFinishing);
        Activity fail = Shop.next(d);
        assertTrue(fail instanceof PayFailActivity);
        assertEquals(o.orderId, fail.getIntent().getExtras().getLong("orderId"));
    }

    /** A delivered order is tracked from its row; the timeline draws each step's time above its date. */
    @Test
    public void trackADelivery() {
        ShopState.Order o = order(20, 5, 501, 1);
        o.sendDate = java.sql.Timestamp.valueOf("2026-12-14 09:05:00").getTime();
        o.pickDate = java.sql.Timestamp.valueOf("2026-12-14 10:30:00").getTime();
        o.courierName = "李师傅";
        o.courierMobile = "13900000009";
        MyOrderActivity a = orders("key3");
        RecyclerView rv = loaded(a, "海南香蕉");
        assertTrue(rows(rv), rows(rv).contains("查看物流"));
        tap(rv, 0, R.id.tv_itemMyOrder_seeLogistics);
        Activity t = Shop.next(a);
        assertTrue(t instanceof LogisticsDetailActivity);
        View line = t.findViewById(R.id.logistic_info);
        List<String> drawn = new ArrayList<>();
        // The Canvas records each drawn text with its baseline y as "text@y" and draws nothing
        // itself.
        Canvas c = new Canvas(Bitmap.createBitmap(1080, 2000, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text + "@" + (int) y);
            }
        };
        // Redraws until the courier name appears, which means the tracking data has loaded.
        Shop.waitFor(() -> {
            drawn.clear();
            line.draw(c);
            return drawn.toString().contains("李师傅");
        });
        assertTrue(drawn.toString(), above(drawn, "09:05", "2026-12-14") && above(drawn, "10:30", "2026-12-14"));
    }

    /**
     * True if some time entry has a smaller y than some date entry, that is, is drawn higher; both
     * steps share one date, so any date entry will do.
     */
    private static boolean above(List<String> drawn, String time, String date) {
        for (String t : drawn)
            for (String d : drawn)
                if (t.startsWith(time + "@") && d.startsWith(date + "@")
                        && Integer.parseInt(t.substring(t.indexOf('@') + 1)) < Integer.parseInt(d.substring(d.indexOf('@') + 1))) return true;
        return false;
    }
}
