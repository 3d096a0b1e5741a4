/*
 * Drives password login on the login screen. A good phone and password finish the screen and store
 * the user and token in SharedPreferenceUtil, and a new main screen then counts the user as logged
 * in. A wrong password leaves the screen open and the login flag false, and shows the backend's
 * message.
 */
package com.zenvivex.ynyn.login;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.utils.JwtUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in with phone and password; the login holds when the main screen starts again. */
public class PasswordLoginTest extends LoginTestSupport {

    @Test
    public void logInWithPassword() {
        LoginActivity login = openLogin();
        type(login, R.id.activity_login_phone_num, "13800000001");
        type(login, R.id.activity_login_phone_password, "test1234");
        tap(login, R.id.activity_login_btn);
        waitUntil(login::isFinishing, 10);

        assertTrue(loggedIn());
        assertEquals("小明", SharedPreferenceUtil.getLoginUser().getNickName());
        assertFalse(SharedPreferenceUtil.getJWT().isEmpty());
        // The id parsed from the stored token has to equal the stored user's id, which ties the
        // token to that account.
        assertEquals(SharedPreferenceUtil.getLoginUser().getId(), JwtUtil.JWTParse(login, SharedPreferenceUtil.getJWT()));
        assertEquals("登录成功", toast());

        // A new main screen finds the login: the mine tab no longer asks for it.
        MainBottomActivity main = launch(MainBottomActivity.class, null);
        tap(main, R.id.mine_btn);
        // Null means the mine tab starts no screen, because the new main screen finds the kept
        // login.
        assertNull(nextScreen(main));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = openLogin();
        type(login, R.id.activity_login_phone_num, "13800000002");
        type(login, R.id.activity_login_phone_password, "wrong999");
        tap(login, R.id.activity_login_btn);
        waitToast("账号或密码错误");
        // A failed login keeps the screen open, so the test waits on the toast instead of on the
        // screen finishing.
        assertFalse(login.isFinishing());
        assertFalse(SharedPreferenceUtil.getLogin());
    }
}
