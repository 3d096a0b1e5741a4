package com.zenvivex.ynyn.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;

/** Shared steps of the user-area tests: the backend stand-in, a logged-in session, waiting for answers. */
final class UserTestSupport {
    /** A phone-sized screen, so the profile header leaves room for its tabs. */
    static final String PHONE = "w411dp-h891dp";

    /** The tests extend AppTestSupport, which starts the backend stand-in and sets ynyn.server. */
    static void server() {
        if (System.getProperty("ynyn.server") == null) {
            throw new IllegalStateException("the backend stand-in is not running (extend AppTestSupport)");
        }
    }

    /** Logs in the way LoginActivity does (the login call's body is the JWT, then my_info is the user), past the first-start dialogs. */
    static UserBean login(String mobile, String password) throws Exception {
        server();
        return com.zenvivex.ynyn.AppTestSupport.loginPastFirstStart(mobile, password);
    }

    static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    private static final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        server();
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        idle();
        return c.get();
    }

    /**
     * Closes the screens a test opened, as leaving the app does: the profile's tab pages are shared by the
     * whole process and may only sit in one live screen.
     */
    static void closeAll() {
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        opened.clear();
        idle();
    }

    /** Creates and shows the activity the given one asked to start last (kept as a controller, to close it again). */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null || !next.getComponent().getClassName().equals(cls.getName())) {
            fail("expected " + cls.getSimpleName() + " to be started, got " + next);
        }
        ActivityController<T> c = Robolectric.buildActivity(cls, next).setup();
        opened.add(c);
        idle();
        return c;
    }

    /**
     * Opens the main screen's mine tab and waits for the profile header of the logged-in user; answers the tab's
     * own view (the home feed holds an author page with the same view ids).
     */
    static View mineTab(com.zenvivex.ynyn.module.main.MainBottomActivity main) {
        String nickName = SharedPreferenceUtil.getLoginUser().getNickName();
        tap(main.findViewById(com.zenvivex.ynyn.R.id.mine_btn));
        await("profile header", () -> {
            View v = mineView(main);
            return v != null && nickName.equals(text(v, com.zenvivex.ynyn.R.id.fragment_mine_nick_name));
        });
        clearStarted(main);
        return mineView(main);
    }

    static View mineView(androidx.fragment.app.FragmentActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.zenvivex.ynyn.module.user.userMain.UserMainFragment) {
                return f.getView();
            }
        }
        return null;
    }

    /** The view of the mine tab's page (my videos, likes, today's points) of the given type, or null. */
    static View minePage(androidx.fragment.app.FragmentActivity main, Class<?> type) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.zenvivex.ynyn.module.user.userMain.UserMainFragment) {
                for (androidx.fragment.app.Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(page)) {
                        return page.getView();
                    }
                }
            }
        }
        return null;
    }

    /** The shown dialog (newest first) that holds a view with the given id, or null. */
    static android.app.Dialog dialogWith(int id) {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Pauses and resumes a screen this test opened, as coming back to it does. */
    static void comeBackTo(Activity a) {
        for (ActivityController<?> c : opened) {
            if (c.get() == a) {
                c.pause().resume();
            }
        }
        idle();
    }

    /** A tap, then the looper runs (the app's click guard takes taps again only after that). */
    static void tap(View v) {
        v.performClick();
        idle();
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and its clock, for layout passes) until the condition holds: answers come back from the server's threads. */
    static void await(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Text of the latest toast, plain (RxToast) or with the app's own view (MineToast). */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (t.getView() != null && t.getView().findViewById(com.zenvivex.ynyn.R.id.toast_text) != null) {
            return text(t.getView(), com.zenvivex.ynyn.R.id.toast_text);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Forgets what the activity has started so far. */
    static void clearStarted(Activity a) {
        Shadows.shadowOf(a).clearNextStartedActivities();
    }

    /** The class name of the activity the given one started last (intents without a class, like a share sheet, are skipped). */
    static String lastStarted(Activity a) {
        Intent i = lastStartedIntent(a);
        return i == null ? null : i.getComponent().getClassName();
    }

    static Intent lastStartedIntent(Activity a) {
        Intent last = null;
        for (Intent i = Shadows.shadowOf(a).getNextStartedActivity(); i != null; i = Shadows.shadowOf(a).getNextStartedActivity()) {
            if (i.getComponent() != null) {
                last = i;
            }
        }
        return last;
    }

    static Intent nextStarted(Activity a) {
        return Shadows.shadowOf(a).getNextStartedActivity();
    }
}
