/*
 * Exercises the home screen's watch-reward ring and its score counter, and the home tab's reload.
 * play moves the main looper on in 100 ms steps, so the ring's timer advances only while a video
 * actually plays. A logged-in user's ring fills while playing and stops on pause; after a full
 * round the counter moves from 0/8 to 1/8. A session without login shows no ring. Tapping the home
 * tab again empties and refills the feed.
 */
package com.zenvivex.ynyn.home;

import android.widget.TextView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.home.video.VideoFragment;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.view.CustomPlayerView;
import com.zenvivex.ynyn.widget.CircleProgressView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: the watch reward ring and the home tab's refresh. */
public class WatchRewardTest extends HomeTestBase {

    /** Lets the phone's clock run on by the given seconds, in small steps. */
    static void play(double seconds) {
        // Runs seconds × 10 steps of 100 ms each; play(2.5) gives 25 steps, which is 2.5 s of
        // looper time. The short idleFor between steps lets other queued work run.
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            idleFor(0.01);
        }
    }

    @Test
    public void ringFillsWhileAVideoPlaysAndEarnsTheScore() throws Exception {
        login(USER1);
        MainBottomActivity activity = startHome();
        VideoFragment page = child(activity, VideoFragment.class);
        // Only videos with ids under 1000 are used, so the player has playable media for the ring
        // to follow.
        AuthorPageTest.showVideo(page, v -> v.getId() < 1000);
        CircleProgressView ring = activity.findViewById(R.id.circleProgressView);
        TextView count = activity.findViewById(R.id.tv_num);
        // The counter starts at 0/8 once the user's score has been loaded.
        waitUntil(() -> "0/8".equals(String.valueOf(count.getText())), 10);

        play(10);
        int progress = ring.getProgress();
        // After 10 s the ring must be partly filled: above 20 but not yet 100.
        assertTrue("ring filled to " + progress, progress > 20 && progress < 100);

        // a full round of 30 s of playing earns the score: the server counts it and the home shows 1/8
        play(25);
        waitUntil(() -> "1/8".equals(String.valueOf(count.getText())), 10);
        assertEquals("+1", String.valueOf(((TextView) activity.findViewById(R.id.tv_score)).getText()));
    }

    @Test
    public void ringStopsWhileThePlayerIsPaused() throws Exception {
        login(USER3);
        MainBottomActivity activity = startHome();
        VideoFragment page = child(activity, VideoFragment.class);
        AuthorPageTest.showVideo(page, v -> v.getId() < 1000);
        CircleProgressView ring = activity.findViewById(R.id.circleProgressView);
        // Plays for 5 s first, so the ring has some progress to hold.
        play(5);
        CustomPlayerView view = currentItem(page.getView(), R.id.vp_main).findViewById(R.id.play_view);
        view.getPlayer().setPlayWhenReady(false);
        // One more second lets the pause settle before the baseline is read.
        play(1);
        int progress = ring.getProgress();
        play(10);
        // Ten further seconds of looper time must leave the ring exactly where it stopped.
        assertEquals(progress, ring.getProgress());
    }

    @Test
    public void guestHasNoRing() {
        // No login call here, so the screen opens as a guest.
        MainBottomActivity activity = startHome();
        waitForItem(child(activity, VideoFragment.class), R.id.vp_main);
        play(5);
        assertEquals(android.view.View.INVISIBLE, activity.findViewById(R.id.layout_add_score).getVisibility());
        assertEquals(0, ((CircleProgressView) activity.findViewById(R.id.circleProgressView)).getProgress());
    }

    @Test
    public void tappingTheHomeTabAgainReloadsTheFeed() {
        MainBottomActivity activity = startHome();
        VideoFragment page = child(activity, VideoFragment.class);
        waitForItem(page, R.id.vp_main);
        activity.findViewById(R.id.home_btn).performClick();
        // The feed is emptied at once by the click, before any reload answer has arrived.
        assertEquals(0, feed(page.getView(), R.id.vp_main).size());
        waitForItem(page, R.id.vp_main);
        assertTrue(feed(page.getView(), R.id.vp_main).size() > 0);
    }
}
