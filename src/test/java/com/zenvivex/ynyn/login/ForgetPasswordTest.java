/*
 * Resets a password in two steps. The forgotten-password screen sends a code for a mobile
 * registered with an old password, and the next screen takes that code and a new password. The
 * still-open login screen then accepts the mobile with the new password.
 */
package com.zenvivex.ynyn.login;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.login.ForgetPwd.ForgetPwdActivity;
import com.zenvivex.ynyn.module.login.ForgetSetPwd.ForgetSetPwdActivity;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A forgotten password is set anew with an SMS code; the new one logs in. */
public class ForgetPasswordTest extends LoginTestSupport {

    @Test
    public void resetPasswordThenLogIn() {
        LoginActivity login = openLogin();
        tap(login, R.id.activity_login_phone_forget_password);
        ForgetPwdActivity forget = open(login, ForgetPwdActivity.class);
        type(forget, R.id.et_phone, account("13922220004", "oldpass11"));
        tap(forget, R.id.btn_code);
        ForgetSetPwdActivity set = next(forget, ForgetSetPwdActivity.class);

        // Type "4" is the code type the reset request uses here, read back from the server.
        type(set, R.id.activity_testing_code_input, sms("13922220004", "4"));
        type(set, R.id.et_pwd, "newpass99");
        tap(set, R.id.btn_code);
        // The set-password screen finishes on success; the toast is checked after.
        waitUntil(set::isFinishing, 10);
        assertEquals("修改成功", toast());

        // Back on the original login screen, which stayed open behind the reset screens.
        type(login, R.id.activity_login_phone_num, "13922220004");
        type(login, R.id.activity_login_phone_password, "newpass99");
        tap(login, R.id.activity_login_btn);
        waitUntil(login::isFinishing, 10);
        assertTrue(loggedIn());
    }
}
