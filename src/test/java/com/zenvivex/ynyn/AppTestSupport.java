package com.zenvivex.ynyn;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvivex.ynyn.bean.LoginRequestBean;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.http.impl.AppPresent;
import com.zenvivex.ynyn.utils.GsonUtil;
import com.zenvivex.ynyn.utils.MD5Util;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend stand-in runs in-process, the app is pointed at it by
 * the ynyn.server setting, and activities are driven as the phone would drive them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected static StubServer server;

    /** Each test class gets a backend stand-in of its own, fresh from the seed data. */
    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("ynyn.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Each test is a new start of the app's process: no event subscribers left from the screens of
     * an earlier test, and taps not held back by the debounce of an earlier test's last tap.
     */
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Logs a seed user in as LoginActivity does: the login answer is the JWT, then my_info is the stored user. */
    public static UserBean loginAs(String mobile, String password) throws Exception {
        LoginRequestBean bean = new LoginRequestBean();
        bean.setType(1);
        bean.setMobile(mobile);
        bean.setPassword(MD5Util.getMD5Str(password + "ynynlogin").toLowerCase());
        bean.setInternational_code("86");
        retrofit2.Response<okhttp3.ResponseBody> answer = AppPresent.getInstance().login(bean).execute();
        assertTrue("login refused: " + answer.code(), answer.body() != null);
        SharedPreferenceUtil.setJWT(answer.body().string());
        UserBean user = GsonUtil.praseJsonToModel(AppPresent.getInstance().getUserInfo().execute().body().string(), UserBean.class);
        SharedPreferenceUtil.setLogin(true);
        SharedPreferenceUtil.setLoginUser(user);
        return user;
    }

    /**
     * Logs in as loginAs does, on a phone past its first start: the protocol agreed, today's teenager-mode reminder seen,
     * the feed ads' permissions allowed (else the ad may ask for them between a tap and the screen it opens).
     */
    public static UserBean loginPastFirstStart(String mobile, String password) throws Exception {
        UserBean user = loginAs(mobile, password);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SharedPreferenceUtil.setAragreeProtocol(true);
        SharedPreferenceUtil.setTeenagerTime(System.currentTimeMillis());
        return user;
    }

    /** Creates, starts and resumes an activity, as the system does when it is launched. */
    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        return controller.setup().get();
    }

    /** Launches the activity that the given one asked to start last, with its intent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity was started", next != null);
        assertTrue("started " + next.getComponent(), next.getComponent().getClassName().equals(expected.getName()));
        return launch(expected, next);
    }

    /** Runs the main looper (and so the answers of background requests) until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition, double seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    protected static int items(RecyclerView recyclerView) {
        return recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }

    protected static View item(RecyclerView recyclerView, int position) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        recyclerView.layout(0, 0, 1080, recyclerView.getMeasuredHeight());
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets timers and background work run for a while. */
    protected static void idleFor(double seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The shown view whose text is the given text, or null. */
    protected static View findByText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
