/*
 * Drives the cart tab and its checkout through the real screens against the server state from
 * OrderBase. Each scenario is seeded by writing cart lines, prices, stock and coin balances
 * straight into that state before the screens load. The tests then tap views, wait on the looper
 * until the expected text or server change shows, and compare on-screen totals with orders, coins
 * and cart contents on the server. A WeChat payment is finished by weChatAnswers, and Alipay is
 * never marked paid here, so it ends on the fail screen.
 */
package com.raldenor.sss.shangshuangshuang.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.Shop;
import com.raldenor.sss.shangshuangshuang.activity.HomeActivity;
import com.raldenor.sss.shangshuangshuang.activity.goods.SubmitMoreGoodsOrderActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.PayFailActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.PaySuccessActivity;
import com.raldenor.sss.shangshuangshuang.weight.AmountView;
import com.raldenor.sss.shangshuangshuang.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopState;

/** The cart tab, its checkout page with the per-store blocks, and paying for it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class CartTest extends OrderBase {
    /**
     * Writes a cart line for the first user directly into the server state, so it must run before
     * cartTab loads the cart. The item id is the SKU id times ten (SKU 101 gives 1010), which is
     * what the checkout intent's itemIds carries, and site 2 matches the site stored in setUp.
     */
    private void put(long skuId, int num) {
        ShopState.CartItem c = new ShopState.CartItem();
        c.itemId = skuId * 10;
        c.siteId = 2;
        c.skuId = skuId;
        c.goodsNum = num;
        user().cart.add(c);
    }

    /**
     * Finds a SKU across every goods in the server state, so a test can change its price or stock
     * before a screen asks for it; an unknown id fails the test.
     */
    private ShopState.Sku sku(long skuId) {
        for (ShopState.Goods g : server.state.goods) for (ShopState.Sku k : g.skus) if (k.skuId == skuId) return k;
        throw new AssertionError();
    }

    /**
     * Signs in, brings the home screen through its lifecycle and taps the cart tab; the list loads
     * asynchronously, so callers wait for its text.
     */
    private Activity cartTab() {
        Shop.signIn(server, "13800000001");
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rb_home_shopCar));
        return home;
    }

    private static String money(Activity home) {
        return ((TextView) home.findViewById(R.id.cart_money)).getText().toString();
    }

    /** WeChat's answer to a payment as WeChat sends it to the app's wxapi.WXPayEntryActivity. */
    public static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle b = new Bundle();
        resp.toBundle(b);
        // The checksum is computed from this content, the SDK version and the package, the same
        // three values put in the extras, so they must stay in step.
        String content = "weixin://sendresp?appid=YOUR_WEIXIN_APP_ID", pkg = "com.tencent.mm";
        Intent i = new Intent().putExtras(b).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0x28000000).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x28000000, pkg));
        Activity wx = Robolectric.buildActivity(WXPayEntryActivity.class, i).setup().get();
        // The entry activity must finish itself after handling the reply; the looper run after it
        // lets anything it posted happen before the caller looks for the next screen.
        assertTrue(wx.isFinishing());
        Shop.waitFor(() -> true);
    }

    @Test
    public void cartSelectsCountsDeletesAndClears() {
        put(101, 1);
        put(401, 2);
        put(1201, 2);
        put(701, 1);
        sku(1201).price = 1990;
        sku(701).stock = 0;
        Activity home = cartTab();
        View list = home.findViewById(R.id.cart_listView);
        Shop.waitFor(() -> text(list).contains("阳光玫瑰葡萄"));
        String s = text(list);
        assertTrue(s, s.contains("鲜果铺") && s.contains("红颜草莓") && s.contains("田园菜篮") && s.contains("有机青菜") && s.contains("￥19.90"));

        // Ticking the first store alone gives ￥89.70, with each of its lines counted at its own
        // quantity even after its rows are redrawn.
        click(row(list, "鲜果铺").findViewById(R.id.check_box));
        assertEquals("redrawn rows keep their counts", "￥89.70", money(home));
        // Select-all adds the other store's line: 89.70 plus two of SKU 1201 at 19.90 (39.80)
        // gives 129.50.
        click(home.findViewById(R.id.cb_allGoods_select));
        assertEquals("￥129.50", money(home));
        AmountView count = row(list, "有机青菜").findViewById(R.id.tv_goodDetail_buyNum);
        List<Integer> reported = new ArrayList<>();
        AmountView.OnNumberChange app = count.getOnNumberChange();
        // Wraps the app's own listener so each reported count is recorded while the app still
        // handles it as before.
        count.setOnNumberChange(n -> { reported.add(n); app.numberChange(n); });
        click(count.findViewById(R.id.btnIncrease));
        assertEquals("￥149.40", money(home));
        // Index 2 is the third line put in, SKU 1201, so this waits until the new count of 3 has
        // reached the server.
        Shop.waitFor(() -> user().cart.get(2).goodsNum == 3);
        // Unticking and reticking the store redraws its rows; the check after entering edit mode
        // proves that redrawing reported no count, only the tap's 3.
        click(row(list, "田园菜篮").findViewById(R.id.check_box));
        click(row(list, "田园菜篮").findViewById(R.id.check_box));

        click(home.findViewById(R.id.tv_edit));
        assertEquals("one report per tap, none on redrawing", "[3]", reported.toString());
        assertEquals("已选（3）", ((TextView) home.findViewById(R.id.tv_delete_num)).getText().toString());
        click(home.findViewById(R.id.cart_shopp_moular));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(text(ask.getWindow().getDecorView()).contains("确定删除这3商品"));
        click(ask.findViewById(R.id.tv_dialog_certain));
        Shop.waitFor(() -> !text(list).contains("红颜草莓"));
        assertEquals(1, user().cart.size());

        // Called to lay the list out and to check that the last row is there; with one row left,
        // the first delete button found belongs to it.
        row(list, "阳光玫瑰葡萄");
        click(list.findViewById(R.id.btn_shopCar_delete));
        Shop.waitFor(() -> user().cart.isEmpty());
        // Leaving the cart tab and coming back reloads it, which is when the empty view shows.
        click(home.findViewById(R.id.rb_home_homePage));
        click(home.findViewById(R.id.rb_home_shopCar));
        View empty = home.findViewById(R.id.rl_empty);
        Shop.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        click(home.findViewById(R.id.btn_go));
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp_home)).getCurrentItem());
    }

    @Test
    public void cartChecksOutPerStoreAndPaysByWeChat() {
        put(101, 1);
        put(1201, 1);
        Activity home = cartTab();
        View list = home.findViewById(R.id.cart_listView);
        Shop.waitFor(() -> text(list).contains("有机青菜"));
        click(home.findViewById(R.id.cb_allGoods_select));
        click(home.findViewById(R.id.cart_shopp_moular));
        Activity order = next(home);
        assertTrue(order instanceof SubmitMoreGoodsOrderActivity);
        // itemIds joins the chosen item ids with |, here 1010 and 12010 from put; the replace
        // accepts them in either order.
        assertEquals("1010|12010", order.getIntent().getStringExtra("itemIds").replace("12010|1010", "1010|12010"));
        View stores = order.findViewById(R.id.rv_store_list);
        Shop.waitFor(() -> text(stores).contains("田园菜篮"));
        String s = text(row(stores, "鲜果铺"));
        // The first store's block shows ¥8.00 and a subtotal of ¥37.90 for one item, the other
        // shows ¥10.90, and the page total is 37.90 + 10.90 = 48.80.
        assertTrue(s, s.contains("¥8.00") && s.contains("共计1商品，小计：") && s.contains("¥37.90") && s.contains("购买可得30积分"));
        assertTrue(text(row(stores, "田园菜篮")).contains("¥10.90"));
        assertTrue(Shop.screen(order).contains("合计：48.80"));

        click(row(order.findViewById(R.id.rv_subOrder), "微信").findViewById(R.id.cb_itemSubmitOrder_payWay));
        click(order.findViewById(R.id.btn_subOrder_confirmPay));
        // Paying places one order per store, so two orders appear, each with pay type 4 for
        // WeChat, and the cart is already empty before WeChat answers.
        Shop.waitFor(() -> server.state.orders.size() == 2);
        for (ShopState.Order o : server.state.orders) assertEquals(4, o.payType);
        assertTrue(user().cart.isEmpty());
        // An errCode of 0 is a successful payment and leads to the success screen showing both
        // orders' total.
        weChatAnswers(0);
        Activity done = next(order);
        assertTrue(done instanceof PaySuccessActivity);
        assertEquals("48.80", ((TextView) done.findViewById(R.id.tv_price)).getText().toString());
    }

    /**
     * Puts one line of the given SKU, selects it and opens its checkout, returning once the coin
     * balance shows; it waits for SKU 1201's row, so it fits that SKU only.
     */
    private Activity checkout(long skuId) {
        put(skuId, 1);
        Activity home = cartTab();
        Shop.waitFor(() -> text(home.findViewById(R.id.cart_listView)).contains("有机青菜"));
        click(home.findViewById(R.id.cb_allGoods_select));
        click(home.findViewById(R.id.cart_shopp_moular));
        Activity order = next(home);
        Shop.waitFor(() -> Shop.screen(order).contains("当前账户剩余"));
        return order;
    }

    private static void points(Activity order, String n) {
        ((EditText) order.findViewById(R.id.ll_activity_integral).findViewById(R.id.et_edit_user_integral)).setText(n);
    }

    @Test
    public void cartCoinsPayAloneOnlyWhenTheyCoverTheTotal() {
        // First pass: 500 coins on a 14.90 order leave the order amount at 1490 and spend all 500
        // coins, and the Alipay step that follows ends on the fail screen.
        sku(1201).price = 1490;
        user().raldenorCoin = 500;
        Activity order = checkout(1201);
        points(order, "500");
        assertTrue(Shop.screen(order).contains("合计：¥14.90"));
        click(order.findViewById(R.id.btn_subOrder_confirmPay));
        assertTrue("Alipay pays the rest", next(order) instanceof PayFailActivity);
        assertEquals(1490, server.state.orders.get(0).amount);
        assertEquals(0, user().raldenorCoin);

        // Second pass: 1990 coins bring the total to ¥0.00, so coins alone pay; the order reaches
        // status 10, 5000 - 1990 = 3010 coins remain and the success screen shows 0.00.
        user().raldenorCoin = 5000;
        Activity again = checkout(1201);
        points(again, "1990");
        assertTrue(Shop.screen(again).contains("合计：¥0.00"));
        click(again.findViewById(R.id.btn_subOrder_confirmPay));
        Shop.waitFor(() -> server.state.orders.size() == 2 && server.state.orders.get(1).orderStatus == 10);
        assertEquals(5000 - 1990, user().raldenorCoin);
        Activity paid = next(again);
        assertTrue(paid instanceof PaySuccessActivity);
        assertEquals("0.00", ((TextView) paid.findViewById(R.id.tv_price)).getText().toString());

        // Third pass: with 1000 already in the store block's box, the page box takes at most 1990
        // - 1000 = 990, as the toast says; 1990 in the store box alone still pays in full.
        Activity third = checkout(1201);
        EditText store = (EditText) row(third.findViewById(R.id.rv_store_list), "当前账户剩余").findViewById(R.id.et_edit_user_integral);
        store.setText("1000");
        points(third, "1990");
        assertEquals("the store's coins come off the page's limit", "最多可使用990积分", ShadowToast.getTextOfLatestToast());
        store.setText("1990");
        click(third.findViewById(R.id.btn_subOrder_confirmPay));
        assertTrue("the store's own box counts too", next(third) instanceof PaySuccessActivity);
    }
}
