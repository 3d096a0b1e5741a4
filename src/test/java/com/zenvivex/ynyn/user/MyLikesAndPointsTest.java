/*
 * Drives the profile's likes tab and today's points tab through a running main screen. A liked
 * video opens in the player, and one its author has since deleted offers to be removed. The points
 * tab shows personal and team sign-in rewards. Server state is set up first through the app's own
 * API calls under one login, and a second login then views the result. The page helper holds each
 * test back until the wanted fragment exists and its rows are laid out, before any row is tapped.
 */
package com.zenvivex.ynyn.user;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.http.api.VideoApi;
import com.zenvivex.ynyn.http.impl.AppPresent;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.player.PlayerActivity;
import com.zenvivex.ynyn.module.user.mylike.MyLikeFragment;
import com.zenvivex.ynyn.module.user.today.TodayDevotionFragment;
import com.zenvivex.ynyn.root.AbstractPresenter;
import com.zenvivex.ynyn.utils.HttpUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static com.zenvivex.ynyn.user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;

/** The profile's likes and today's points tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UserTestSupport.PHONE)
public class MyLikesAndPointsTest extends AppTestSupport {

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void myLikesListOpensALikedVideo() throws Exception {
        login("13800000001", "test1234");
        MainBottomActivity main = start(MainBottomActivity.class);
        View mine = mineTab(main);
        tap(tab(mine, 1));
        // videos 105 and 101 are liked (newest first)
        RecyclerView list = page(main, MyLikeFragment.class, R.id.fragment_mine_recycler, 2);
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(PlayerActivity.class.getName(), lastStarted(main));
    }

    @Test
    public void likedVideoDeletedByItsAuthorIsRemovedFromMyLikes() throws Exception {
        // the author of video 103 deletes it; user 2 had liked it
        login("13800000001", "test1234");
        Map<String, Object> body = new HashMap<>();
        body.put("video_id", "103");
        // The deletion goes straight through the video API while user 1 is logged in, blocking
        // until the response arrives, so video 103 is gone on the server before user 2 opens the
        // profile.
        HttpUtil.create(VideoApi.class).deleteUserVideo("v1", AbstractPresenter.staticCreateHeader(),
                AbstractPresenter.staticCreateRequestBody(body)).blockingFirst();
        login("13800000002", "test1234");
        MainBottomActivity main = start(MainBottomActivity.class);
        View mine = mineTab(main);
        TabLayout tabs = mine.findViewById(R.id.mine_tab_layout);
        // The tab title carries the like count, which drops from 3 to 2 once the deleted video's
        // row is removed below.
        assertEquals("喜欢3", tabs.getTabAt(1).getText().toString());
        tap(tab(mine, 1));
        // 105, 103 (deleted), 102
        RecyclerView list = page(main, MyLikeFragment.class, R.id.fragment_mine_recycler, 3);
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        // Tapping the deleted video's row shows a dialog rather than starting the player, and the
        // latest shown dialog is that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("删除视频", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        tap(dialog.findViewById(R.id.tv_delete));
        await("row removed", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("喜欢2", tabs.getTabAt(1).getText().toString());
        // The server must also have cleared user 2's like of video 103, not just the list row.
        assertEquals(0, server.state().videoCount(103, "liked:2"));
    }

    @Test
    public void todaysPointsShowMyOwnAndMyTeamsRewards() throws Exception {
        // user 2, invited by user 1, signs in today; then user 1 does
        login("13800000002", "test1234");
        // execute() runs the sign-in call synchronously, so both sign-ins are recorded before the
        // screen loads.
        AppPresent.getInstance().addSign().execute();
        login("13800000001", "test1234");
        AppPresent.getInstance().addSign().execute();
        MainBottomActivity main = start(MainBottomActivity.class);
        View mine = mineTab(main);
        tap(tab(mine, 2));
        RecyclerView list = page(main, TodayDevotionFragment.class, R.id.recycler_view, 2);
        View head = list.findViewHolderForAdapterPosition(0).itemView;
        // Personal 5 plus team 1 gives the total of 6: user 1's own first-day sign-in reward plus
        // the share from invited user 2's sign-in.
        assertEquals("5", text(head, R.id.tv_person_number));
        assertEquals("1", text(head, R.id.tv_team_number));
        assertEquals("6", text(head, R.id.tv_total_number));
        assertEquals("签到奖励(第1天)", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_title));
        assertEquals("+5点", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_number));

        // The team button reloads the list, so the second row is awaited until its title changes;
        // meanwhile its holder may be null or still show the personal entry.
        tap(head.findViewById(R.id.btn_team));
        await("team rewards", () -> list.findViewHolderForAdapterPosition(1) != null
                && "团队贡献:签到奖励(第1天)".equals(text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_title)));
        assertEquals("+1点", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_number));
    }

    private static View tab(View mine, int i) {
        return ((TabLayout) mine.findViewById(R.id.mine_tab_layout)).getTabAt(i).view;
    }

    /** The list of a profile tab page once it holds the given number of laid-out rows. */
    private static RecyclerView page(MainBottomActivity main, Class<?> type, int listId, int rows) {
        await("page", () -> minePage(main, type) != null);
        RecyclerView list = minePage(main, type).findViewById(listId);
        // findViewHolderForAdapterPosition returns null for positions not yet laid out, so the
        // last row, rows - 1, is awaited as well as the count; with rows = 2 that is position 1.
        await("rows", () -> list.getAdapter().getItemCount() == rows && list.findViewHolderForAdapterPosition(rows - 1) != null);
        return list;
    }
}
