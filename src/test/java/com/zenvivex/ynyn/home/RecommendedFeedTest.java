package com.zenvivex.ynyn.home;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.Player;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.module.home.video.VideoFragment;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.view.CustomPlayerView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job: the recommended feed on the home tab. */
public class RecommendedFeedTest extends HomeTestBase {

    @Test
    public void feedShowsPagesPlaysTheFrontVideoAndLoadsMore() throws Exception {
        MainBottomActivity activity = startHome();
        VideoFragment page = child(activity, VideoFragment.class);
        View item = waitForItem(page, R.id.vp_main);
        VideoBean first = shownVideo(page.getView(), R.id.vp_main);
        assertEquals(first.getUser_name(), text(item, R.id.video_user_name));
        assertTrue(text(item, R.id.video_title).startsWith(first.getTitle()));

        // the front video is handed to the player with its own address
        waitUntil(() -> ((CustomPlayerView) currentItem(page.getView(), R.id.vp_main).findViewById(R.id.play_view)).getPlayer() != null, 10);
        Player player = ((CustomPlayerView) currentItem(page.getView(), R.id.vp_main).findViewById(R.id.play_view)).getPlayer();
        assertEquals(first.getSrc_mp4_adress(), player.getCurrentMediaItem().playbackProperties.uri.toString());
        // the player opens the stand-in's media and plays it
        waitUntil(() -> { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); return player.isPlaying(); }, 10);

        // the page's cursor is kept in Room: the last video of the page and how many were seen
        int pageSize = feed(page.getView(), R.id.vp_main).size();
        assertEquals(1 + pageSize, lastIndex().getLookIndex());
        assertEquals(feed(page.getView(), R.id.vp_main).getData(pageSize - 1).getLast_index(), lastIndex().getLastIndex());

        // swipe to the next video
        ViewPager2 pager = page.getView().findViewById(R.id.vp_main);
        pager.setCurrentItem(1, false);
        waitUntil(() -> currentItem(page.getView(), R.id.vp_main) != null && shownVideo(page.getView(), R.id.vp_main) != first, 10);
        assertNotEquals(first.getId(), shownVideo(page.getView(), R.id.vp_main).getId());

        // near the end of the page the next one is loaded
        pager.setCurrentItem(pageSize - 1, false);
        waitUntil(() -> feed(page.getView(), R.id.vp_main).size() > pageSize, 15);
        assertEquals(1 + feed(page.getView(), R.id.vp_main).size(), lastIndex().getLookIndex());
    }
}
