/*
 * Checks the mine tab of the bottom navigation in two states. Logged in, the profile header's
 * nickname, ID line and signature show the logged-in account's profile. Logged out, tapping the
 * tab starts the login screen instead.
 */
package com.zenvivex.ynyn.user;

import android.content.Intent;
import android.view.View;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zenvivex.ynyn.user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;

/** The mine tab: profile header from user/my_info; logged out it opens login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UserTestSupport.PHONE)
public class MineTabTest extends AppTestSupport {

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void mineTabShowsMyProfile() throws Exception {
        UserBean me = login("13800000001", "test1234");
        MainBottomActivity main = start(MainBottomActivity.class);
        View mine = mineTab(main);
        assertEquals("小明", text(mine, R.id.fragment_mine_nick_name));
        // The ID line is built from the id_number that login returned, so the expected text
        // follows whichever account the test logs in with.
        assertEquals("ID:" + me.getId_number(), text(mine, R.id.tv_id));
        assertEquals("爱生活爱拍视频", text(mine, R.id.fragment_mine_persion_info));
    }

    @Test
    public void loggedOutMineTabOpensLogin() {
        // No login is made in this test, so the tab is tapped while logged out.
        MainBottomActivity main = start(MainBottomActivity.class);
        tap(main.findViewById(R.id.mine_btn));
        assertEquals(LoginActivity.class.getName(), lastStarted(main));
    }
}
