/*
 * Logs in account 3, goes from the mine tab's side menu to the teen mode settings and on to its
 * switch screen, turns teen mode on through the backend, checks that the profile's fans entry and
 * profile editor refuse while it is on, then turns it off again. The main screen, settings screen
 * and switch screen all stay alive together, so the gates are tapped on the same mine tab view and
 * the same switch screen is tapped again at the end.
 */
package com.zenvivex.ynyn.user;

import android.view.View;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.user.young.TeenagersActivity;
import com.zenvivex.ynyn.module.user.young.TeenagersUtilActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zenvivex.ynyn.user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Teen mode: switched on at the backend from the side menu; the profile's gates follow it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UserTestSupport.PHONE)
public class TeenModeTest extends AppTestSupport {

    @After
    public void close() {
        // Runs after each test, whether it passed or failed.
        closeAll();
    }

    @Test
    public void teenModeOnClosesTheListsAndTheEditor() throws Exception {
        login("13800000003", "test1234");
        MainBottomActivity main = start(MainBottomActivity.class);
        View mine = mineTab(main);
        tap(mine.findViewById(R.id.fragment_mine_more));
        tap(mine.findViewById(R.id.slide_user_protecd_child));
        TeenagersUtilActivity util = follow(main, TeenagersUtilActivity.class);
        // Teen mode starts off for this account.
        assertEquals("未开启", text(util, R.id.tv_teenager_type));
        tap(util.findViewById(R.id.layout_teenager_switch));
        TeenagersActivity teen = follow(util, TeenagersActivity.class);
        tap(teen.findViewById(R.id.btn_teenager_type));
        // Switching goes through the backend, so the new label is awaited rather than checked at
        // once.
        await("switched on", () -> "青少年模式已开启".equals(text(teen, R.id.tv_teenager_type)));
        assertEquals("关闭青少年模式", text(teen, R.id.btn_teenager_type));
        // The stored login user carries the switched state after the backend's answer.
        assertTrue(SharedPreferenceUtil.getLoginUser().isTeenagers_status());

        // the profile's gates read the switched state
        tap(mine.findViewById(R.id.layout_fans));
        assertEquals("您当前处于青少年模式", toast());
        tap(mine.findViewById(R.id.fragment_mine_edit_data));
        // null: the edit tap started no screen with a class.
        assertNull(lastStarted(main));

        // and off again
        tap(teen.findViewById(R.id.btn_teenager_type));
        await("switched off", () -> "青少年模式未开启".equals(text(teen, R.id.tv_teenager_type)));
    }
}
