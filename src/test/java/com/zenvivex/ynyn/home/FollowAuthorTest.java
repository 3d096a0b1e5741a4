/*
 * Checks that the follow button on a feed item follows the author on the server and switches the
 * item to its followed look.
 */
package com.zenvivex.ynyn.home;

import android.view.View;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.module.home.video.VideoFragment;
import com.zenvivex.ynyn.module.main.MainBottomActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: follow a video's author from the feed. */
public class FollowAuthorTest extends HomeTestBase {

    @Test
    public void followButtonFollowsTheAuthor() throws Exception {
        login(USER3);
        MainBottomActivity activity = startHome();
        VideoFragment page = child(activity, VideoFragment.class);
        waitForItem(page, R.id.vp_main);
        // a video whose author user 3 does not follow yet
        int index = 0;
        // Scans the feed from index 0, skipping videos that user 3 posted and authors user 3
        // already follows on the server. The first index left is the one the test uses.
        while (feed(page.getView(), R.id.vp_main).getData(index).getUser_id() == 3
                || server.state().follows(3, feed(page.getView(), R.id.vp_main).getData(index).getUser_id())) {
            index++;
        }
        ((androidx.viewpager2.widget.ViewPager2) page.getView().findViewById(R.id.vp_main)).setCurrentItem(index, false);
        VideoBean video = feed(page.getView(), R.id.vp_main).getData(index);
        waitUntil(() -> currentItem(page.getView(), R.id.vp_main) != null && shownVideo(page.getView(), R.id.vp_main) == video, 10);
        View item = currentItem(page.getView(), R.id.vp_main);
        // The follow button is only expected on an unfollowed author's item.
        assertEquals(View.VISIBLE, item.findViewById(R.id.video_user_add_like).getVisibility());

        item.findViewById(R.id.video_user_add_like).performClick();
        // The bean's focus flag turns true once the app has handled the follow. The server and the
        // focus mark on the re-fetched current item are then checked.
        waitUntil(() -> video.isFocus_flag(), 10);
        assertTrue(server.state().follows(3, video.getUser_id()));
        assertEquals(View.VISIBLE, currentItem(page.getView(), R.id.vp_main).findViewById(R.id.video_is_focus).getVisibility());
    }
}
