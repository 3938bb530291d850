/*
 * Robolectric tests that sign in, seed the server with order 900 for 47.90, and pay it on
 * PayActivity by Alipay, by WeChat and by a bank card confirmed with an SMS code. They then check
 * where the success and failure pages lead, the list of bank cards, and the presets of the
 * statistics period dialog. The server object and the helpers open, next, click, row and text come
 * from OrderBase. Each paying test keeps its own ShopState.Order and reads its orderStatus
 * afterwards: 0 while unpaid, 10 once the server has taken the payment. payPage must run first in
 * a paying test, because it signs in, adds the order and waits for the page's list of pay ways.
 */
package com.raldenor.sss.shangshuangshuang.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.Shop;
import com.raldenor.sss.shangshuangshuang.activity.HomeActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.AddBankCardActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.BankCardActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.MyOrderActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.MyStatisticalActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.OrderDetailActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.PayActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.PayFailActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.PaySuccessActivity;
import com.raldenor.sss.shangshuangshuang.weight.dialog.ShopTimeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import shopserver.ShopState;

/** Paying an existing order, the result pages, my bank cards and the statistics period. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class PayTest extends OrderBase {
    /** An unpaid order of 47.90 and PayActivity opened for it as "去付款" in my orders does. */
    private Activity payPage(ShopState.Order o) {
        Shop.signIn(server, "13800000001");
        // Id 900 matches the orderId extra below, and amount 4790 is the same sum as the price
        // extra 47.90, held in hundredths on the order.
        o.orderId = 900;
        o.userId = 1;
        o.amount = 4790;
        // Adding the order to server.state.orders lets the server answer for it, while the caller
        // keeps the reference to read orderStatus later.
        server.state.orders.add(o);
        Bundle b = new Bundle();
        b.putLong("orderId", 900);
        b.putString("price", "47.90");
        Activity a = open(PayActivity.class, b);
        // The pay ways load after the page opens; waiting for the bank card row ensures pick can
        // find every row, the card included.
        Shop.waitFor(() -> text(a.findViewById(R.id.rv_pay)).contains("建设银行信用卡"));
        return a;
    }

    /**
     * Ticks the checkbox of the pay way row whose text contains way, so the next click on btn_pay
     * pays by that way.
     */
    private static void pick(Activity a, String way) {
        click(row(a.findViewById(R.id.rv_pay), way).findViewById(R.id.cb_pay_payWay));
    }

    @Test
    public void existingOrderIsPaidByAlipayOrWeChat() {
        ShopState.Order o = new ShopState.Order();
        Activity a = payPage(o);
        String s = Shop.screen(a);
        assertTrue(s, s.contains("确认付款") && s.contains("￥47.90") && s.contains("支付宝") && s.contains("微信"));
        // No way has been picked yet, so this pays by the preselected Alipay, and PayTask answers
        // unpaid until setPaidForTest(true).
        click(a.findViewById(R.id.btn_pay));
        Activity fail = next(a);
        assertTrue("Alipay answers unpaid", fail instanceof PayFailActivity);
        assertEquals(900, fail.getIntent().getLongExtra("orderId", 0));
        // orderStatus stays 0 because the server was never told of a payment.
        assertEquals(0, o.orderStatus);

        pick(a, "微信");
        click(a.findViewById(R.id.btn_pay));
        // -2 is WeChat's code for a payment the user cancelled, which only gives a toast; the
        // later 0 is success and opens the success page.
        CartTest.weChatAnswers(-2);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        CartTest.weChatAnswers(0);
        Activity done = next(a);
        assertTrue(done instanceof PaySuccessActivity);
        assertEquals("47.90", ((TextView) done.findViewById(R.id.tv_price)).getText().toString());

        pick(a, "支付宝");
        // From here PayTask answers paid and posts the trade to the order's notify_url, which is
        // what moves orderStatus to 10.
        PayTask.setPaidForTest(true);
        click(a.findViewById(R.id.btn_pay));
        assertTrue(next(a) instanceof PaySuccessActivity);
        assertEquals(10, o.orderStatus);
    }

    @Test
    public void lastBankCardPaysWithItsSmsCode() {
        ShopState.Order o = new ShopState.Order();
        Activity a = payPage(o);
        // The order is marked paid first, so the server answers 订单已支付 when the card payment
        // starts.
        o.orderStatus = 10;
        pick(a, "建设银行信用卡");
        click(a.findViewById(R.id.btn_pay));
        Dialog sms = OrderTest.smsDialog();
        Shop.waitFor(() -> "订单已支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("no SMS data, nothing to pay with", !sms.findViewById(R.id.btn_confirmPay).isEnabled());
        // Back to unpaid, tapping tv_time asks for the SMS again, and the confirm button enables
        // once the data arrives.
        o.orderStatus = 0;
        click(sms.findViewById(R.id.tv_time));
        Shop.waitFor(() -> sms.findViewById(R.id.btn_confirmPay).isEnabled());
        assertTrue("the spinner is gone", !ShadowDialog.getLatestDialog().isShowing() || ShadowDialog.getLatestDialog() == sms);
        ((EditText) sms.findViewById(R.id.et_send)).setText("000000".equals(server.smsCode("13800000001")) ? "111111" : "000000");
        // The server will accept the card payment, so only the code decides the outcome of the
        // next two confirms.
        server.setBankCardPaid(true);
        click(sms.findViewById(R.id.btn_confirmPay));
        Shop.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code shows 验证码错误 and still starts a page for order 900 from the pay page.
        assertEquals(900, next(a).getIntent().getLongExtra("orderId", 0));
        ((EditText) sms.findViewById(R.id.et_send)).setText(server.smsCode("13800000001"));
        click(sms.findViewById(R.id.btn_confirmPay));
        Activity done = next(a);
        assertTrue(done instanceof PaySuccessActivity);
        assertEquals("47.90", ((TextView) done.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(10, o.orderStatus);
    }

    @Test
    public void resultPagesLeadOnToShoppingOrTheOrder() {
        Bundle b = new Bundle();
        b.putLong("orderId", 900);
        // The price carries the ￥ sign here, and the page only has to show 48.80.
        b.putString("price", "￥48.80");
        // With the tag extra, the success page's view order link opens MyOrderActivity.
        b.putString("tag", "tag");
        Activity done = open(PaySuccessActivity.class, b);
        assertTrue(Shop.screen(done).contains("48.80"));
        click(done.findViewById(R.id.tv_viewOrder));
        // getNextStartedActivity takes the recorded intent off Robolectric's queue, so the next
        // check sees only the intent from tv_buy_continue.
        assertEquals(MyOrderActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        click(done.findViewById(R.id.tv_buy_continue));
        assertEquals(HomeActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());

        // The failure page, opened without the tag, leads to the detail of order 900 instead.
        b.remove("tag");
        Activity fail = open(PayFailActivity.class, b);
        click(fail.findViewById(R.id.tv_viewOrder));
        Activity detail = Shop.next(fail);
        assertTrue(detail instanceof OrderDetailActivity);
        assertEquals(900, detail.getIntent().getLongExtra("orderId", 0));
    }

    @Test
    public void myBankCardsAreListedAndAddingOneOpensTheBank() {
        Shop.signIn(server, "13800000001");
        Activity a = open(BankCardActivity.class, new Bundle());
        View list = a.findViewById(R.id.rv_bankCardList);
        // Cards load after the page opens; waiting for the second card's masked number means both
        // rows are there.
        Shop.waitFor(() -> text(list).contains("6227********5678"));
        // Each row is found by its masked number and must show its own card type.
        assertTrue(text(row(list, "6225********1234")).contains("储蓄卡"));
        assertTrue(text(row(list, "6227********5678")).contains("信用卡"));
        click(a.findViewById(R.id.tv_bankCard_add));
        assertTrue(Shop.next(a) instanceof AddBankCardActivity);
    }

    @Test
    public void statisticsPeriodPresetsSetTheShownPeriod() {
        Shop.signIn(server, "13800000001");
        Activity a = open(MyStatisticalActivity.class, new Bundle());
        int year = Calendar.getInstance().get(Calendar.YEAR);
        TextView time = a.findViewById(R.id.tv_time);
        click(time);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof ShopTimeDialog);
        click(d.findViewById(R.id.tv_shopTime_thisYear));
        click(d.findViewById(R.id.btn_shopTime));
        // The this year preset gives time mark 3 and shows the current year followed by 年.
        assertEquals(3, ((ShopTimeDialog) d).getTimeMark());
        assertEquals(year + "年", time.getText().toString());
        click(time);
        Dialog e = ShadowDialog.getLatestDialog();
        click(e.findViewById(R.id.tv_shopTime_lastYear));
        click(e.findViewById(R.id.btn_shopTime));
        // The last year preset shows a range whose text starts with the previous year and a dash.
        assertTrue(time.getText().toString(), time.getText().toString().startsWith((year - 1) + "-"));
        // a custom period with no day picked runs from today to today
        click(time);
        Dialog f = ShadowDialog.getLatestDialog();
        click(f.findViewById(R.id.tv_shopTime_myEnd));
        // The latest dialog is now the day picker opened by tv_shopTime_myEnd; dismissing it picks
        // no day, and f, kept from before, is still the period dialog to confirm.
        ShadowDialog.getLatestDialog().dismiss();
        click(f.findViewById(R.id.btn_shopTime));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today + "-" + today, time.getText().toString());
    }
}
