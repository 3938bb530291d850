/*
 * Opens the single-goods order page directly with the GoodsObject a buy dialog would pass. It
 * works through delivery choice, pickup points, shipping addresses, coins and the pay ways,
 * checking both the page total and the order written to the server state. Screens opened for a
 * result go through forResult and back, which share the request field, so each back must follow
 * its own forResult. Alipay stays unpaid unless PayTask.setPaidForTest(true) is called, and the
 * bank card pays only after server.setBankCardPaid(true).
 */
package com.raldenor.sss.shangshuangshuang.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.Shop;
import com.raldenor.sss.shangshuangshuang.activity.goods.OrderShippingAddressActivity;
import com.raldenor.sss.shangshuangshuang.activity.goods.SelfTakeAddressActivity;
import com.raldenor.sss.shangshuangshuang.activity.goods.SubmitOrderActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.AddShippingAddressActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.PayFailActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.PaySuccessActivity;
import com.raldenor.sss.shangshuangshuang.weight.GoodsObject;
import com.raldenor.sss.shangshuangshuang.weight.dialog.BanKSendMessDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopState;

/** The single-goods order page, its delivery, addresses, coins and each way to pay. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class OrderTest extends OrderBase {
    /**
     * Request code of the last screen opened through forResult, which back replays to the page.
     */
    private int request;

    /** The order page for one 赣南脐橙 (goods 3, SKU 301), with the extras the buy dialogs give it. */
    private Activity orderPage(String mobile, String shown) {
        return orderPage(mobile, shown, 1, "39.90");
    }

    private Activity orderPage(String mobile, String shown, int type, String price) {
        Shop.signIn(server, mobile);
        GoodsObject g = new GoodsObject();
        g.setGoodsId(3L);
        g.setGoodsTitle("赣南脐橙");
        g.setPictureUrl("");
        g.setSku1Name("规格");
        g.setSku2Name("");
        g.setSku3Name("");
        g.setStoreName("鲜果铺");
        g.setStoreId(1);
        // The page prices from the price string, while priceLong stays 3990 even when a test
        // passes a group price.
        g.setOrderType(type);
        g.setSku1Value("5斤装");
        g.setSku2Value("");
        g.setSku3Value("");
        g.setSkuId(301);
        g.setPrice(price);
        g.setPriceLong(3990);
        g.setBuyNum(1);
        Bundle b = new Bundle();
        b.putSerializable("data", g);
        Activity a = open(SubmitOrderActivity.class, b);
        Shop.waitFor(() -> Shop.screen(a).contains(shown));
        return a;
    }

    /** Opens the screen the page started for a result. */
    private Activity forResult(Activity page) {
        Shop.waitFor(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        // Saved so that back returns the result under the same code.
        request = shadowOf(page).peekNextStartedActivityForResult().requestCode;
        return Shop.next(page);
    }

    /** Hands the finished screen's result back to the page. */
    private void back(Activity page, Activity done) {
        // The screen must have finished itself before its result is replayed.
        assertTrue(done.isFinishing());
        shadowOf(page).callOnActivityResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    private static void points(Activity a, String n) {
        ((EditText) a.findViewById(R.id.et_edit_user_integral)).setText(n);
    }

    /**
     * Searches every shown dialog, not just the latest, for the bank SMS dialog.
     */
    static Dialog smsDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof BanKSendMessDialog) return d;
        throw new AssertionError("no SMS dialog");
    }

    private ShopState.Order last() {
        return server.state.orders.get(server.state.orders.size() - 1);
    }

    @Test
    public void countAndPickupPointSetThePriceAndTheOrder() {
        // 47.90 is the 39.90 item plus ¥8.00.
        Activity a = orderPage("13800000001", "合计：¥47.90");
        String s = Shop.screen(a);
        assertTrue(s, s.contains("收货人：张三") && s.contains("赣南脐橙") && s.contains("5斤装") && s.contains("¥8.00") && s.contains("购买可得40积分"));
        // Two raises make three items: 3 × 39.90 = 119.70, with no ¥8.00 added.
        click(a.findViewById(R.id.btnIncrease));
        click(a.findViewById(R.id.btnIncrease));
        assertTrue(Shop.screen(a).contains("合计：¥119.70"));

        click(a.findViewById(R.id.ll_subOrder_sendWay));
        Dialog way = ShadowDialog.getLatestDialog();
        click(way.findViewById(R.id.rb_selfTake));
        Shop.waitFor(() -> Shop.screen(a).contains("鲜果铺文三路店"));
        s = Shop.screen(a);
        assertTrue(s, s.contains("营业时间：9:00-21:00") && s.contains("自提地址：浙江省杭州市西湖区文三路90号") && s.contains("合计：¥119.70"));

        click(a.findViewById(R.id.rl_subOrder_hasAddress));
        Activity picks = forResult(a);
        assertTrue(picks instanceof SelfTakeAddressActivity);
        View list = picks.findViewById(R.id.rv_selfTakeAddress);
        Shop.waitFor(() -> text(list).contains("鲜果铺解放路店"));
        click(row(list, "鲜果铺解放路店"));
        back(a, picks);
        assertTrue(Shop.screen(a).contains("自提地址:浙江省杭州市上城区解放路100号"));

        // Alipay is not marked paid, so the order stays at status 0, with postType 2, the picked
        // point's address id 502 and 11970 cents.
        click(a.findViewById(R.id.btn_subOrder_confirmPay));
        assertTrue(next(a) instanceof PayFailActivity);
        ShopState.Order o = last();
        assertEquals(2, o.postType);
        assertEquals(502, o.addressId);
        assertEquals(11970, o.amount);
        assertEquals(0, o.orderStatus);
    }

    @Test
    public void shippingAddressIsPickedAmongShippableOnesOrAddedWhileOrdering() {
        Activity a = orderPage("13800000001", "合计：¥47.90");
        click(a.findViewById(R.id.rl_subOrder_hasAddress));
        Activity book = forResult(a);
        assertTrue(book instanceof OrderShippingAddressActivity);
        View list = book.findViewById(R.id.rv_orderShippingAddress);
        Shop.waitFor(() -> text(list).contains("天童南路1号"));
        // The tagged address cannot be picked: tapping it leaves the list open, while the untagged
        // one is returned.
        assertEquals(View.VISIBLE, row(list, "天童南路1号").findViewById(R.id.tv_itemOrderShippingAddress_sendTag).getVisibility());
        assertEquals(View.GONE, row(list, "文三路100号").findViewById(R.id.tv_itemOrderShippingAddress_sendTag).getVisibility());
        click(row(list, "天童南路1号"));
        assertFalse(book.isFinishing());
        click(row(list, "文三路100号"));
        back(a, book);
        assertTrue(Shop.screen(a).contains("收货人地址：浙江省杭州市西湖区文三路100号"));

        // The other account has no address, so the page shows its no-address row and a toast
        // refuses to pay.
        Activity b = orderPage("13900000002", "赣南脐橙");
        assertEquals(View.VISIBLE, b.findViewById(R.id.rl_subOrder_noAddress).getVisibility());
        click(b.findViewById(R.id.btn_subOrder_confirmPay));
        assertEquals("当前没有收货地址，请添加收货地址", ShadowToast.getTextOfLatestToast());
        click(b.findViewById(R.id.rl_subOrder_noAddress));
        Activity add = forResult(b);
        assertTrue(add instanceof AddShippingAddressActivity);
        ((TextView) add.findViewById(R.id.et_addShippingAddress_name)).setText("李四");
        ((TextView) add.findViewById(R.id.et_addShippingAddress_mobile)).setText("13900000002");
        ((TextView) add.findViewById(R.id.et_addShippingAddress_province)).setText("浙江省");
        ((TextView) add.findViewById(R.id.et_addShippingAddress_city)).setText("杭州市");
        ((TextView) add.findViewById(R.id.et_addShippingAddress_area)).setText("西湖区");
        ((TextView) add.findViewById(R.id.et_addShippingAddress_addDetail)).setText("学院路8号");
        click(add.findViewById(R.id.tv_map_select_address));
        // Replays the map picker's result under request code 1 with a place name and coordinates,
        // then saves.
        shadowOf(add).callOnActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("name", "学院路").putExtra("longitude", 120.13).putExtra("latitude", 30.27));
        click(add.findViewById(R.id.tv_save));
        Shop.waitFor(add::isFinishing);
        back(b, add);
        assertEquals(View.VISIBLE, b.findViewById(R.id.rl_subOrder_hasAddress).getVisibility());
        assertTrue(Shop.screen(b).contains("收货人地址：浙江省杭州市西湖区学院路8号"));
    }

    @Test
    public void coinsPayAloneOnlyWhenTheyCoverTheTotal() {
        user().raldenorCoin = 1000;
        Activity a = orderPage("13800000001", "当前账户剩余1000积分");
        // 2000 is over the 1000 balance, so the toast states the limit; 1000 coins then take 10.00
        // off 47.90, leaving 37.90, so 100 coins make one yuan.
        points(a, "2000");
        assertEquals("最多可使用1000积分", ShadowToast.getTextOfLatestToast());
        points(a, "1000");
        assertTrue(Shop.screen(a).contains("合计：¥37.90"));
        click(a.findViewById(R.id.btn_subOrder_confirmPay));
        // The 3790 left goes to the unpaid Alipay step, the order stays at status 0, and every
        // coin is spent.
        assertTrue("Alipay pays the rest", next(a) instanceof PayFailActivity);
        assertEquals(3790, last().amount);
        assertEquals(0, last().orderStatus);
        assertEquals(0, user().raldenorCoin);

        user().raldenorCoin = 5000;
        Activity b = orderPage("13800000001", "当前账户剩余5000积分");
        // 4790 coins cover 47.90 in full; one more item makes 2 × 39.90 + 8.00 = 87.80, so 87.80 -
        // 47.90 = 39.90 is left to pay.
        points(b, "4790");
        assertTrue(Shop.screen(b).contains("合计：¥0.00"));
        click(b.findViewById(R.id.btnIncrease));
        assertTrue(Shop.screen(b).contains("合计：¥39.90"));
        // With Alipay marked paid, the order reaches status 10 with pay type 3, 4790 coins used
        // and 5000 - 4790 = 210 left.
        PayTask.setPaidForTest(true);
        click(b.findViewById(R.id.btn_subOrder_confirmPay));
        Activity done = next(b);
        assertTrue(done instanceof PaySuccessActivity);
        Shop.waitFor(() -> last().orderStatus == 10);
        assertEquals(3, last().payType);
        assertEquals(4790, last().coins);
        assertEquals(210, user().raldenorCoin);
    }

    @Test
    public void groupPriceIsCountedToTheCent() {
        // Order type 4 at 8.90: 8.90 + 8.00 = 16.90.
        Activity a = orderPage("13800000001", "团购价¥8.90", 4, "8.90");
        assertTrue(Shop.screen(a).contains("合计：¥16.90"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void bankCardPaysAfterItsSmsCodeOnlyWhenTheBankSaysPaid() {
        Activity a = orderPage("13800000001", "合计：¥47.90");
        RecyclerView ways = a.findViewById(R.id.rv_subOrder);
        // On a 640dp screen this waits until the four pay ways are bound and laid out, then checks
        // that all four rows exist as children.
        Shop.waitFor(() -> ways.getAdapter().getItemCount() == 4 && !ways.isLayoutRequested());
        assertEquals("every pay way is laid out on a small screen", 4, ways.getChildCount());
        click(row(a.findViewById(R.id.rv_subOrder), "建设银行信用卡").findViewById(R.id.cb_itemSubmitOrder_payWay));
        click(a.findViewById(R.id.btn_subOrder_confirmPay));
        // Confirming with the card sends an SMS code, which the test reads back from the server
        // and types into the dialog.
        Shop.waitFor(() -> server.smsCode("13800000001") != null);
        Dialog sms = smsDialog();
        Shop.waitFor(() -> sms.findViewById(R.id.btn_confirmPay).isEnabled());
        ((EditText) sms.findViewById(R.id.et_send)).setText(server.smsCode("13800000001"));
        click(sms.findViewById(R.id.btn_confirmPay));
        // The bank has not said paid, so the fail screen opens for the last order, which stays at
        // status 0.
        Activity fail = next(a);
        assertTrue(fail instanceof PayFailActivity);
        assertEquals(last().orderId, fail.getIntent().getLongExtra("orderId", 0));
        assertEquals(0, last().orderStatus);

        // Once the bank says paid, confirming again in the same dialog leads to success, status 10
        // and pay type 5.
        server.setBankCardPaid(true);
        click(sms.findViewById(R.id.btn_confirmPay));
        Activity done = next(a);
        assertTrue(done instanceof PaySuccessActivity);
        assertTrue(Shop.screen(done).contains("¥47.90"));
        assertEquals(10, last().orderStatus);
        assertEquals(5, last().payType);
    }
}
