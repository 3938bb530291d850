/*
 * Walks the forgotten-password flow that starts from the password login screen. It requests an SMS
 * code, enters a wrong code and then the right one, and sets a new password after a mismatch
 * check. It finishes by logging in with the new password on the screen it started from. Md5Token
 * is cleared before each test.
 */
package com.raldenor.sss.shangshuangshuang.login;

import static com.raldenor.sss.shangshuangshuang.login.LoginTest.tap;
import static com.raldenor.sss.shangshuangshuang.login.LoginTest.type;
import static com.raldenor.sss.shangshuangshuang.login.LoginTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.ShangShuangShuangApp;
import com.raldenor.sss.shangshuangshuang.Shop;
import com.raldenor.sss.shangshuangshuang.activity.HomeActivity;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginForgetPsdActivity;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginPsdActivity;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginSetPsdAgainActivity;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ForgetPsdTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = LoginTest.start();
        ShangShuangShuangApp.Md5Token = null; // as at a fresh start
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void smsCheckThenNewPasswordThenLoginWithIt() {
        Activity psd = Robolectric.buildActivity(LoginPsdActivity.class,
                new Intent().putExtra("mobile", "13800000001")).setup().get();
        tap(psd, R.id.tv_forgetPsd);
        Activity forget;
        // Code inside this block runs while holding the lock on server.state.
        synchronized (server.state) { // the pre-token is still on its way
            forget = Shop.next(psd);
            assertTrue(forget instanceof LoginForgetPsdActivity);
            type(forget, R.id.et_inputMob, "13800000001");
            tap(forget, R.id.tv_sendSms);
            // No toast has appeared yet right after the first send tap.
            assertNull(ShadowToast.getTextOfLatestToast());
        }
        TextView send = forget.findViewById(R.id.tv_sendSms);
        // Waits for the latest dialog to close before the next send.
        Shop.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(forget, R.id.et_inputMob, "15a12345678");
        tap(forget, R.id.tv_sendSms);
        // A malformed mobile leaves the button with its idle label, meaning no code was requested.
        assertEquals("获取验证码", send.getText().toString()); // not sent

        type(forget, R.id.et_inputMob, "13800000001");
        tap(forget, R.id.tv_sendSms);
        Shop.waitFor(() -> server.smsCode("13800000001") != null);
        // Once the server holds a code, the button shows a 60 s countdown.
        assertEquals("60s", send.getText().toString());
        String code = server.smsCode("13800000001");
        // The first five characters are kept and the last is changed to a different digit. A code
        // 482910 becomes 482911, and 482917 becomes 482910.
        type(forget, R.id.et_loginSmsMsg, code.substring(0, 5) + (code.endsWith("0") ? "1" : "0"));
        tap(forget, R.id.btn_nextStep);
        waitForToast("验证码错误");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(forget.isFinishing());
        type(forget, R.id.et_loginSmsMsg, code);
        tap(forget, R.id.btn_nextStep);
        Shop.waitFor(forget::isFinishing);
        // A successful check stores userId 1, and the reset below clears it back to 0.
        assertEquals(1L, SharedPreferencesUtils.getParam("userId", 0L));

        Activity reset = Shop.next(forget);
        assertTrue(reset instanceof LoginSetPsdAgainActivity);
        assertTrue(Shop.screen(reset).contains("返回上一步"));
        type(reset, R.id.et_inputPsd, "newpass88");
        type(reset, R.id.et_confirmPsd, "newpass89");
        tap(reset, R.id.btn_confirm);
        assertEquals("密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_confirmPsd, "newpass88");
        tap(reset, R.id.btn_confirm);
        waitForToast("重置密码成功");
        assertTrue(reset.isFinishing());
        assertEquals(0L, SharedPreferencesUtils.getParam("userId", -1L));

        // The password login screen is still open underneath, with the mobile taken from its
        // intent.
        type(psd, R.id.et_inputPsd, "newpass88");
        tap(psd, R.id.btn_login);
        Shop.waitFor(psd::isFinishing);
        assertTrue(Shop.next(psd) instanceof HomeActivity);
    }
}
