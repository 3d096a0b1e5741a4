package com.zenvivex.ynyn.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.root.AbstractPresenter;
import com.zenvivex.ynyn.utils.HttpUtil;

import org.junit.After;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the social tests share: a session as the login screen leaves it, a follow done by another user, rows of a list. */
abstract class SocialTestSupport extends AppTestSupport {

    /** Logs a seed user in as LoginActivity does, past the first-start dialogs. */
    static UserBean login(String mobile) throws Exception {
        return loginPastFirstStart(mobile, "test1234");
    }

    /** The logged-in user follows (status 1) or unfollows (0) a user through the app's own API. */
    static String follow(long userId, int status) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", String.valueOf(userId));
        map.put("status", String.valueOf(status));
        return HttpUtil.create(HomeApi.class).addFriendV2("v1", AbstractPresenter.staticCreateHeader(),
                AbstractPresenter.staticCreateRequestBody(map)).blockingFirst().getFlag();
    }

    /** Lets the last tap's posted work run (ButterKnife's debounce re-enables clicks for every later test). */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper and its clock (delayed posts, animations) until the condition holds. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The main screen on the message tab. */
    static MainBottomActivity openMessages() {
        MainBottomActivity main = launch(MainBottomActivity.class);
        idleFor(0.1);
        main.findViewById(R.id.message_btn).performClick();
        await(() -> main.findViewById(R.id.tv_mine) != null);
        idleFor(0.1);
        while (nextStarted(main) != null) {
            // what the main screen asked for on its own (permissions)
        }
        return main;
    }

    /** The main screen on the logged-in user's profile tab. */
    static MainBottomActivity openProfile() {
        MainBottomActivity main = launch(MainBottomActivity.class);
        idleFor(0.1);
        main.findViewById(R.id.mine_btn).performClick();
        await(() -> main.findViewById(R.id.layout_attention) != null && main.findViewById(R.id.fragment_mine_add_user) != null);
        idleFor(0.5);
        while (nextStarted(main) != null) {
            // what the main screen asked for on its own (permissions)
        }
        return main;
    }

    /**
     * Launches the activity the given one started last, with its intent passed through a Parcel as the
     * system does (so a Serializable extra reaches it as a copy, not as the starter's own object).
     */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = nextStarted(from);
        assertTrue("no activity was started", next != null);
        assertTrue("started " + next.getComponent(), expected.getName().equals(next.getComponent().getClassName()));
        Parcel parcel = Parcel.obtain();
        next.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return launch(expected, copy);
    }

    static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, (Intent) null);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int rows(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The laid-out row of a list at the given position (the list is measured first). */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Text of the latest toast: RxToast's plain one or MineToast's own view. */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (t.getView() != null && t.getView().findViewById(R.id.toast_text) != null) {
            return text(t.getView(), R.id.toast_text);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent nextStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }
}
