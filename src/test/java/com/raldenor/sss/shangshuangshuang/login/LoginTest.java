/*
 * Tests SMS login and password login on the login screens. It also holds the start, type, tap and
 * waitForToast helpers that the other login tests import. start grants coarse location before it
 * starts the server. type sets the field's text directly, and tap clicks a view and then waits on
 * Shop.waitFor before returning. Each test checks the screens that are shown and the toasts. It
 * also checks what is stored in SharedPreferencesUtils and in server.state.
 */
package com.raldenor.sss.shangshuangshuang.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.Shop;
import com.raldenor.sss.shangshuangshuang.activity.HomeActivity;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginActivity;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginPsdActivity;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginSmsActivity;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = start();
    }

    /** The server and the location the logins ask for. */
    static ShopServer start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        return Shop.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sets the text directly, so no key events are sent.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Shop.waitFor(() -> true); // ButterKnife takes the next click once the looper has run
    }

    static void waitForToast(String text) {
        Shop.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mobileThenSmsCodeLogsInAndKeepsTheSession() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_mobile, "15a12345678");
        // A mobile number containing a letter is refused with a toast, and no activity is started.
        tap(login, R.id.btn_nextStep);
        waitForToast("请输入规范的手机号");
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.et_login_mobile, "13912345678");
        tap(login, R.id.btn_nextStep);
        // A valid mobile finishes the login screen and opens the SMS screen.
        Shop.waitFor(login::isFinishing);
        Activity sms = Shop.next(login);
        assertTrue(sms instanceof LoginSmsActivity);
        TextView send = sms.findViewById(R.id.tv_sendSms);
        tap(sms, R.id.tv_sendSms);
        Shop.waitFor(() -> server.smsCode("13912345678") != null);
        assertEquals("60s", send.getText().toString());
        // The send button stays disabled while the countdown runs.
        assertFalse(send.isEnabled());

        String code = server.smsCode("13912345678");
        // The code is changed in its last character only, as in ForgetPsdTest.
        type(sms, R.id.et_loginSmsMsg, code.substring(0, 5) + (code.endsWith("0") ? "1" : "0"));
        tap(sms, R.id.btn_login);
        waitForToast("验证码错误");
        assertFalse(sms.isFinishing());
        // Sixty seconds of looper time run the countdown out, which restores the label and
        // re-enables the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());
        type(sms, R.id.et_loginSmsMsg, code);
        tap(sms, R.id.btn_login);
        Shop.waitFor(sms::isFinishing);
        assertTrue(Shop.next(sms) instanceof HomeActivity);
        assertEquals("13912345678", SharedPreferencesUtils.getParam("mobile", ""));
        // A mobile that was not seeded creates a new user at the end of the server's list, and
        // that user's id is the one stored.
        assertEquals(server.state.users.get(server.state.users.size() - 1).userId, SharedPreferencesUtils.getParam("userId", 0L));
        // The stored token is a live session key on the server.
        assertTrue(server.state.sessions.containsKey(SharedPreferencesUtils.getParam("token", "")));

        // A new SMS screen built with the same intent passes its mobile on to the password login
        // screen.
        Activity again = Robolectric.buildActivity(LoginSmsActivity.class, sms.getIntent()).setup().get();
        tap(again, R.id.tv_accountPsdLogin);
        Activity psd = Shop.next(again);
        assertTrue(psd instanceof LoginPsdActivity);
        assertEquals("13912345678", ((EditText) psd.findViewById(R.id.et_inputMob)).getText().toString());
    }

    @Test
    public void passwordLoginWithEyeAndAgreements() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_mobile, "13800000001");
        tap(login, R.id.tv_accountPsdLogin);
        Activity psd = Shop.next(login);
        assertTrue(psd instanceof LoginPsdActivity);
        assertEquals("13800000001", ((EditText) psd.findViewById(R.id.et_inputMob)).getText().toString());

        EditText password = psd.findViewById(R.id.et_inputPsd);
        // Each tap toggles between showing the password and masking it.
        tap(psd, R.id.im_eye);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        tap(psd, R.id.im_eye);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        // Pairs of expected title and URL suffix for the agreement links tv_a and tv_b, in that
        // order.
        String[][] pages = {{"用户协议", "/zhucexieyi.html"}, {"隐私政策", "/yinsixiyi.html"}};
        for (int i = 0; i < 2; i++) {
            tap(psd, i == 0 ? R.id.tv_a : R.id.tv_b);
            Activity page = Shop.next(psd);
            assertEquals(pages[i][0], ((TextView) page.findViewById(R.id.tv_head_instructions)).getText().toString());
            assertTrue(shadowOf((WebView) page.findViewById(R.id.wv_agreement)).getLastLoadedUrl().endsWith(pages[i][1]));
        }

        type(psd, R.id.et_inputPsd, "abc99999");
        tap(psd, R.id.btn_login);
        // A wrong password leaves the screen open with a toast. The right one opens HomeActivity
        // and stores userId 1.
        waitForToast("手机号或密码错误");
        type(psd, R.id.et_inputPsd, "abc12345");
        tap(psd, R.id.btn_login);
        Shop.waitFor(psd::isFinishing);
        assertTrue(Shop.next(psd) instanceof HomeActivity);
        assertEquals(1L, SharedPreferencesUtils.getParam("userId", 0L));
    }
}
