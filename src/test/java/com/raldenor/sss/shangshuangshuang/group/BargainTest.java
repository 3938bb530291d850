/*
 * Follows bargain activity 21 through two users on one ShopServer. The owner views their bargain,
 * reads its rules and item, and shares a link. The friend opens that link, cuts once, is refused a
 * second cut, then starts and shares a bargain of their own. The owner sees the cut and buys at
 * the reduced price; with the mobile cleared, the buy tap leads to login instead. bargain(userId)
 * reads the server's records, so each step is checked against what the server stored as well as
 * what the screen shows.
 */
package com.raldenor.sss.shangshuangshuang.group;

import static com.raldenor.sss.shangshuangshuang.group.GroupTest.clipboard;
import static com.raldenor.sss.shangshuangshuang.group.GroupTest.open;
import static com.raldenor.sss.shangshuangshuang.group.GroupTest.rows;
import static com.raldenor.sss.shangshuangshuang.group.GroupTest.share;
import static com.raldenor.sss.shangshuangshuang.group.GroupTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.Shop;
import com.raldenor.sss.shangshuangshuang.activity.CutPriceDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.CutPriceGoodsDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.HomeActivity;
import com.raldenor.sss.shangshuangshuang.activity.ShareBargainingActivity;
import com.raldenor.sss.shangshuangshuang.activity.goods.SubmitOrderActivity;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginActivity;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.weight.GoodsObject;
import com.raldenor.sss.shangshuangshuang.weight.dialog.CutPriceSuccessDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;
import shopserver.ShopState;

