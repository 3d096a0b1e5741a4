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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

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

        // the page's cursor is kept in Room: the last video of the page and how many were seen
        int pageSize = feed(page.getView(), R.id.vp_main).size();
        assertEquals(1 + pageSize, lastIndex().getLookIndex());
        assertEquals(feed(page.getView(), R.id.vp_main).getData(pageSize - 1).getLast_index(), lastIndex().getLastIndex());

        // swipe to the next videos until one of the seed's (those the stand-in serves as playable
        // media; uploads by other tests are not) is in front: the player opens it and plays it
        ViewPager2 pager = page.getView().findViewById(R.id.vp_main);
        pager.setCurrentItem(1, false);
        waitUntil(() -> currentItem(page.getView(), R.id.vp_main) != null && shownVideo(page.getView(), R.id.vp_main) != first, 10);
        assertNotEquals(first.getId(), shownVideo(page.getView(), R.id.vp_main).getId());
        View seed = AuthorPageTest.showVideo(page, v -> v.getId() < 1000);
        Player playing = ((CustomPlayerView) seed.findViewById(R.id.play_view)).getPlayer();
        assertEquals(shownVideo(page.getView(), R.id.vp_main).getSrc_mp4_adress(), playing.getCurrentMediaItem().playbackProperties.uri.toString());
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return playing.isPlaying() && playing.getCurrentPosition() > 0;
        }, 30);

        // near the end of the page the next one is loaded
        pager.setCurrentItem(pageSize - 1, false);
        waitUntil(() -> feed(page.getView(), R.id.vp_main).size() > pageSize, 15);
        assertEquals(1 + feed(page.getView(), R.id.vp_main).size(), lastIndex().getLookIndex());
    }
}
