package com.zenvivex.ynyn.hot;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.bean.UserBean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the hot-area tests (on AppTestSupport): plumbing for the activity, web, shop and goods screens: the backend stand-in, a login through
 * the app's own login calls, and waiting for answers.
 */
public abstract class HotTestBase extends AppTestSupport {

    static StubServer server() {
        return server;
    }

    /** Logs a seed user in the way LoginActivity does (password "test1234"). */
    static UserBean login(String mobile) throws Exception {
        return loginAs(mobile, "test1234");
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = launch(type, intent);
        idle();
        return activity;
    }

    static void idle() {
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Text of the latest toast, plain or with the app's own toast view. */
    static String toast() {
        android.widget.Toast latest = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (latest == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return text != null ? text : textIn(latest.getView());
    }

    private static String textIn(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = textIn(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
