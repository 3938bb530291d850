/*
 * Tests the coin balance and parcel tracking on orders written straight into ShopServer state by
 * order(status, coins), not placed through the app. The first test adds ten status-10 orders, each
 * paid partly with 100 coins, and one status-20 order. It confirms receipt of that order, then
 * checks the earned coins, the balance and the history, which loads ten rows per page. The second
 * test adds courier fields to a status-20 order and reads the parcel timeline from the text it
 * draws.
 */
package com.raldenor.sss.shangshuangshuang.group;

import static com.raldenor.sss.shangshuangshuang.group.GroupTest.open;
import static com.raldenor.sss.shangshuangshuang.group.GroupTest.rows;
import static com.raldenor.sss.shangshuangshuang.group.GroupTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.Shop;
import com.raldenor.sss.shangshuangshuang.activity.group.ConfirmReceiveActivity;
import com.raldenor.sss.shangshuangshuang.activity.group.LogisticsDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.group.MyIntegralActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.OrderDetailActivity;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;
import shopserver.ShopState;

@RunWith(RobolectricTestRunner.class)
public class CoinTest {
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
        server.stop();
    }

    /** An order of user 1 as the order calls leave it after paying part of it with coins. */
    ShopState.Order order(int status, long coins) {
        ShopState.Order o = new ShopState.Order();
        // Every write happens under the lock on server.state, as do the other reads and writes of
        // server state in these tests.
        synchronized (server.state) {
            ShopState.User u = server.state.users.get(0);
            // The id comes from the current order count: the first order gets 8000, the next 8001,
            // and so on. createDate is offset by the same count, so orders made within one
            // millisecond still get distinct, rising times and a defined newest-first order.
            o.orderId = 8000 + server.state.orders.size();
            o.orderNo = "SSS" + o.orderId;
            o.userId = 1;
            o.siteId = 2;
            o.storeId = 1;
            o.orderType = 1;
            o.postType = 1;
            o.orderStatus = status;
            o.createDate = System.currentTimeMillis() + server.state.orders.size();
            o.payDate = o.createDate;
            o.receiverName = "张三";
            o.receiverMobile = "13800000001";
            o.addressDetail = "文三路100号";
            ShopState.Item it = new ShopState.Item();
            it.goodsId = 1;
            it.skuId = 101;
            it.price = 2990;
            it.buyNum = 1;
            o.items.add(it);
            o.coins = coins;
            // The paid amount is the price minus the coins, for example 2990 − 100 = 2890. The
            // user's balance drops by the same coins, so ten such orders take 1000 away.
            o.amount = 2990 - coins;
            o.earned = 30;
            u.raldenorCoin -= coins;
            server.state.orders.add(o);
        }
        return o;
    }

    @Test
    public void receiptEarnsCoinsThatShowInTheHistoryPageByPage() {
        // Ten orders spend 100 coins each, and the confirmed one earns 30. Starting from the 5000
        // registration row, 5000 − 1000 + 30 = 4030 is the expected balance. The history then
        // holds 10 spends, 1 earning and 1 registration, 12 rows in all: the first page shows 10
        // and scrolling loads the other 2.
        for (int i = 0; i < 10; i++) order(10, 100);
        ShopState.Order sent = order(20, 0);

        // confirming receipt on the order's page shows the coins it earned
        Activity detail = open(OrderDetailActivity.class, new Intent().putExtra("orderId", sent.orderId));
        View receive = detail.findViewById(R.id.btn_orderDetail_confirmReceive);
        Shop.waitFor(() -> receive.getVisibility() == View.VISIBLE);
        receive.performClick();
        // The confirm tap goes to the newest dialog, which must be the confirmation that the
        // receive button opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_certain).performClick();
        Shop.waitFor(detail::isFinishing);
        Activity got = Shop.next(detail);
        assertTrue(got instanceof ConfirmReceiveActivity);
        assertEquals("获得30积分", text(got, R.id.tv_get_integral));
        got.findViewById(R.id.btn_confirm).performClick();
        assertTrue(got.isFinishing());

        // the balance, newest change first, ten a page; the rest comes on scrolling down
        Activity coins = open(MyIntegralActivity.class, new Intent());
        Shop.waitFor(() -> text(coins, R.id.tv_can_use_integral).equals("4030"));
        RecyclerView list = coins.findViewById(R.id.rv_recycler_integral);
        Shop.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("+30", row(list, 0, R.id.tv_item_reword_integral));
        assertEquals("完成订单赠送天细币", row(list, 0, R.id.tv_item_reword_desc));
        assertEquals("-100", row(list, 1, R.id.tv_item_reword_integral));
        assertEquals("购物天细币变更", row(list, 1, R.id.tv_item_reword_desc));
        // Scrolling far past the end reaches the bottom and triggers the next page.
        // scrollToPosition(11) then binds the last row, so row() can find its holder.
        list.scrollBy(0, 100000);
        Shop.waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        Shop.waitFor(() -> true);
        assertEquals("+5000", row(list, 11, R.id.tv_item_reword_integral));
        assertEquals("新用户注册送天细币", row(list, 11, R.id.tv_item_reword_desc));
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position with no bound view, so callers
     * scroll that position into view before calling this.
     */
    static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void aSentParcelShowsItsCourier() {
        ShopState.Order o = order(20, 0);
        // The courier fields are filled in under the lock after order() returns, before the screen
        // asks for them.
        synchronized (server.state) {
            o.courierName = "李师傅";
            o.courierMobile = "13700000000";
            o.sendDate = System.currentTimeMillis();
        }
        // the parcel's timeline
        Activity parcel = open(LogisticsDetailActivity.class, new Intent().putExtra("orderId", o.orderId));
        // The newest dialog right after opening is the loading one. Once it has closed, the screen
        // must not have shown the failure toast.
        Dialog loading = ShadowDialog.getLatestDialog();
        Shop.waitFor(() -> !loading.isShowing());
        assertNotEquals("获取物流信息失败", ShadowToast.getTextOfLatestToast());
        View timeline = parcel.findViewById(R.id.logistic_info);
        // Robolectric's shadow canvas records each piece of drawn text in order. Drawing the
        // timeline onto a bitmap canvas therefore gives what it paints: the receiver's name, the
        // address, then the first status line. The full drawn text is the assertion's message.
        Canvas canvas = new Canvas(Bitmap.createBitmap(720, 1600, Bitmap.Config.ARGB_8888));
        timeline.draw(canvas);
        StringBuilder drawn = new StringBuilder();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) drawn.append(shadowOf(canvas).getDrawnTextEvent(i).text).append('\n');
        assertTrue(drawn.toString(), drawn.toString().startsWith("张三\n文三路100号\n商家已发货\n"));
    }
}
