/*
 * Checks the input rules of the account screens. A malformed mainland mobile and an empty
 * forgotten-password mobile are refused with a toast and no screen started. An already registered
 * mobile gets the server's refusal. Sign-up asks for a password after the code and refuses one
 * that is not 6 to 16 letters and digits.
 */
package com.zenvivex.ynyn.login;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.login.ForgetPwd.ForgetPwdActivity;
import com.zenvivex.ynyn.module.login.Registe.RegisteActivity;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.login.testingCode.TestingCodeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The checks the account screens make before and after asking the backend. */
public class LoginRulesTest extends LoginTestSupport {

    @Test
    public void invalidMobileForChinaIsRefusedOnTheSpot() {
        LoginActivity login = openLogin();
        // 12345 is not a valid mainland mobile under the default +86, so the toast appears at once
        // without waiting for a request.
        type(login, R.id.activity_login_phone_num, "12345");
        type(login, R.id.activity_login_phone_password, "test1234");
        tap(login, R.id.activity_login_btn);
        assertEquals("请输入正确的手机号", toast());
        // Nothing was started past the login screen.
        assertNull(nextScreen(login));
    }

    @Test
    public void emptyPhoneOnForgottenPassword() {
        LoginActivity login = openLogin();
        tap(login, R.id.activity_login_phone_forget_password);
        ForgetPwdActivity forget = open(login, ForgetPwdActivity.class);
        tap(forget, R.id.btn_code);
        assertEquals("请输入手机号", toast());
        assertNull(nextScreen(forget));
    }

    @Test
    public void registeredPhoneCannotRegisterAgain() {
        LoginActivity login = openLogin();
        tap(login, R.id.activity_login_regist_from_phone);
        RegisteActivity registe = open(login, RegisteActivity.class);
        // 13800000001 already exists on the server, as other tests log in with it; waitToast is
        // needed because this refusal comes from the server.
        type(registe, R.id.activity_regist_phone_num, "13800000001");
        tap(registe, R.id.activity_regist_getcode_btn);
        waitToast("该手机号已注册");
        assertNull(nextScreen(registe));
    }

    @Test
    public void signUpPasswordMustBeLettersAndDigits() {
        LoginActivity login = openLogin();
        tap(login, R.id.activity_login_regist_from_phone);
        RegisteActivity registe = open(login, RegisteActivity.class);
        type(registe, R.id.activity_regist_phone_num, "13911110007");
        tap(registe, R.id.activity_regist_getcode_btn);
        TestingCodeActivity code = next(registe, TestingCodeActivity.class);
        // Type "1" is the sign-up code type.
        type(code, R.id.activity_testing_code_input, sms("13911110007", "1"));
        tap(code, R.id.activity_testing_code_login_btn);
        // On sign-up the code alone is not enough: without a password the screen asks for one.
        assertEquals("请设置登录密码", toast());
        // "abc" fails both the six-character minimum and the letters-and-digits mix.
        type(code, R.id.et_pwd, "abc");
        tap(code, R.id.activity_testing_code_login_btn);
        assertEquals("密码须为6-16位字母和数字的组合", toast());
    }
}
