package com.zenvivex.ynyn.shortvideo;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.service.LocationService;
import com.zenvivex.ynyn.bean.UserBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test plumbing for the video screens: the backend stand-in, a login through the app's own calls,
 * the phone's permissions, holding the record button, and waiting for answers.
 */
public abstract class ShortVideoTestBase extends AppTestSupport {

    /** Logs the seed user 13800000001 (real-name authenticated) in the way LoginActivity does. */
    static UserBean login() throws Exception {
        return login("13800000001");
    }

    /** Logs a seed user in the way LoginActivity does (password "test1234"). */
    static UserBean login(String mobile) throws Exception {
        UserBean user = loginAs(mobile, "test1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        return user;
    }

    /** Launches the activity the last started intent names, which must be of the given type. */
    static <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextStarted();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = launch(type, intent);
        idle();
        return activity;
    }

    /** The main screen's add-video button, as a logged-in, real-name authenticated user taps it. */
    static VideoRecordActivity openRecorder() throws Exception {
        login();
        whereThePhoneIs();
        MainBottomActivity main = launch(MainBottomActivity.class, null);
        idle();
        main.findViewById(R.id.add_video).performClick();
        idle();
        return follow(VideoRecordActivity.class);
    }

    /** The phone's last known place is in Shenzhen, and LocationService (started by the main screen) has read it. */
    static void whereThePhoneIs() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.5431);
        here.setLongitude(114.0579);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
        Robolectric.buildIntentService(LocationService.class, new Intent()).create().handleIntent();
    }

    /** Holds the record button for about ms milliseconds of wall-clock time. */
    static void holdRecord(VideoRecordActivity recorder, long ms) throws InterruptedException {
        View record = recorder.findViewById(R.id.record);
        record.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        record.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
    }

    /** Records a take of a little over 2 s and joins it; answers the screen the recorder opens. */
    static Intent recordAndConcat(VideoRecordActivity recorder, boolean edit) throws InterruptedException {
        holdRecord(recorder, 2300);
        recorder.findViewById(R.id.concat).performClick();
        idle();
        clickDialogButton(edit ? android.R.id.button1 : android.R.id.button2);
        waitFor("the joined take", recorder::isFinishing);
        Intent next = nextStarted();
        assertNotNull(next);
        return next;
    }

    static void clickDialogButton(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        dialog.findViewById(id).performClick();
        idle();
    }

    static void idle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** The first view under root showing exactly this text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
