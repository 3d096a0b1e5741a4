package com.zenvivex.ynyn.user;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zenvivex.ynyn.user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The mine tab when the backend refuses the stored login as expired: the session is dropped and login opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UserTestSupport.PHONE)
public class ExpiredLoginTest extends AppTestSupport {

    @After
    public void close() {
        closeAll();
        server.state().clockOffsetMs = 0;
    }

    @Test
    public void expiredLoginSendsTheUserToLogin() throws Exception {
        login("13800000001", "test1234");
        // a month later the token (valid 30 days) has expired
        server.state().clockOffsetMs = 31L * 24 * 3600 * 1000;
        MainBottomActivity main = start(MainBottomActivity.class);
        clearStarted(main);
        tap(main.findViewById(R.id.mine_btn));
        await("login screen", () -> LoginActivity.class.getName().equals(lastStarted(main)));
        assertFalse(SharedPreferenceUtil.getLogin());
        assertEquals("", SharedPreferenceUtil.getJWT());
    }
}
