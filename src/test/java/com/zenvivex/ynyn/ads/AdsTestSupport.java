package com.zenvivex.ynyn.ads;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.bean.UserBean;

import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Steps the ad tests share: a session as the login screen leaves it, the shown ads, the analytics events sent. */
abstract class AdsTestSupport extends AppTestSupport {

    /** Logs a seed user in as LoginActivity does, past the first-start dialogs. */
    static UserBean login(String mobile) throws Exception {
        return loginPastFirstStart(mobile, "test1234");
    }

    /** Moves the main looper's clock on, running what was posted for that time (the SDK's timed callbacks). */
    static void runClock(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** The shown placeholder ads (the SDK stand-in's "Ad" blocks) inside a view. */
    static List<View> ads(View root) {
        List<View> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && "Ad".contentEquals(((TextView) v).getText())) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The analytics events the app sent to the Umeng stand-in, as "event {map}". */
    static List<String> events(String eventId) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            if (item.msg.startsWith(eventId + " ")) {
                out.add(item.msg);
            }
        }
        return out;
    }
}