@RunWith(RobolectricTestRunner.class)
public class BargainTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Shop.start();
        // The expected share link below carries these same webSite and siteId values.
        SharedPreferencesUtils.setParam("webSite", "hz");
        SharedPreferencesUtils.setParam("siteId", 2L);
    }

    @After
    public void tearDown() {
        Shop.waitFor(() -> true); // lets a tap's debounce end before the next test
        server.stop();
    }

    /**
     * Searches the server's bargains while holding the lock on server.state. Returns null when the
     * user has none for activity 21; callers dereference the result directly, so a missing bargain
     * fails with a NullPointerException.
     */
    ShopState.Bargain bargain(long userId) {
        synchronized (server.state) {
            for (ShopState.Bargain b : server.state.bargains) if (b.activityId == 21 && b.userId == userId) return b;
        }
        return null;
    }

    /**
     * Waiting for the original price marks that the detail call has answered. The callers then
     * read the other fields without waiting.
     */
    Activity myBargain() {
        Activity a = open(CutPriceDetailActivity.class, new Intent().putExtra("activityId", 21L));
        Shop.waitFor(() -> text(a, R.id.tv_old_price).equals("原价:¥35.90"));
        return a;
    }

    @Test
    public void aFriendHelpsMyBargainOnceAndIBuyAtTheCutPrice() {
        Shop.signIn(server, "13800000001");
        // my bargain, not cut yet
        Activity mine = myBargain();
        assertEquals("已砍¥0.00", text(mine, R.id.tv_has_cut));
        assertEquals("目标价格¥9.90", text(mine, R.id.tv_aim_price));
        assertEquals("找人帮砍", text(mine, R.id.tv_btn_help_text));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_btn_buy).getVisibility());

        // the activity rules over a mask
        mine.findViewById(R.id.tv_activity_rule).performClick();
        // Taken straight after the tap, so the rule dialog must be the newest dialog. The rule
        // text arrives later, hence the wait.
        Dialog rule = ShadowDialog.getLatestDialog();
        Shop.waitFor(() -> ((TextView) rule.findViewById(R.id.tv_rule)).getText().toString().contains("底价¥9.90"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.masking).getVisibility());
        rule.dismiss();
        // Dismissing the dialog must hide the mask again. This is awaited, because the hide may
        // run on a later looper pass.
        Shop.waitFor(() -> mine.findViewById(R.id.masking).getVisibility() == View.GONE);

        // the item's details, from "查看详情"
        mine.findViewById(R.id.tv_activity_detail).performClick();
        Activity goods = Shop.next(mine);
        assertTrue(goods instanceof CutPriceGoodsDetailActivity);
        Shop.waitFor(() -> text(goods, R.id.tv_goodsDetail_goodsName).equals("徐香猕猴桃"));
        assertEquals("¥35.90", text(goods, R.id.tv_old_price));
        assertEquals("0人已砍", text(goods, R.id.tv_has_cut_count));

        // ask friends: the link the stand-in gives opens the friend's page
        mine.findViewById(R.id.rl_btn_help_cut).performClick();
        share(R.id.tv_share_copyLink);
        Shop.waitFor(() -> "复制链接成功，赶紧去粘贴吧~".equals(ShadowToast.getTextOfLatestToast()));
        String link = clipboard();
        // userId=1 is the owner signed in first. bargain(1) later reads the same record.
        assertEquals("sss://bargain?userId=1&activityId=21&webSite=hz&siteId=2", link);
        // Resolving a VIEW intent for the link checks that the manifest routes it to
        // ShareBargainingActivity, as a tap on the link outside the app would.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        assertEquals(ShareBargainingActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name);

        // the friend helps once; a second help is refused
        Shop.signIn(server, "13900000002");
        // The friend's id is read back from the preferences that Shop.signIn wrote. It is used
        // below to find the friend's own bargain and the friend's link.
        long friend = (Long) SharedPreferencesUtils.getParam("userId", 0L);
        Activity page = open(ShareBargainingActivity.class, view);
        Shop.waitFor(() -> text(page, R.id.tv_mobile).length() > 0);
        assertEquals("138****0001", text(page, R.id.tv_mobile));
        assertEquals("帮他砍一刀", text(page, R.id.tv_btn_help_text));
        page.findViewById(R.id.rl_btn_help_cut).performClick();
        Shop.waitFor(() -> text(page, R.id.tv_btn_help_text).equals("砍价成功"));
        // Keeps the last CutPriceSuccessDialog among all dialogs shown. If there is none, done
        // stays null and the next line fails.
        CutPriceSuccessDialog done = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof CutPriceSuccessDialog) done = (CutPriceSuccessDialog) d;
        // The amount cut is 3.25, which the server stores in cents as 325, checked below.
        assertEquals("成功帮好友砍价¥3.25", ((TextView) done.findViewById(R.id.tv_bargain_success_dialog_price)).getText().toString());
        rows(page, R.id.rv_cut_price_people, 1);
        assertTrue(Shop.screen(page).contains("帮你砍了¥3.25"));
        // A second tap shows the loading dialog and closes it, but the label stays unchanged. The
        // server still holds 325 and one helper, so the repeated cut changed nothing.
        page.findViewById(R.id.rl_btn_help_cut).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        Shop.waitFor(() -> !loading.isShowing());
        assertEquals("砍价成功", text(page, R.id.tv_btn_help_text));
        assertEquals(325, bargain(1).cutedPrice);
        assertEquals(1, bargain(1).helpers.size());

        // the friend starts a bargain of their own and shares it
        page.findViewById(R.id.rl_iWantToJoin).performClick();
        share(R.id.tv_share_copyLink);
        // The '&' after the id keeps a longer id that starts with the same digits from matching.
        Shop.waitFor(() -> clipboard().contains("userId=" + friend + "&"));
        // The friend's own bargain now exists on the server and has no cut yet.
        assertEquals(0, bargain(friend).cutedPrice);

        // leaving the page goes home
        page.findViewById(R.id.img_back).performClick();
        assertTrue(Shop.next(page) instanceof HomeActivity);

        // back to me: the cut and its helper show, and I buy at the cut price
        Shop.signIn(server, "13800000001");
        Activity again = myBargain();
        assertEquals("已砍¥3.25", text(again, R.id.tv_has_cut));
        assertEquals("继续找人帮砍", text(again, R.id.tv_btn_help_text));
        rows(again, R.id.rv_cut_price_people, 1);
        // The owner's page lists the helper by full mobile, while the friend's page showed the
        // owner's mobile masked.
        assertTrue(Shop.screen(again).contains("13900000002"));
        again.findViewById(R.id.tv_btn_buy).performClick();
        Activity order = Shop.next(again);
        assertTrue(order instanceof SubmitOrderActivity);
        GoodsObject object = (GoodsObject) order.getIntent().getSerializableExtra("data");
        assertEquals(3, object.getOrderType());
        // 35.90 − 3.25 = 32.65, so the order page receives the original price minus the friend's
        // cut.
        assertEquals("32.65", object.getPrice());
        Shop.waitFor(() -> true);
        // The idle above lets the first tap's debounce end. With the stored mobile emptied, the
        // same buy button must open LoginActivity instead of the order page.
        SharedPreferencesUtils.setParam("mobile", "");
        again.findViewById(R.id.tv_btn_buy).performClick();
        assertTrue(Shop.next(again) instanceof LoginActivity);
    }
}
