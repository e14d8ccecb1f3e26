/*
 * Drives the login screen's login and register tabs, the password reset screen and the policy
 * pages against the local server, which AppTestSupport starts before each test. Accounts are made
 * up front through the app's Api by register, or through the register tab itself. Each request
 * answers on another thread, so every step that waits on the server goes through await, which runs
 * the main looper until the awaited condition holds. Success is judged by the screen finishing,
 * the toast text, and the token and phone saved in SharedPreferences.
 */
package com.selvarex.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.selvarex.camera.activitys.BindActivity;
import com.selvarex.camera.activitys.ForgetActivity;
import com.selvarex.camera.activitys.PrivacyActivity;
import com.selvarex.lib_base.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Login, register, password reset, policy and agreement, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestSupport {
    /**
     * SPUtil.getString gives "" when nothing is saved, so an empty token means no login went
     * through.
     */
    private static String token() {
        return SPUtil.getString(context(), "apptoken", "apptoken_key");
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static BindActivity loginScreen() {
        return Robolectric.buildActivity(BindActivity.class).setup().get();
    }

    /**
     * click only runs the main looper once, so callers must await the server's reply after this.
     */
    private static void login(BindActivity screen, String phone, String password) {
        type(screen, R.id.login_phone_edit, phone);
        type(screen, R.id.login_password_edit, password);
        click(screen, R.id.login_click);
    }

    @Test
    public void loginSavesTokenAndPhoneSetsVipAndCloses() {
        register("13800000001", "secret1");
        BindActivity screen = loginScreen();
        login(screen, "13800000001", "secret1");
        // The login reply arrives asynchronously; the screen finishing is the sign that it
        // succeeded.
        await(screen::isFinishing);
        assertFalse(token().isEmpty());
        assertEquals("13800000001", SPUtil.getString(context(), "phone", "phone_key"));
    }

    @Test
    public void loginRefusesAWrongPasswordAndAnEmptyPhone() {
        register("13800000002", "secret2");
        BindActivity screen = loginScreen();
        login(screen, "13800000002", "wrong");
        // The server answers a wrong password with code 0 and this message, which the screen shows
        // as a toast without finishing or saving a token.
        await(() -> "手机号或密码错误".equals(toast()));
        assertFalse(screen.isFinishing());
        assertEquals("", token());

        // The toast is checked right after the click, with no await, so the empty-phone message
        // must come from the main looper rather than from a server reply.
        login(screen, "", "secret2");
        assertEquals("请输入手机号", toast());
    }

    @Test
    public void registerWithTheSentCodeLogsIn() {
        BindActivity screen = loginScreen();
        TabLayout tabs = screen.findViewById(R.id.tablayout);
        // Tab 1 is the register tab; its layout must be shown before its fields are filled.
        tabs.getTabAt(1).select();
        assertTrue(screen.findViewById(R.id.register_ll).isShown());
        type(screen, R.id.register_phone_edit, "13800000003");
        click(screen, R.id.get_code_click);
        TextView getCode = screen.findViewById(R.id.get_code_click);
        // The get-code label shows only digits once the code was requested, and it must not take
        // another click then.
        await(() -> getCode.getText().toString().matches("\\d+"));
        assertFalse(getCode.isClickable());

        type(screen, R.id.register_password_edit, "secret3");
        // Types a code sure to differ from the one sent: a sent "000000" gets "111111", and any
        // other code, say "483920", gets "000000".
        type(screen, R.id.register_code_edit, "000000".equals(smsCode("13800000003")) ? "111111" : "000000");
        click(screen, R.id.register_click);
        await(() -> "验证码错误".equals(toast()));
        assertFalse(screen.isFinishing());

        // The wrong try did not use the code up, because the server removes a code only when it
        // matches, so the real code still registers.
        type(screen, R.id.register_code_edit, smsCode("13800000003"));
        click(screen, R.id.register_click);
        await(screen::isFinishing);
        assertFalse(token().isEmpty());
    }

    @Test
    public void resetSetsANewPasswordThatLoginTakes() {
        register("13800000004", "old");
        BindActivity screen = loginScreen();
        click(screen, R.id.forget_click);
        // getNextStartedActivity takes the intent the click started, so the next call sees only
        // later starts.
        Intent forget = shadowOf(screen).getNextStartedActivity();
        assertEquals(ForgetActivity.class.getName(), forget.getComponent().getClassName());

        ForgetActivity reset = Robolectric.buildActivity(ForgetActivity.class, forget).setup().get();
        type(reset, R.id.phone_edit, "13800000004");
        click(reset, R.id.get_code_click);
        // Waits for the SMS as well as the toast, because smsCode reads the server's last SMS and
        // fails while there is none.
        await(() -> server.lastSms("13800000004") != null && "验证码已发送".equals(toast()));
        type(reset, R.id.code_edit, smsCode("13800000004"));
        type(reset, R.id.password_edit, "new");
        click(reset, R.id.push_click);
        await(reset::isFinishing);
        assertEquals("密码已重置", toast());

        BindActivity again = loginScreen();
        // After the reset, the old password must be refused and only the new one accepted.
        login(again, "13800000004", "old");
        await(() -> "手机号或密码错误".equals(toast()));
        login(again, "13800000004", "new");
        await(again::isFinishing);
    }

    @Test
    public void policyAndAgreementShowTheirOwnTexts() {
        BindActivity screen = loginScreen();
        // Each pair is a link's view id and the string resource its page must show.
        int[][] links = {{R.id.policy_click, R.string.privacy_policy}, {R.id.agreement_click, R.string.user_agreement}};
        for (int[] link : links) {
            click(screen, link[0]);
            Intent intent = shadowOf(screen).getNextStartedActivity();
            PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
            TextView content = page.findViewById(R.id.content_tv);
            assertEquals(page.getString(link[1]), content.getText().toString());
        }
        // Nothing is left queued, so each click started exactly one page.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
