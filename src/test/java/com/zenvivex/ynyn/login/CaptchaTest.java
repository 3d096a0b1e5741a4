package com.zenvivex.ynyn.login;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.login.ForgetPwd.ForgetPwdActivity;
import com.zenvivex.ynyn.module.login.ForgetSetPwd.ForgetSetPwdActivity;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.login.testingCode.TestingCodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * After five codes within the hour the backend asks for a captcha; the captcha runs and
 * its token goes with the request (the backend sends no code without it).
 */
public class CaptchaTest extends LoginTestSupport {

    @Test
    public void captchaRunsBeforeTheCodeWhenAsked() {
        String phone = account("13922220006", "pass1234");
        LoginActivity login = openLogin();
        tap(login, R.id.activity_login_use_code);
        type(login, R.id.activity_login_code_inputNum, phone);
        tap(login, R.id.activity_login_btn);
        TestingCodeActivity code = next(login, TestingCodeActivity.class);
        // Codes 2 to 5 go out plainly, the sixth only after the captcha.
        for (int i = 2; i <= 6; i++) {
            ShadowToast.reset();
            tap(code, R.id.tv_voice_code);
            waitToast("语音验证拨打成功，请注意接听");
        }

        // The forgotten-password screen runs the captcha too, then moves on to the code.
        code.finish();
        tap(login, R.id.activity_login_use_password);
        tap(login, R.id.activity_login_phone_forget_password);
        ForgetPwdActivity forget = open(login, ForgetPwdActivity.class);
        type(forget, R.id.et_phone, phone);
        tap(forget, R.id.btn_code);
        ForgetSetPwdActivity set = next(forget, ForgetSetPwdActivity.class);
        assertEquals(phone, set.getIntent().getStringExtra("phone"));
    }
}
