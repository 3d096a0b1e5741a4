/*
 * Walks sign-up from the login screen. The phone number goes to the register screen, which hands
 * off to the code screen and finishes. The SMS code and password entered there create the account,
 * and the same login screen then logs it in.
 */
package com.zenvivex.ynyn.login;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.login.Registe.RegisteActivity;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.login.testingCode.TestingCodeActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Register with phone, SMS code and password; the new account then logs in. */
public class RegisterTest extends LoginTestSupport {

    @Test
    public void registerThenLogIn() {
        LoginActivity login = openLogin();
        tap(login, R.id.activity_login_regist_from_phone);
        RegisteActivity registe = open(login, RegisteActivity.class);
        type(registe, R.id.activity_regist_phone_num, "13911110001");
        tap(registe, R.id.activity_regist_getcode_btn);
        TestingCodeActivity code = next(registe, TestingCodeActivity.class);
        assertTrue(registe.isFinishing());

        // The number is masked in the middle: 13911110001 shows as 139****0001 after the +86
        // prefix.
        assertEquals("+86   139****0001", text(code, R.id.activity_testing_code_phone_num));
        type(code, R.id.activity_testing_code_input, sms("13911110001", "1"));
        type(code, R.id.et_pwd, "abc12345");
        tap(code, R.id.activity_testing_code_login_btn);
        waitUntil(code::isFinishing, 10);
        assertEquals("注册成功，请登录", toast());

        // The account exists: the password set at sign-up logs in.
        type(login, R.id.activity_login_phone_num, "13911110001");
        type(login, R.id.activity_login_phone_password, "abc12345");
        tap(login, R.id.activity_login_btn);
        waitUntil(login::isFinishing, 10);
        // Here the new account's nickname is a fixed prefix plus the last four digits of the
        // registered number, 0001.
        assertEquals("用户0001", SharedPreferenceUtil.getLoginUser().getNickName());
    }
}
