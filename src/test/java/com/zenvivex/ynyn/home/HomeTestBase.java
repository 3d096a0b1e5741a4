package com.zenvivex.ynyn.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.db.AppDatabase;
import com.zenvivex.ynyn.db.entity.VideoIndexCacheEntity;
import com.zenvivex.ynyn.module.home.adapter.VideoViewAdapter;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.module.home.video.VideoFragment;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import android.app.Activity;
import android.content.Intent;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.zenvivex.ynyn.utils.ExoVideoPlayer;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.junit.Before;

import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.Executors;

/**
 * Home area tests: the main screen's home tab, signed in as a seed user the way the login screen
 * does it (password login, then the user info), or as a guest.
 */
public abstract class HomeTestBase extends AppTestSupport {

    /** Seed users: 1 follows 2 and 3; 3 follows nobody. */
    static final String USER1 = "13800000001";
    static final String USER3 = "13800000003";

    /**
     * Each test is a fresh app with its own files folder, but the player's video cache and data
     * sources are static: drop the ones an earlier test made, as a new process would not have them.
     */
    @Before
    public void freshPlayerStatics() throws Exception {
        // ButterKnife takes taps again only after a message on the main looper; one left from an
        // earlier test would drop this test's taps
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        for (String name : new String[]{"sCache", "sDataSourceFactory", "sDatabaseProvider", "sTrackSelector",
                "sExtractorsFactory", "sMediaSourceFactory", "sOkHttpDataSourceFactory"}) {
            Field f = ExoVideoPlayer.class.getDeclaredField(name);
            f.setAccessible(true);
            Object old = f.get(null);
            if (old instanceof Cache) {
                ((Cache) old).release();
            }
            f.set(null, null);
        }
    }

    @After
    public void logout() {
        SharedPreferenceUtil.setLogin(false);
        SharedPreferenceUtil.setJWT("");
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Creates, starts and resumes an activity, as the system does when it is launched. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        started.add(c);
        return c.setup().get();
    }

    /** Closes the screens a test opened, so their players, timers and event subscribers stop. */
    @After
    public void closeOpened() {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<?> c = started.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        started.clear();
    }

    /** Opens the activity the given one started last, checking it is the expected one. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // requests for the system's screens (permissions) name no activity of the app
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("no activity was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    static UserBean login(String mobile) throws Exception {
        return loginAs(mobile, "test1234");
    }

    static MainBottomActivity startHome() {
        return open(MainBottomActivity.class, null);
    }

    /** A fragment of the given type anywhere in the activity's fragment tree. */
    static <T extends Fragment> T child(FragmentActivity activity, Class<T> cls) {
        return find(activity.getSupportFragmentManager().getFragments(), cls);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), cls) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The item view the feed pager shows now. */
    static View currentItem(View pagerHost, int pagerId) {
        ViewPager2 pager = pagerHost.findViewById(pagerId);
        RecyclerView rv = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pager.getCurrentItem());
        return holder == null ? null : holder.itemView;
    }

    static String text(View root, int id) {
        View v = root.findViewById(id);
        return v == null ? null : String.valueOf(((android.widget.TextView) v).getText());
    }

    static VideoViewAdapter feed(View host, int pagerId) {
        return (VideoViewAdapter) ((ViewPager2) host.findViewById(pagerId)).getAdapter();
    }

    /** The video the feed pager shows now. */
    static VideoBean shownVideo(View host, int pagerId) {
        ViewPager2 pager = host.findViewById(pagerId);
        return feed(host, pagerId).getData(pager.getCurrentItem());
    }

    /** Waits until the pager shows an item with a title. */
    static View waitForItem(Fragment page, int pagerId) {
        waitUntil(() -> page.getView() != null && currentItem(page.getView(), pagerId) != null
                && feed(page.getView(), pagerId).size() > 0, 15);
        return currentItem(page.getView(), pagerId);
    }

    /** Text of the last toast, the app's own (custom view) or a plain one. */
    static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            android.widget.TextView tv = toast.getView().findViewById(com.zenvivex.ynyn.R.id.toast_text);
            if (tv != null) {
                return String.valueOf(tv.getText());
            }
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Room reads are not allowed on the main thread. */
    static VideoIndexCacheEntity lastIndex() throws Exception {
        AppDatabase db = MyApplication.getAppComponent().appDatabase();
        return Executors.newSingleThreadExecutor().submit(() -> db.videoIndexCacheDao().findLast()).get();
    }
}
