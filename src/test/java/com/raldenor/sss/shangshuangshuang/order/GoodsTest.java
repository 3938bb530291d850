/*
 * Checks the goods detail and goods list screens against the server state: which SKU chips can be
 * picked, the price and SKU that reach the order page, the line added to the cart, and the share
 * link copied to the clipboard. Chips are tapped through OrderBase's tap and judged by their text
 * color, where DISABLED marks a pair that cannot be bought.
 */
package com.raldenor.sss.shangshuangshuang.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.Shop;
import com.raldenor.sss.shangshuangshuang.activity.HomeActivity;
import com.raldenor.sss.shangshuangshuang.activity.goods.GoodsDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.goods.SubmitOrderActivity;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginActivity;
import com.raldenor.sss.shangshuangshuang.weight.GoodsObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Goods detail, SKU choice, share, buy now and add to cart (detail page and goods list). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class GoodsTest extends OrderBase {
    /**
     * Opens the detail page for a goods id and returns once its title is on screen, since its data
     * arrives asynchronously.
     */
    static Activity detail(long goodsId, String title) {
        Bundle b = new Bundle();
        b.putLong("goodsId", goodsId);
        Activity a = open(GoodsDetailActivity.class, b);
        Shop.waitFor(() -> Shop.screen(a).contains(title));
        return a;
    }

    @Test
    public void detailShowsTheGoodsOffersOnlyStockedSkusAndBuysTheChosenOne() {
        Shop.signIn(server, "13800000001");
        Activity a = detail(2, "智利车厘子");
        String s = Shop.screen(a);
        assertTrue(s, s.contains("已售86件") && s.contains("¥69.90-169.90") && s.contains("购买可得70积分"));
        RecyclerView size = a.findViewById(R.id.rg_goodDetail_atb1), grade = a.findViewById(R.id.rg_goodDetail_atb2);
        assertEquals("规格", ((TextView) a.findViewById(R.id.tv_goodsDetail_atbName1)).getText().toString());

        // With 2斤 picked, JJJ turns grey because that pair is sold out, and tapping a grey chip
        // does not pick it.
        tap(size, "2斤");
        assertEquals("2斤;JJJ is sold out", DISABLED, color(grade, "JJJ"));
        tap(grade, "JJJ");
        assertEquals(DISABLED, color(grade, "JJJ"));
        // Picking 1斤 and then JJJ greys 2斤 in the other row, and tapping it changes nothing, so 1斤
        // with JJJ stays chosen.
        tap(size, "1斤");
        tap(grade, "JJJ");
        assertEquals("no 2斤;JJJ once JJJ is picked", DISABLED, color(size, "2斤"));
        tap(size, "2斤");
        assertEquals(DISABLED, color(size, "2斤"));

        click(a.findViewById(R.id.btn_goodsDetail_buy));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("￥89.90", ((TextView) d.findViewById(R.id.tv_goodsBuyDialog_price)).getText().toString());
        click(d.findViewById(R.id.btn_goodsBuyDialog_confirm));
        // The order page gets SKU 202 in its data extra, and its total is the 89.90 price plus the
        // ¥8.00 shown, 97.90.
        Activity order = next(a);
        assertTrue(order instanceof SubmitOrderActivity);
        GoodsObject g = (GoodsObject) order.getIntent().getSerializableExtra("data");
        assertEquals(202, g.getSkuId());
        Shop.waitFor(() -> Shop.screen(order).contains("合计：¥97.90"));
        s = Shop.screen(order);
        assertTrue(s, s.contains("智利车厘子") && s.contains("1斤JJJ") && s.contains("¥89.90") && s.contains("¥8.00"));
    }

    @Test
    public void detailAddsToCartAndSharesOnlyWhenSignedIn() {
        Activity a = detail(1, "红颜草莓");
        // Signed out, adding to cart starts the login screen instead of opening the dialog.
        click(a.findViewById(R.id.btn_goodsDetail_addCart));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        Shop.signIn(server, "13800000001");
        tap(a.findViewById(R.id.rg_goodDetail_atb1), "1000g");
        click(a.findViewById(R.id.btn_goodsDetail_addCart));
        Dialog d = ShadowDialog.getLatestDialog();
        // One raise in the dialog makes the cart line two of SKU 102, the 1000g choice.
        click(d.findViewById(R.id.btnIncrease));
        click(d.findViewById(R.id.btn_goodsBuyDialog_confirm));
        Shop.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, user().cart.size());
        assertEquals(102, user().cart.get(0).skuId);
        assertEquals(2, user().cart.get(0).goodsNum);

        Toolbar bar = a.findViewById(R.id.toolbar);
        // The copied link carries goodsId 1 with the webSite and siteId that setUp stored, hz and
        // 2.
        bar.getMenu().performIdentifierAction(R.id.action_share, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_copyLink));
        Shop.waitFor(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getText().toString(), clip.getText().toString().contains("goodsId=1&webSite=hz&siteId=2"));
    }

    @Test
    public void goodsListQuickBuyAddsTheOnlySkuToTheCart() {
        Shop.signIn(server, "13800000001");
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rb_home_allGoods));
        Shop.waitFor(() -> Shop.screen(home).contains("赣南脐橙"));
        // Runs the looper once more before the list is measured and its row tapped.
        Shop.waitFor(() -> true);
        click(row(home.findViewById(R.id.rv_goods), "赣南脐橙").findViewById(R.id.tv_allGoods_buy));
        Dialog d = ShadowDialog.getLatestDialog();
        // The quick-buy dialog fills its chip list asynchronously, so the test waits for an
        // adapter before tapping a chip.
        Shop.waitFor(() -> ((RecyclerView) d.findViewById(R.id.rg_goodsBuyDialog_atb1)).getAdapter() != null);
        tap(d.findViewById(R.id.rg_goodsBuyDialog_atb1), "5斤装");
        assertTrue(((TextView) d.findViewById(R.id.tv_goodsBuyDialog_price)).getText().toString().endsWith("39.90"));
        click(d.findViewById(R.id.btn_goodsDetail_addCart));
        Shop.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(301, user().cart.get(0).skuId);
    }
}
