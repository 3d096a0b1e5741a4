/*
 * Walks the user's route from the main screen's mine tab through the side menu's user check entry
 * to the identity card screen, then checks that screen's own fields once the backend's answer has
 * arrived; closeAll after each test destroys what the test opened.
 */
package com.zenvivex.ynyn.user;

import android.view.View;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.authentication.identitycard.IdentityCardActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zenvivex.ynyn.user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Real-name authentication: the saved state read back from the backend locks the identity card form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UserTestSupport.PHONE)
public class RealNameTest extends AppTestSupport {

    @After
    public void close() {
        // Runs after each test, whether it passed or failed.
        closeAll();
    }

    @Test
    public void authenticatedIdentityCardIsShownLocked() throws Exception {
        login("13800000001", "test1234");
        MainBottomActivity main = start(MainBottomActivity.class);
        View mine = mineTab(main);
        tap(mine.findViewById(R.id.fragment_mine_more));
        tap(mine.findViewById(R.id.slide_user_check));
        // open fails unless the user check tap made the main screen start IdentityCardActivity,
        // then builds that screen from the very intent it was started with.
        IdentityCardActivity card = open(main, IdentityCardActivity.class).get();
        // The saved state comes back from the backend asynchronously; the name field holding the
        // saved name is the sign it was applied before the lock checks below.
        await("auth state", () -> "王小明".equals(text(card, R.id.et_name)));
        assertFalse(card.findViewById(R.id.et_id_card).isEnabled());
        assertEquals(View.GONE, card.findViewById(R.id.layout_auth).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_auth_notice).getVisibility());
    }
}
