package com.zenvivex.ynyn.home;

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
        if (video.isFlag_praise()) {
            item.findViewById(R.id.video_user_like).performClick();
            waitUntil(() -> !video.isFlag_praise(), 10);
        }
        int before = server.state().videoCount(video.getId(), "likes");

        ((LikeButton) item.findViewById(R.id.video_user_like)).performClick();
        waitUntil(() -> video.isFlag_praise(), 10);
        assertEquals(before + 1, server.state().videoCount(video.getId(), "likes"));
        assertEquals(String.valueOf(before + 1), text(currentItem(page.getView(), R.id.vp_main), R.id.video_user_num));

        currentItem(page.getView(), R.id.vp_main).findViewById(R.id.video_user_like).performClick();
        waitUntil(() -> !video.isFlag_praise(), 10);
        assertEquals(before, server.state().videoCount(video.getId(), "likes"));
    }

    @Test
    public void guestTappingLikeGoesToLogin() {
        MainBottomActivity activity = startHome();
        VideoFragment page = child(activity, VideoFragment.class);
        View item = waitForItem(page, R.id.vp_main);
        item.findViewById(R.id.video_user_like).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
