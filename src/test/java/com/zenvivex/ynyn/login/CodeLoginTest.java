/*
 * Runs SMS-code login from the login screen: switch to code mode, enter a mobile, and read the
 * code the server recorded. The test waits out the resend countdown, asks for a voice code, and
 * logs in to the main screen with the user and JWT stored. A second test types a code that differs
 * from the one sent, expects the server's error toast and checks that the code screen stays open.
 */
package com.zenvivex.ynyn.login;

import android.content.Intent;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.login.testingCode.TestingCodeActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in with an SMS code, with the resend countdown and the voice code. */
public class CodeLoginTest extends LoginTestSupport {

    @Test
    public void logInWithSmsCode() {
        LoginActivity login = openLogin();
        tap(login, R.id.activity_login_use_code);
        assertEquals("验证码登录", text(login, R.id.activity_login_title));
        type(login, R.id.activity_login_code_inputNum, account("13922220003", "pass1234"));
        tap(login, R.id.activity_login_btn);
        TestingCodeActivity code = next(login, TestingCodeActivity.class);
        // sms reads the last code the server holds for this mobile under type "2", the type code
        // login uses here.
        String first = sms("13922220003", "2");

        // Resend waits out its countdown.
        assertFalse(code.findViewById(R.id.activity_testing_code_get).isEnabled());
        // While counting down, the resend button is disabled and shows the seconds left, e.g. " 59
        // S". After 61 seconds of looper time it shows the resend text again.
        assertTrue(text(code, R.id.activity_testing_code_get).matches(" \\d+ S"));
        shadowOf(code.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", text(code, R.id.activity_testing_code_get));
        tap(code, R.id.activity_testing_code_get);
        // A resend is detected as a change in the server's last code, which relies on the new code
        // differing from the first.
        waitUntil(() -> !first.equals(sms("13922220003", "2")), 10);

        tap(code, R.id.tv_voice_code);
        waitToast("语音验证拨打成功，请注意接听");

        type(code, R.id.activity_testing_code_input, sms("13922220003", "2"));
        tap(code, R.id.activity_testing_code_login_btn);
        // A one-element array lets the lambda keep the intent it found while polling.
        Intent[] home = new Intent[1];
        waitUntil(() -> (home[0] = nextScreen(code)) != null, 10);
        assertEquals(MainBottomActivity.class.getName(), home[0].getComponent().getClassName());
        assertTrue(code.isFinishing());
        assertEquals("用户0003", SharedPreferenceUtil.getLoginUser().getNickName());
        assertNotEquals("", SharedPreferenceUtil.getJWT());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        LoginActivity login = openLogin();
        tap(login, R.id.activity_login_use_code);
        type(login, R.id.activity_login_code_inputNum, account("13922220002", "pass1234"));
        tap(login, R.id.activity_login_btn);
        TestingCodeActivity code = next(login, TestingCodeActivity.class);
        String right = sms("13922220002", "2");
        // Picks a code that cannot match: 000000, or 111111 when 000000 happens to be the right
        // one.
        type(code, R.id.activity_testing_code_input, right.equals("000000") ? "111111" : "000000");
        tap(code, R.id.activity_testing_code_login_btn);
        waitToast("验证码错误或已过期");
        assertFalse(code.isFinishing());
    }
}
