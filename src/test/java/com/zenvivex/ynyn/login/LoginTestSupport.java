package com.zenvivex.ynyn.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drives the account screens the way a user does: from the main screen's tabs, by tap and type. */
abstract class LoginTestSupport extends AppTestSupport {


    /** The app's start: the main screen; the mine tab needs a login, so it opens LoginActivity. */
    static LoginActivity openLogin() {
        MainBottomActivity main = launch(MainBottomActivity.class, null);
        tap(main, R.id.mine_btn);
        return open(main, LoginActivity.class);
    }

    /** The next screen the app asked for, past the system's permission screen; null if none. */
    static Intent nextScreen(Activity from) {
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
            if (next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    /** Opens the screen the activity asked for, which must be of the given class. */
    static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent next = nextScreen(from);
        assertTrue("no screen was asked for", next != null);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(expected, next);
    }

    /** Waits until the activity asks for another screen, then opens that one. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextScreen(from)) != null, 10);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return launch(expected, next[0]);
    }

    static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("not shown: " + activity.getResources().getResourceEntryName(id), view != null && view.isShown());
        view.performClick();
        idleFor(0.05);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the last toast, the app's own toast view or a plain one. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null && toast.getView().findViewById(R.id.toast_text) != null) {
            return ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    static void waitToast(String expected) {
        waitUntil(() -> expected.equals(toast()), 10);
    }

    static boolean loggedIn() {
        return SharedPreferenceUtil.getLogin() && SharedPreferenceUtil.getLoginUser() != null;
    }

    /** An account that only this test uses (the backend stand-in lives as long as the test run). */
    static String account(String mobile, String password) {
        server.state().addAccount(mobile, password);
        return mobile;
    }

    /** The code the backend stand-in last sent (what the user reads off the SMS). */
    static String sms(String mobile, String type) {
        return server.state().lastCode(mobile, type);
    }
}
