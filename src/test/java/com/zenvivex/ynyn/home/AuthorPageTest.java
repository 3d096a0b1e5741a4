/*
 * Tests the author page reached from a feed video's avatar. For a logged-in user it shows the
 * author's info, the video count in the first tab, and a follow toggle checked against the
 * server's state. Its videos open in the player, and its second tab lists the videos the author
 * liked. A guest's avatar tap goes to login, while a direct jump shows the page with a follow
 * button. showVideoOf and showVideo, which CommentsTest also uses, page the home feed to a chosen
 * video and wait until its item is bound.
 */
package com.zenvivex.ynyn.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.module.home.author.authorInfo.AuthorInfoActivity;
import com.zenvivex.ynyn.module.home.video.VideoFragment;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.player.PlayerActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: the author page, opened from a video's avatar. */
public class AuthorPageTest extends HomeTestBase {

    /** Shows the first feed video of the given author and returns its item view. */
    static View showVideoOf(VideoFragment page, int userId) {
        // Picks the first feed video whose owner id equals userId.
        return showVideo(page, v -> v.getUser_id() == userId);
    }

    /** Shows the first feed video that matches and returns its item view. */
    static View showVideo(VideoFragment page, java.util.function.Predicate<VideoBean> which) {
        // Waits until the feed has an item, so getData has loaded data to scan.
        waitForItem(page, R.id.vp_main);
        int index = 0;
        // A linear scan from index 0; some loaded feed entry must match the predicate.
        while (!which.test(feed(page.getView(), R.id.vp_main).getData(index))) {
            index++;
        }
        ((ViewPager2) page.getView().findViewById(R.id.vp_main)).setCurrentItem(index, false);
        VideoBean video = feed(page.getView(), R.id.vp_main).getData(index);
        // The identity check (==) makes sure the current page is bound to this very bean, not just
        // any video.
        waitUntil(() -> currentItem(page.getView(), R.id.vp_main) != null && shownVideo(page.getView(), R.id.vp_main) == video, 10);
        return currentItem(page.getView(), R.id.vp_main);
    }

    @Test
    public void avatarOpensTheAuthorsInfoVideosAndFollow() throws Exception {
        login(USER3);
        MainBottomActivity home = startHome();
        View item = showVideoOf(child(home, VideoFragment.class), 1);
        item.findViewById(R.id.video_user_headimg).performClick();
        AuthorInfoActivity author = next(home, AuthorInfoActivity.class);

        // The author's info comes from a background request, so the test waits for the nickname
        // before reading other fields.
        waitUntil(() -> "小明".equals(text(author.getWindow().getDecorView(), R.id.fragment_mine_nick_name)), 10);
        assertEquals("北京大学", text(author.getWindow().getDecorView(), R.id.fragment_mine_tips_colleage));
        RecyclerView videos = author.findViewById(R.id.fragment_mine_recycler);
        // The first tab's text is the list label followed by the adapter count: with four items it
        // reads the label then "4".
        waitUntil(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() > 0, 10);
        // the count is what the list shows (user 1's video that failed review is in neither)
        assertEquals(author.getString(R.string.fragment_mine_video_list) + videos.getAdapter().getItemCount(),
                ((TabLayout) author.findViewById(R.id.auth_layout)).getTabAt(0).getText().toString());

        // follow, then unfollow
        boolean followed = server.state().follows(3, 1);
        // The test reads the starting follow state from the server first, so it holds either way.
        // The first tap flips it, and the second tap restores it, leaving the server as it found
        // it.
        author.findViewById(R.id.activity_btn_notice).performClick();
        waitUntil(() -> server.state().follows(3, 1) != followed, 10);
        // The label expected is the one for the state after the first tap, which is the opposite
        // of the label shown when the page opened.
        waitUntil(() -> (followed ? "+ 关注" : "取消关注").equals(text(author.getWindow().getDecorView(), R.id.activity_btn_notice)), 10);
        author.findViewById(R.id.activity_btn_notice).performClick();
        waitUntil(() -> server.state().follows(3, 1) == followed, 10);

        // a video of the list opens in the player
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        // next checks that the started intent names PlayerActivity and launches it with that
        // intent.
        PlayerActivity player = next(author, PlayerActivity.class);
        waitUntil(() -> currentItem(player.getWindow().getDecorView(), R.id.vp_main) != null, 10);
        VideoBean shown = shownVideo(player.getWindow().getDecorView(), R.id.vp_main);
        assertEquals(1, shown.getUser_id());
        // The title view may hold more than the title, so only its start is compared.
        assertTrue(text(currentItem(player.getWindow().getDecorView(), R.id.vp_main), R.id.video_title).startsWith(shown.getTitle()));
    }

    @Test
    public void guestTappingTheAvatarGoesToLogin() {
        MainBottomActivity home = startHome();
        View item = showVideoOf(child(home, VideoFragment.class), 1);
        item.findViewById(R.id.video_user_headimg).performClick();
        // For a guest the avatar tap starts the login screen instead of the author page.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestSeesTheAuthorsInfoAndFollowButton() {
        MainBottomActivity home = startHome();
        Bundle bundle = new Bundle();
        bundle.putString(AuthorInfoActivity.USERID, "1");
        // jumpTo is called directly with the USERID string "1", bypassing the avatar, which would
        // send a guest to login.
        AuthorInfoActivity.jumpTo(home, bundle);
        AuthorInfoActivity author = next(home, AuthorInfoActivity.class);
        waitUntil(() -> "小明".equals(text(author.getWindow().getDecorView(), R.id.fragment_mine_nick_name)), 10);
        assertEquals(View.VISIBLE, author.findViewById(R.id.activity_btn_notice).getVisibility());
        // A guest sees the button in its not-yet-followed state.
        assertEquals("+ 关注", text(author.getWindow().getDecorView(), R.id.activity_btn_notice));
    }

    @Test
    public void likedTabListsTheAuthorsLikedVideos() throws Exception {
        login(USER3);
        MainBottomActivity home = startHome();
        View item = showVideoOf(child(home, VideoFragment.class), 1);
        item.findViewById(R.id.video_user_headimg).performClick();
        AuthorInfoActivity author = next(home, AuthorInfoActivity.class);
        waitUntil(() -> "小明".equals(text(author.getWindow().getDecorView(), R.id.fragment_mine_nick_name)), 10);
        ((androidx.viewpager.widget.ViewPager) author.findViewById(R.id.auth_viewpager)).setCurrentItem(1, false);
        // user 1 likes videos 101 and 105 in the seed
        waitUntil(() -> {
            androidx.viewpager.widget.ViewPager pager = author.findViewById(R.id.auth_viewpager);
            // The liked page is taken as the pager's last child; it may be absent, or lack its
            // list, until its fragment view is created.
            View likedPage = pager.getChildAt(pager.getChildCount() - 1);
            RecyclerView list = likedPage == null ? null : likedPage.findViewById(R.id.fragment_mine_recycler);
            // Uses ">= 2" instead of "== 2", so likes added by other tests in the class do not
            // fail it.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 2;
        }, 10);
        assertFalse(author.isFinishing());
    }
}
