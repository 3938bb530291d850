/*
 * Covers the account settings screens. One test sets a password and then changes it. Another opens
 * the shop-info link, sends feedback and logs out. A third checks the masked mobile on the profile
 * and replaces the avatar. Each test signs a seeded user in through mine, then settings asserts
 * which rows that user sees. Results are checked on screen and in server.state, with user used to
 * look up a seeded user by mobile.
 */
package com.raldenor.sss.shangshuangshuang.login;

import static com.raldenor.sss.shangshuangshuang.login.LoginTest.tap;
import static com.raldenor.sss.shangshuangshuang.login.LoginTest.type;
import static com.raldenor.sss.shangshuangshuang.login.LoginTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.Shop;
import com.raldenor.sss.shangshuangshuang.activity.HomeActivity;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginActivity;
import com.raldenor.sss.shangshuangshuang.activity.login.LoginSetPsdActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.AlterPsdActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.PersonalProfileActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.SettingActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.ShopMessageActivity;
import com.raldenor.sss.shangshuangshuang.activity.myself.UserFeedbackActivity;
import com.raldenor.sss.shangshuangshuang.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;
import shopserver.ShopState;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        // LoginTest.start also grants coarse location, so these flows run with that permission.
        server = LoginTest.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs the user in and opens the mine tab of the home screen, loaded. */
    private Activity mine(String mobile) {
        // Signing in before HomeActivity is built means the mine tab loads as this user.
        Shop.signIn(server, mobile);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home, R.id.rb_home_self);
        // The mobile number appears only once the tab has loaded its account data.
        Shop.waitFor(() -> mobile.equals(((TextView) home.findViewById(R.id.tv_self_accountMobNum)).getText().toString()));
        return home;
    }

    /**
     * shown and hidden are the ids of the set-password and change-password rows. shop is the
     * expected visibility of the shop-info row. For example, the new user 13900000002 sees
     * set-password with the shop row GONE. User 13800000001 sees change-password with the shop row
     * VISIBLE.
     */
    private static Activity settings(Activity home, int shown, int hidden, int shop) {
        tap(home, R.id.img_self_center_setting);
        Activity setting = Shop.next(home);
        assertTrue(setting instanceof SettingActivity);
        assertTrue(Shop.screen(setting).contains("账户设置"));
        assertEquals(View.VISIBLE, setting.findViewById(shown).getVisibility());
        assertEquals(View.GONE, setting.findViewById(hidden).getVisibility());
        assertEquals(shop, setting.findViewById(R.id.ll_shopMsg).getVisibility());
        return setting;
    }

    private ShopState.User user(String mobile) {
        // get throws NoSuchElementException when no seeded user has the mobile.
        return server.state.users.stream().filter(u -> u.mobile.equals(mobile)).findFirst().get();
    }

    @Test
    public void newUserSetsThenChangesPassword() {
        Activity home = mine("13900000002");
        Activity setting = settings(home, R.id.ll_setPsd, R.id.ll_alterPsd, View.GONE);
        tap(setting, R.id.tv_setting_setPsd);
        Activity set = Shop.next(setting);
        assertTrue(set instanceof LoginSetPsdActivity);
        type(set, R.id.et_inputPsd, "abc12345");
        type(set, R.id.et_confirmPsd, "abc12345");
        tap(set, R.id.btn_confirm);
        waitForToast("设置密码成功");
        assertTrue(set.isFinishing());
        setting.onBackPressed();
        tap(home, R.id.rb_home_homePage); // the mine tab loads again when shown again
        tap(home, R.id.rb_home_self);
        // Waits for the latest dialog to close so the reloaded tab has settled before settings
        // opens again.
        Shop.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        // With a password now set, the two password rows have swapped places.
        setting = settings(home, R.id.ll_alterPsd, R.id.ll_setPsd, View.GONE);
        tap(setting, R.id.tv_setting_alterPsd);
        Activity alter = Shop.next(setting);
        assertTrue(alter instanceof AlterPsdActivity);
        type(alter, R.id.et_oriPsd, "abc12345");
        // A new password containing : ; < > is rejected with a toast read right after the tap.
        type(alter, R.id.et_newPsd, "abc:;<>12");
        type(alter, R.id.et_confirmPsd, "abc:;<>12");
        tap(alter, R.id.btn_confirm);
        assertEquals("密码输入不合法", ShadowToast.getTextOfLatestToast());
        // The wrong original password gets a server error. The dialog closes and the page stays
        // open.
        type(alter, R.id.et_oriPsd, "abc99999");
        type(alter, R.id.et_newPsd, "newpass88");
        type(alter, R.id.et_confirmPsd, "newpass88");
        tap(alter, R.id.btn_confirm);
        waitForToast("原密码错误");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(alter.isFinishing());
        // Only the original password changes here. The new and confirm fields still hold newpass88
        // from the step before.
        type(alter, R.id.et_oriPsd, "abc12345");
        tap(alter, R.id.btn_confirm);
        waitForToast("修改密码成功");
        assertTrue(alter.isFinishing());
    }

    @Test
    public void shopOwnerSendsFeedbackThenLogsOut() {
        Activity home = mine("13800000001");
        Activity setting = settings(home, R.id.ll_alterPsd, R.id.ll_setPsd, View.VISIBLE);
        tap(setting, R.id.ll_shopMsg);
        // Only the started intent is checked. The shop-info activity itself is never built.
        Intent shop = shadowOf(setting).getNextStartedActivity();
        assertEquals(ShopMessageActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(1L, shop.getLongExtra("shopId", 0));
        tap(setting, R.id.tv_setting_userFeedback);
        Activity feedback = Shop.next(setting);
        assertTrue(feedback instanceof UserFeedbackActivity);
        // Submitting with an empty text is refused with a toast.
        tap(feedback, R.id.btn_submit);
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_feedback, "希望多上新鲜水果");
        tap(feedback, R.id.btn_submit);
        waitForToast("提交成功");
        assertTrue(feedback.isFinishing());
        // The server stored exactly the one feedback text.
        assertEquals("[希望多上新鲜水果]", user("13800000001").feedback.toString());

        // The token is read before logout so the test can check afterwards that the server has
        // dropped the session.
        String token = (String) SharedPreferencesUtils.getParam("token", "");
        tap(setting, R.id.tv_setting_logout);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确认退出？", ((TextView) ask.findViewById(R.id.tv_tips_del)).getText().toString());
        ask.findViewById(R.id.tv_dialog_certain).performClick();
        Shop.waitFor(setting::isFinishing);
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // The fallbacks x and -1 differ from the expected values, so these asserts prove the
        // stored entries were cleared, not merely missing.
        assertEquals("", SharedPreferencesUtils.getParam("mobile", "x"));
        assertEquals("", SharedPreferencesUtils.getParam("token", "x"));
        assertEquals(0L, SharedPreferencesUtils.getParam("userId", -1L));
        assertFalse(server.state.sessions.containsKey(token));
    }

    @Test
    public void profileShowsMaskedMobileAndTakesANewAvatar() {
        Activity home = mine("13800000001");
        ImageView mineAvatar = home.findViewById(R.id.img_self_center_avatar);
        assertFalse(gray(mineAvatar));
        tap(home, R.id.img_self_center_avatar);
        // The profile is built from the intent that tapping the avatar started.
        ActivityController<?> controller = Robolectric.buildActivity(PersonalProfileActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        Activity profile = controller.get();
        // The middle four digits are masked, so 13800000001 is shown as 138****0001.
        assertEquals("138****0001", ((TextView) profile.findViewById(R.id.tv_personal_profile_mobile)).getText().toString());
        ImageView avatar = profile.findViewById(R.id.ci_avatar);
        assertFalse(gray(avatar));

        tap(profile, R.id.rl_per_profile_avatar);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        // The first permission request is answered after storage is granted to the app. The
        // activity then asks for the camera alone, and that request is answered in the same way.
        ShadowActivity.PermissionsRequest asked = shadowOf(profile).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        asked = shadowOf(profile).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, String.join(",", asked.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        profile.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Waits until the taken picture is shown in place of the default avatar.
        Shop.waitFor(() -> gray(avatar));

        tap(profile, R.id.rl_per_profile_avatar);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_from_album).performClick();
        // Picking from the album uploads the picture, and the server records the new portrait URL.
        Shop.waitFor(() -> user("13800000001").portraitUrl.endsWith("/2.jpg"));
        Shop.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        tap(profile, R.id.img_per_profile_back);
        // The profile goes through pause, stop and destroy. After that, the avatar on the mine tab
        // is expected to turn grey as well.
        controller.pause().stop().destroy();
        Shop.waitFor(() -> gray(mineAvatar));
    }

    /** Whether the view shows the camera stand-in's picture (plain light grey) rather than the default avatar. */
    private static boolean gray(ImageView v) {
        // A drawable that is not a BitmapDrawable counts as the default avatar.
        if (!(v.getDrawable() instanceof BitmapDrawable)) return false;
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        // Only the centre pixel is sampled.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == Color.LTGRAY;
    }
}
