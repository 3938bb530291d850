/*
 * Robolectric tests of the mine area, run as the seeded owner that MineBase signs in at site 2.
 * Each test seeds orders or a bargain into the in-process server state, drives the screens by
 * tapping views, and lets the main looper run through Shop.waitFor. It then compares what the
 * screens show (row texts, toasts, the clipboard, started intents) with fixed values and with the
 * server state that the screens' calls changed. The private helpers open the mine tab, read texts,
 * catch the next started activity, tap share-sheet items and search view trees depth-first.
 */
package com.raldenor.sss.shangshuangshuang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.Shop;
import com.raldenor.sss.shangshuangshuang.activity.CutPriceDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.HomeActivity;
import com.raldenor.sss.shangshuangshuang.activity.group.GroupBuyActivity;
import com.raldenor.sss.shangshuangshuang.activity.group.MyIntegralActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.AddShippingAddressActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.BankCardActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.EditShippingAddressActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.LocationAddressActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.MsgActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.MyBargainingActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.MyStatisticalActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.PartTimeSaleActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.PersonalProfileActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.RewardRecordActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.RewardRuleActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.SettingActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.ShippingAddressActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.ShopMessageActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.TodayOrderActivity;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.LoadingFooter;
import com.raldenor.sss.shangshuangshuang.weight.myrecycle.RecyclerViewStateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import shopserver.ShopState;

