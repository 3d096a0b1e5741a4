/*
 * One test walks the side menu: openMenu logs in and opens it, keeping the main screen and mine
 * tab in fields, then the test waits for the version mark, opens the wallet entry and logs out,
 * checking the stored session, the intent back to the main screen and the toast.
 */
package com.zenvivex.ynyn.user;

import android.content.Intent;
import android.view.View;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.user.purse.MyPurseActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zenvivex.ynyn.user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The profile's side menu: version state from the backend, entries, log out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UserTestSupport.PHONE)
public class SideMenuTest extends AppTestSupport {

    @After
    public void close() {
        // Runs after each test, whether it passed or failed.
        closeAll();
    }

    /**
     * Set by openMenu; JUnit makes a new instance for each test, so these never carry over.
     */
    private MainBottomActivity main;
    private View mine;

    private void openMenu() throws Exception {
        login("13800000001", "test1234");
        main = start(MainBottomActivity.class);
        mine = mineTab(main);
        tap(mine.findViewById(R.id.fragment_mine_more));
    }

    @Test
    public void logOutReturnsToTheMainScreenLoggedOut() throws Exception {
        openMenu();
        // the backend names a newer version than this build: the menu marks it
        await("version mark", () -> mine.findViewById(R.id.layout_version).findViewById(R.id.img_tag).getVisibility() == View.VISIBLE);
        tap(mine.findViewById(R.id.slide_user_wallet));
        // lastStarted drains main's started intents, so the logout checks below see only what
        // logout starts.
        assertEquals(MyPurseActivity.class.getName(), lastStarted(main));

        tap(mine.findViewById(R.id.slide_user_logout));
        idle();
        assertFalse(SharedPreferenceUtil.getLogin());
        assertEquals("", SharedPreferenceUtil.getJWT());
        Intent home = lastStartedIntent(main);
        assertEquals(MainBottomActivity.class.getName(), home.getComponent().getClassName());
        // The home type sends the restarted main screen to its home tab.
        assertEquals("home", home.getStringExtra("type"));
        assertEquals("退出登录", toast());
    }
}
