/*
 * Tests liking from the home feed as user 3, by button and by double tap on the player, and as a
 * guest. Each signed-in test reads the server's like count before acting and checks the change
 * against it.
 */
package com.zenvivex.ynyn.home;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.like.LikeButton;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.module.home.video.VideoFragment;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job: like and unlike a video from the feed. */
public class LikeTest extends HomeTestBase {

    @Test
    public void likeAndUnlikeChangeTheCountOnServerAndScreen() throws Exception {
        login(USER3);
        MainBottomActivity activity = startHome();
        VideoFragment page = child(activity, VideoFragment.class);
        View item = waitForItem(page, R.id.vp_main);
        VideoBean video = shownVideo(page.getView(), R.id.vp_main);
        // If the shown video is already liked, the test unlikes it first, so the baseline below is
        // the unliked count.
        if (video.isFlag_praise()) {
            item.findViewById(R.id.video_user_like).performClick();
            waitUntil(() -> !video.isFlag_praise(), 10);
        }
        int before = server.state().videoCount(video.getId(), "likes");

        ((LikeButton) item.findViewById(R.id.video_user_like)).performClick();
        waitUntil(() -> video.isFlag_praise(), 10);
        assertEquals(before + 1, server.state().videoCount(video.getId(), "likes"));
        // The count text is read from the pager's current item after the change.
        assertEquals(String.valueOf(before + 1), text(currentItem(page.getView(), R.id.vp_main), R.id.video_user_num));

        // A second tap unlikes it, and the server count goes back to the baseline.
        currentItem(page.getView(), R.id.vp_main).findViewById(R.id.video_user_like).performClick();
        waitUntil(() -> !video.isFlag_praise(), 10);
        assertEquals(before, server.state().videoCount(video.getId(), "likes"));
    }

    @Test
    public void doubleTapOnThePlayerLikesOnce() throws Exception {
        login(USER3);
        MainBottomActivity activity = startHome();
        VideoFragment page = child(activity, VideoFragment.class);
        // Shows a video that is not liked and has an id below 1000.
        View item = AuthorPageTest.showVideo(page, v -> !v.isFlag_praise() && v.getId() < 1000);
        VideoBean video = shownVideo(page.getView(), R.id.vp_main);
        int before = server.state().videoCount(video.getId(), "likes");
        View player = item.findViewById(R.id.play_view);

        doubleTap(player);
        waitUntil(() -> video.isFlag_praise(), 10);
        assertEquals(before + 1, server.state().videoCount(video.getId(), "likes"));
        // a second double tap on a liked video leaves the like as it is
        doubleTap(player);
        idleFor(1);
        assertEquals(before + 1, server.state().videoCount(video.getId(), "likes"));
    }

    /**
     * Sends two down/up pairs at point (10, 10), starting 150 ms apart, each up 50 ms after its
     * down. The event times are based on the current uptime, which the player's gesture handling
     * can read as one double tap.
     */
    static void doubleTap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void guestTappingLikeGoesToLogin() {
        // A guest's tap on like starts LoginActivity right away; no wait is needed.
        MainBottomActivity activity = startHome();
        VideoFragment page = child(activity, VideoFragment.class);
        View item = waitForItem(page, R.id.vp_main);
        item.findViewById(R.id.video_user_like).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