/**
 * Through MineBase, each test starts a new server, signs in as user 1 at site 2 and stops the
 * server afterwards, so seeded state never carries over between tests.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends MineBase {

    /** The home screen on its mine tab, loaded. */
    private static Activity mineTab() {
        // setup() runs the activity through create, start and resume; the tap on rb_home_self then
        // switches home to its mine tab.
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rb_home_self));
        // The signed-in mobile appears here once the tab has shown the user's data, so assertions
        // made after this point read loaded values.
        Shop.waitFor(() -> "13800000001".equals(text(home, R.id.tv_self_accountMobNum)));
        return home;
    }

    /**
     * Works for any TextView, EditText included; any other view type fails with a
     * ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent started(Activity from, int id) {
        // click already drains the looper; the extra wait runs anything posted by that work, so a
        // start issued from a posted task is recorded too.
        click(from.findViewById(id));
        Shop.waitFor(() -> true);
        // getNextStartedActivity removes the intent it returns, so each call consumes one start,
        // and a tap that starts nothing yields null.
        return shadowOf(from).getNextStartedActivity();
    }

    private static String clip() {
        // Reads the text the copy-link action placed on the application's clipboard.
        return ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    private static void shareSheet(int item) {
        // Scans every dialog shown so far, not only the latest, and taps the item in any that is
        // still showing, so the share sheet does not have to be the most recent dialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(item) != null) click(d.findViewById(item));
        Shop.waitFor(() -> true);
    }

    /**
     * Depth-first pre-order search that returns the first view of the type, or null when there is
     * none; it finds the region ListView and the picker's NumberPicker and Button, none of which
     * have ids to look up.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }

    /** The personal centre shows the user's data; share the app; the other entries open their screens. */
    @Test
    public void personalCentre() {
        // order(status, goodsId, skuId, count): two status-0 orders and one status-10 order, which
        // the tab shows below as 2 to pay and 1 to deliver.
        order(0, 1, 101, 1);
        order(0, 2, 201, 1);
        order(10, 3, 301, 1);
        Activity home = mineTab();
        assertEquals("5000积分", text(home, R.id.tv_self_my_integral));
        assertEquals("2", text(home, R.id.tv_to_be_pay));
        assertEquals("1", text(home, R.id.tv_to_be_delivered));
        // No status-20 order was seeded, so the to-receive badge stays hidden.
        assertFalse(shown(home, R.id.tv_to_be_receiver));
        assertTrue(shown(home, R.id.tv_self_redPoint));
        assertTrue(shown(home, R.id.ll_self_todayOrder) && shown(home, R.id.ll_self_myStatistics) && shown(home, R.id.ll_self_partTimeSale));
        // The version line must carry an actual value after its label, so a missing version name,
        // which would print as "null", fails.
        assertTrue(text(home, R.id.tv_current_version).matches("当前版本.+") && !text(home, R.id.tv_current_version).endsWith("null"));

        click(home.findViewById(R.id.ll_self_myShareApp));
        shareSheet(R.id.tv_share_weChat);
        waitToast("感谢您的分享~");
        click(home.findViewById(R.id.ll_self_myShareApp));
        // The share sheet is opened a second time because the WeChat path closed it.
        shareSheet(R.id.tv_share_copyLink);
        assertEquals("复制成功", toast());
        assertEquals("http://app.shop.example/h5/downLoad.htm#/", clip());

        Intent i = started(home, R.id.ll_self_myGroupBuy);
        assertEquals(GroupBuyActivity.class.getName(), i.getComponent().getClassName());
        // getIntExtra defaults to 0 here, so the assertion also fails when the extra is missing,
        // not only when it is wrong.
        assertEquals(1, i.getIntExtra("currentItem", 0));
        assertEquals(MyIntegralActivity.class.getName(), started(home, R.id.tv_self_my_integral).getComponent().getClassName());
        assertEquals(BankCardActivity.class.getName(), started(home, R.id.ll_self_myBankCard).getComponent().getClassName());
        i = started(home, R.id.img_self_center_setting);
        assertEquals(SettingActivity.class.getName(), i.getComponent().getClassName());
        // Each extra is read with a default of 0, so all three values must really be sent by the
        // tap.
        assertEquals(1, i.getIntExtra("isHasPsd", 0));
        assertEquals(1L, i.getLongExtra("shopId", 0));
        assertEquals(1, i.getIntExtra("shopType", 0));
        i = started(home, R.id.img_self_center_avatar);
        assertEquals(PersonalProfileActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("13800000001", i.getStringExtra("mobile"));
    }

    /** Fills the new-address form as a user does: name, mobile, region picker, map pick, detail; then saves. */
    private static void addAddress(Activity add, String name, String mobile) {
        ((EditText) add.findViewById(R.id.et_addShippingAddress_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_addShippingAddress_mobile)).setText(mobile);
        // The region picker opens as a dialog, which the wait below must see showing before its
        // list can be searched.
        click(add.findViewById(R.id.ll_addProCityAndArea));
        Shop.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView regions = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // One ListView serves all three levels; after each click the loop reads the list again, so
        // it depends on the list being refilled with the next level (cities, then areas) before
        // the next name is searched.
        for (String pick : new String[]{"浙江省", "杭州市", "西湖区"})
            for (int p = 0; p < regions.getCount(); p++)
                if (pick.equals(regions.getItemAtPosition(p))) {
                    // The clicked view is null, and the position doubles as the id.
                    regions.performItemClick(null, p, p);
                    break;
                }
        assertEquals("杭州市", text(add, R.id.et_addShippingAddress_city));
        click(add.findViewById(R.id.tv_map_select_address));
        // Robolectric records the map pick as a start for result without launching it, so the test
        // builds LocationAddressActivity itself from that intent.
        ShadowActivity.IntentForResult map = shadowOf(add).getNextStartedActivityForResult();
        Activity loc = Robolectric.buildActivity(LocationAddressActivity.class, map.intent).setup().get();
        RecyclerView pois = loc.findViewById(R.id.rv_poi);
        Shop.waitFor(() -> pois.getChildCount() > 0);
        // Tapping the first place sets the result and finishes the map screen; receiveResult then
        // delivers that code and intent to the add screen's onActivityResult, which fills the map
        // address.
        click(pois.getChildAt(0));
        assertTrue(loc.isFinishing());
        shadowOf(add).receiveResult(map.intent, shadowOf(loc).getResultCode(), shadowOf(loc).getResultIntent());
        ((EditText) add.findViewById(R.id.et_addShippingAddress_addDetail)).setText("3号楼201");
        click(add.findViewById(R.id.tv_save));
        // Both the refused and the accepted save end with the form finishing, so the caller checks
        // the toast to tell them apart.
        Shop.waitFor(add::isFinishing);
    }

    /** The address book, empty; add (a malformed mobile is refused); edit; delete. */
    @Test
    public void shippingAddresses() {
        // The controller is kept so that pause().resume() can make the book reload, as it would on
        // return from the add or edit screen.
        ActivityController<ShippingAddressActivity> c = Robolectric.buildActivity(ShippingAddressActivity.class).setup();
        ShippingAddressActivity book = c.get();
        RecyclerView rv = book.findViewById(R.id.rv_shippingAddress);
        int seeded = owner.addresses.size();
        // Splitting an empty string still yields one element, so this wait needs at least one
        // seeded address; it then holds once every seeded row is shown.
        Shop.waitFor(() -> rows(rv).split("\n").length == seeded);
        assertTrue(rows(rv), rows(rv).startsWith("张三|13800000001|默认|浙江省杭州市西湖区"));

        click(book.findViewById(R.id.tv_shippingAddress_new));
        // The ten-digit mobile reaches the save and ends in 添加失败, and the server list keeps its
        // size.
        addAddress(Shop.next(book), "李四", "1391234567");
        assertEquals("添加失败", toast());
        assertEquals(seeded, owner.addresses.size());

        click(book.findViewById(R.id.tv_shippingAddress_new));
        Activity add = Shop.next(book);
        assertTrue(add instanceof AddShippingAddressActivity);
        addAddress(add, "李四", "13912345678");
        assertEquals("添加成功", toast());
        // A new address is appended, so with n seeded addresses it sits at index n, and the same
        // object is read again after the edit.
        ShopState.Address a = owner.addresses.get(seeded);
        assertEquals("浙江省杭州市西湖区3号楼201", a.province + a.city + a.area + a.detail);
        // Both fields come only from the map pick, so this checks that the location result was
        // used.
        assertFalse(a.receiverAddr.isEmpty() || a.receiverLng.isEmpty());

        c.pause().resume();
        Shop.waitFor(() -> rows(rv).contains("李四"));
        // A non-default row shows no 默认 label, and its address joins region, map address and
        // detail with no separators.
        assertTrue(rows(rv), rows(rv).endsWith("\n李四|13912345678|浙江省杭州市西湖区" + a.receiverAddr + "3号楼201|编辑\n"));
        // Row position seeded is the new address, the last one in the list.
        tap(rv, seeded, R.id.tv_itemShippingAddress_edit);
        Activity edit = Shop.next(book);
        assertTrue(edit instanceof EditShippingAddressActivity);
        assertEquals("13912345678", text(edit, R.id.et_editShippingAddress_mobile));
        ((EditText) edit.findViewById(R.id.et_editShippingAddress_name)).setText("李四四");
        ((EditText) edit.findViewById(R.id.et_editShippingAddress_mobile)).setText("12345678901");
        click(edit.findViewById(R.id.tv_save));
        assertEquals("请输入规范的手机号", toast());
        ((EditText) edit.findViewById(R.id.et_editShippingAddress_mobile)).setText("13912345679");
        click(edit.findViewById(R.id.tv_save));
        waitToast("修改成功");
        assertTrue(edit.isFinishing());
        // The edit changed the same server object that was read after the add, so the new values
        // appear on a.
        assertEquals("李四四 13912345679", a.receiverName + " " + a.mobile);

        c.pause().resume();
        Shop.waitFor(() -> rows(rv).contains("李四四|13912345679"));
        tap(rv, seeded, R.id.tv_itemShippingAddress_edit);
        edit = Shop.next(book);
        click(edit.findViewById(R.id.tv_editShippingAddress_delete));
        confirm("是否删除地址");
        waitToast("删除成功");
        // The delete removed the added entry, bringing the count back to the seeded number.
        assertEquals(seeded, owner.addresses.size());
        c.pause().resume();
        Shop.waitFor(() -> rows(rv).split("\n").length == seeded);
    }

    /** Messages page by ten; read one (a failed read leaves the list as it is); read all. */
    @Test
    @Config(qualifiers = "w360dp-h480dp")
    public void messages() {
        // This test sets a 480dp-tall screen, so only part of the first page is laid out and
        // further pages load only on scroll.
        Activity home = mineTab();
        click(home.findViewById(R.id.tv_self_msg));
        Activity msgs = Shop.next(home);
        assertTrue(msgs instanceof MsgActivity);
        RecyclerView rv = msgs.findViewById(R.id.rv_msg);
        // Waits for at least one full page of ten messages.
        Shop.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 10);
        assertTrue(rows(rv), rows(rv).startsWith("订单发货通知|2026-12-11 10:11|您的订单已由商家发货，请留意配送。|我知道了\n活动提醒|"));
        // Each try scrolls toward the end, which can trigger the next page load, and it repeats
        // until the row dated 2026-12-01 is visible.
        Shop.waitFor(() -> {
            rv.scrollBy(0, 10000);
            return rows(rv).contains("2026-12-01 10:01");
        });
        // Scrolls back to the top and drains the looper so row 0 has a bound view holder for tap.
        rv.scrollToPosition(0);
        Shop.waitFor(() -> true);

        tap(rv, 0, R.id.tv_itemMsg_readStatus);
        // Reading row 0 marks stored message 10 as read, so rows run from the end of owner.msgs
        // backwards.
        Shop.waitFor(() -> owner.msgs.get(10).status == 2);
        // Done under the server state lock because the server may read the list at the same time;
        // removing entry 9, which row 1 shows, makes the next read fail on the server.
        synchronized (server.state) {
            owner.msgs.remove(9);
        }
        tap(rv, 1, R.id.tv_itemMsg_readStatus);
        waitToast("消息不存在");
        // The failed read must leave the footer out of its network-error state, with the list as
        // it was.
        assertTrue(RecyclerViewStateUtils.getFooterViewState(rv) != LoadingFooter.State.NetWorkError);

        Toolbar bar = msgs.findViewById(R.id.toolbar);
        // The toolbar's first menu item is read-all, triggered by id here as a tap on it would.
        bar.getMenu().performIdentifierAction(bar.getMenu().getItem(0).getItemId(), 0);
        // Done only when every stored message is read and the rows show 已读 in place of the 我知道了
        // button.
        Shop.waitFor(() -> owner.msgs.stream().allMatch(m -> m.status == 2) && !rows(rv).contains("我知道了") && rows(rv).contains("已读"));
    }

    /** The promoter page (QR code, link, save), rewards by month, the reward rules. */
    @Test
    public void promoter() {
        Activity home = mineTab();
        // The promoter id is saved to preferences by the time the mine tab has loaded.
        assertEquals(1001L, SharedPreferencesUtils.getParam("promoterId", 0L));
        click(home.findViewById(R.id.ll_self_partTimeSale));
        Activity p = Shop.next(home);
        assertTrue(p instanceof PartTimeSaleActivity);
        assertEquals("王店长", text(p, R.id.img_part_time_name));
        assertEquals("ID：1001", text(p, R.id.img_part_time_id));
        // The QR code is set on the image asynchronously, so the test waits for a drawable.
        Shop.waitFor(() -> ((ImageView) p.findViewById(R.id.img_part_time_qrCode)).getDrawable() != null);
        click(p.findViewById(R.id.btn_part_time_share));
        shareSheet(R.id.tv_share_copyLink);
        // The shared link carries the promoter id and the owner's name percent-encoded as UTF-8.
        assertTrue(clip(), clip().contains("promoterId=1001&promoterName=%E7%8E%8B%E5%BA%97%E9%95%BF"));
        click(p.findViewById(R.id.img_part_time_download_code));
        // The save writes an image file; the write permission granted in MineBase lets it succeed
        // and report its path.
        assertTrue(toast(), toast().startsWith("已下载至："));

        click(p.findViewById(R.id.btn_part_time_reward_record));
        Activity r = Shop.next(p);
        assertTrue(r instanceof RewardRecordActivity);
        RecyclerView rv = r.findViewById(R.id.rv_reward_record_list);
        // The month's total is the sum of its rows: 59.90 + 29.90 = 89.80.
        Shop.waitFor(() -> "累计¥89.80".equals(text(r, R.id.tv_reward_record_total_price)));
        // Buyer mobiles are masked in their middle four digits.
        assertTrue(rows(rv), rows(rv).matches("138\\*\\*\\*\\*0002\\|\\d{4}-\\d\\d-02 \\d\\d:\\d\\d\\|消费¥59.90\n139.*\\|消费¥29.90\n"));
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        click(r.findViewById(R.id.tv_reward_record_date));
        Dialog pick = ShadowDialog.getLatestDialog();
        // The year and month pickers are the first two children of the first NumberPicker's
        // parent.
        ViewGroup pickers = (ViewGroup) find(pick.getWindow().getDecorView(), NumberPicker.class).getParent();
        ((NumberPicker) pickers.getChildAt(0)).setValue(last.get(Calendar.YEAR));
        ((NumberPicker) pickers.getChildAt(1)).setValue(last.get(Calendar.MONTH) + 1);
        // The first Button in the dialog tree is taken as its confirm button.
        click(find(pick.getWindow().getDecorView(), android.widget.Button.class));
        // Last month holds a single reward of 129.90, so it equals the total.
        Shop.waitFor(() -> "累计¥129.90".equals(text(r, R.id.tv_reward_record_total_price)));
        assertTrue(rows(rv), rows(rv).matches("137.*\\|消费¥129.90\n"));

        click(r.findViewById(R.id.tv_reward_record_rule));
        Activity rule = Shop.next(r);
        assertTrue(rule instanceof RewardRuleActivity);
        assertTrue(shadowOf((WebView) rule.findViewById(R.id.reward_rule_webView)).getLastLoadedUrl().contains("promotionRule.htm"));
    }

    /**
     * Finds the list in the fragment the pager shows; this relies on getItem returning the
     * attached fragment, since only that one has a view.
     */
    private static RecyclerView page(Activity a, int pager, int list) {
        ViewPager vp = a.findViewById(pager);
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView().findViewById(list);
    }

    /** The shop's orders of today by dispatch state, its sales statistics, its details. */
    @Test
    public void shopPages() {
        // Two site-2 orders, one waiting for dispatch (status 10, two items) and one dispatched
        // (status 20, with a courier).
        order(10, 1, 101, 2);
        ShopState.Order sent = order(20, 2, 201, 1);
        sent.courierName = "李师傅";
        // Set after order() returns, so this third order belongs to site 1 and must not appear in
        // site 2's pages.
        order(10, 15, 1501, 1).siteId = 1;
        Activity today = Robolectric.buildActivity(TodayOrderActivity.class, new Intent().putExtra("shopId", 1L)).setup().get();
        Shop.waitFor(() -> rows(page(today, R.id.vp_todayOrder, R.id.rv_todayOrder)).contains("红颜草莓"));
        String shown = rows(page(today, R.id.vp_todayOrder, R.id.rv_todayOrder));
        // The first tab shows the status-10 order with its count 2.
        assertTrue(shown, shown.matches("鲜果铺\\|.*\\|红颜草莓\\|500g\\|.*2.*\n"));
        ((TabLayout) today.findViewById(R.id.tab_todayOrder)).getTabAt(1).select();
        Shop.waitFor(() -> rows(page(today, R.id.vp_todayOrder, R.id.rv_todayOrder)).contains("智利车厘子"));
        // The second tab lists the dispatched order with its courier's name.
        assertTrue(rows(page(today, R.id.vp_todayOrder, R.id.rv_todayOrder)).contains("李师傅"));

        Activity stats = Robolectric.buildActivity(MyStatisticalActivity.class, new Intent().putExtra("shopId", 1L)).setup().get();
        RecyclerView rv = stats.findViewById(R.id.rv_search_statistics);
        // Two rows, one per site-2 product, with the site-1 order left out.
        Shop.waitFor(() -> rows(rv).split("\n").length == 2);
        assertTrue(rows(rv), rows(rv).contains("红颜草莓") && rows(rv).contains("智利车厘子") && !rows(rv).contains("五常大米"));
        ((EditText) stats.findViewById(R.id.et_search_frame)).setText("车厘子");
        click(stats.findViewById(R.id.tv_search_btn));
        // The search keeps only the product whose name contains the query.
        Shop.waitFor(() -> rows(rv).split("\n").length == 1 && rows(rv).contains("智利车厘子"));

        Activity settings = Robolectric.buildActivity(SettingActivity.class, new Intent().putExtra("shopId", 1L).putExtra("shopType", 1)).setup().get();
        click(settings.findViewById(R.id.ll_shopMsg));
        Activity shop = Shop.next(settings);
        assertTrue(shop instanceof ShopMessageActivity);
        Shop.waitFor(() -> "西湖鲜果自提点".equals(text(shop, R.id.et_shopName)));
        assertEquals("浙江省杭州市西湖区文三路90号", text(shop, R.id.et_shopAddressLocal));
        assertEquals("王店长", text(shop, R.id.tv_shopContactName));
        ((EditText) shop.findViewById(R.id.et_shopName)).setText("西湖鲜果二号店");
        click(shop.findViewById(R.id.tv_save));
        waitToast("修改成功");
        ShopState.Shop saved = server.state.shops.get(0);
        // The save updates the first seeded shop, and the address stays as it was loaded.
        assertEquals("西湖鲜果二号店 浙江省杭州市西湖区文三路90号", saved.shopName + " " + saved.shopAddr);
    }

    /** My bargains, with what each has cut; a row opens its bargain. */
    @Test
    public void myBargains() {
        // A bargain by user 1 for activity 21 with 500 cut, ending an hour (3,600,000 ms) from
        // now.
        ShopState.Bargain b = new ShopState.Bargain();
        b.activityId = 21;
        b.userId = 1;
        b.cutedPrice = 500;
        b.endTime = System.currentTimeMillis() + 3600000;
        server.state.bargains.add(b);
        Activity home = mineTab();
        click(home.findViewById(R.id.ll_self_myBargaining));
        Activity mb = Shop.next(home);
        assertTrue(mb instanceof MyBargainingActivity);
        RecyclerView rv = mb.findViewById(R.id.rv_myBraFgt);
        Shop.waitFor(() -> rows(rv).contains("徐香猕猴桃"));
        // 500 is in cents, shown as ¥5.00.
        assertTrue(rows(rv), rows(rv).contains("已砍¥5.00"));
        click(rv.getChildAt(0));
        Intent i = shadowOf(mb).getNextStartedActivity();
        assertEquals(CutPriceDetailActivity.class.getName(), i.getComponent().getClassName());
        // The activity id is sent as a long, so getLongExtra reads it, with 0 as the default if it
        // is missing.
        assertEquals(21L, i.getLongExtra("activityId", 0));
        click(mb.findViewById(R.id.tv_activity_rule));
        TextView rule = ShadowDialog.getLatestDialog().findViewById(R.id.tv_rule);
        // The rule text fills in after the dialog opens, so the test waits for it.
        Shop.waitFor(() -> rule.getText().length() > 0);
        assertTrue(rule.getText().toString(), rule.getText().toString().startsWith("1. 发起砍价后邀请好友帮砍"));
    }
}
