/*
 * Tests the player screen, reached in two ways: from a feed avatar through the author page, and
 * from the mine tab's video list. They check liking and going back, and deleting user 1's video
 * 103 through the share sheet. The deletion is undone in a finally block so the video is there for
 * other tests.
 */
package com.zenvivex.ynyn.home;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.module.home.author.authorInfo.AuthorInfoActivity;
import com.zenvivex.ynyn.module.home.video.VideoFragment;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.player.PlayerActivity;
import com.zenvivex.ynyn.module.user.mymovie.MyMovieFragment;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job: the player screen, one video with its actions. */
public class PlayerActivityTest extends HomeTestBase {

    /** From the home feed: the avatar of a video of the author, then the author's first video. */
    static PlayerActivity openFromAuthorPage(MainBottomActivity home, int authorId) {
        // Shows a feed video by the given author and taps its avatar to open the author page.
        View item = AuthorPageTest.showVideoOf(child(home, VideoFragment.class), authorId);
        item.findViewById(R.id.video_user_headimg).performClick();
        AuthorInfoActivity author = next(home, AuthorInfoActivity.class);
        RecyclerView videos = author.findViewById(R.id.fragment_mine_recycler);
        // Waits until the author's list has an adapter with items and a bound holder at position
        // 0.
        waitUntil(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() > 0
                && videos.findViewHolderForAdapterPosition(0) != null, 10);
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        PlayerActivity player = next(author, PlayerActivity.class);
        // The player screen is ready once its pager has bound a current item.
        waitUntil(() -> currentItem(player.getWindow().getDecorView(), R.id.vp_main) != null, 10);
        return player;
    }

    @Test
    public void likeInThePlayerAndGoBack() throws Exception {
        login(USER1);
        MainBottomActivity home = startHome();
        // Author 2's first video; user 1 may or may not have liked it already.
        PlayerActivity player = openFromAuthorPage(home, 2);
        View page = player.getWindow().getDecorView();
        VideoBean video = shownVideo(page, R.id.vp_main);
        boolean liked = video.isFlag_praise();
        int before = server.state().videoCount(video.getId(), "likes");

        currentItem(page, R.id.vp_main).findViewById(R.id.video_user_like).performClick();
        waitUntil(() -> video.isFlag_praise() != liked, 10);
        // The count moves by one in the direction of the toggle: down if it was liked, up if not.
        assertEquals(before + (liked ? -1 : 1), server.state().videoCount(video.getId(), "likes"));

        // The back button finishes the player screen.
        player.findViewById(R.id.layout_back).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void ownVideoIsDeletedFromTheMineTab() throws Exception {
        login(USER1);
        MainBottomActivity home = startHome();
        // Switches the home screen to the mine tab, then waits for its fragment and view.
        home.findViewById(R.id.mine_btn).performClick();
        waitUntil(() -> child(home, MyMovieFragment.class) != null && child(home, MyMovieFragment.class).getView() != null, 10);
        MyMovieFragment mine = child(home, MyMovieFragment.class);
        RecyclerView list = mine.getView().findViewById(R.id.fragment_mine_recycler);
        // position 0 is the drafts entry, then user 1's videos, 103 the published one
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 10);
        // the mine page gives its list no height on this host: lay it out as on a phone screen
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Gives the list a 1080 by 1920 layout so holders are bound for its rows.
        list.layout(0, 0, 1080, 1920);
        // Reads the fragment's private "list" by reflection and takes the index of video 103 as
        // the adapter position to tap.
        Field videos = MyMovieFragment.class.getDeclaredField("list");
        videos.setAccessible(true);
        int position = 0;
        while (((List<VideoBean>) videos.get(mine)).get(position).getId() != 103) {
            position++;
        }
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        PlayerActivity player = next(home, PlayerActivity.class);
        waitUntil(() -> currentItem(player.getWindow().getDecorView(), R.id.vp_main) != null, 10);
        VideoBean video = shownVideo(player.getWindow().getDecorView(), R.id.vp_main);
        // The finally block puts video 103 back even if an assert fails.
        try {
            currentItem(player.getWindow().getDecorView(), R.id.vp_main).findViewById(R.id.video_share).performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            // Idles 0.2 s so the share sheet's entries are bound before "删除" is looked up.
            idleFor(0.2);
            ShareSheetTest.entry(sheet, "删除").performClick();
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            // Confirms the deletion dialog and waits for the success toast.
            confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitUntil(() -> "删除视频成功".equals(lastToast()), 10);
            // The server's deleted count for the video must be 1.
            assertEquals(1, server.state().videoCount(video.getId(), "deleted"));
        } finally {
            // Calls restoreVideo for the same video with 1.
            server.state().restoreVideo(video.getId(), 1);
        }
    }
}
