/*
 * Tests the main screen's activity tab, whose content follows the activity status the server
 * reports for activity 1. Status "1" shows the running activity's video grid, with joining, the
 * user's own entries, the banner and the player. Status "2" shows the results fragment with three
 * tabs, and status "3" gives only a toast. openActivityTab waits for the tab to appear, taps it
 * and returns the fragment placed in the main layout container. Tests that change the status rely
 * on the @After step to set it back to "1". The inviter screen's share links and install hints are
 * checked too.
 */
package com.zenvivex.ynyn.hot;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.ActiveState;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.module.hot.HotInviter.HotInviterActivity;
import com.zenvivex.ynyn.utils.AESUtil;
import com.zenvivex.ynyn.module.hot.HotBannerDetails.HotBannerDetailsActivity;
import com.zenvivex.ynyn.module.hot.HotMiJoinVideo.HotMiJoinVideoActivity;
import com.zenvivex.ynyn.module.hot.HotVideo.HotVideoFragment;
import com.zenvivex.ynyn.module.hot.finish.ActiveFinishFragment;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.player.PlayerActivity;
import com.zenvivex.ynyn.shortvideo.VideoRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The main screen's activity tab, as the backend's activity state decides.
 */
public class HotActivityTest extends HotTestBase {

    /**
     * Runs after every test, so a status changed by one test does not carry into the next.
     */
    @After
    public void runningAgain() {
        server().state().activityStatus(1, "1");
    }

    /** Opens the main screen and its activity tab; answers the fragment the tab shows. */
    private Fragment openActivityTab(MainBottomActivity main) {
        View tab = main.findViewById(R.id.hot_video_btn);
        // The tab appears only after the activity-state answer has arrived, so tapping earlier
        // would not reach a fragment.
        waitFor("activity state", () -> tab.getVisibility() == View.VISIBLE);
        tab.performClick();
        idle();
        // The tab swaps its fragment into R.id.layout, and the fragment found there is the one the
        // tab shows.
        return main.getSupportFragmentManager().findFragmentById(R.id.layout);
    }

    @Test
    public void runningActivityListsItsVideosWithRanksAndOpensThePlayer() throws Exception {
        login("13800000001");
        MainBottomActivity main = open(MainBottomActivity.class, null);
        Fragment fragment = openActivityTab(main);
        assertTrue(fragment instanceof HotVideoFragment);
        RecyclerView grid = fragment.getView().findViewById(R.id.recyclerView);
        waitFor("activity videos", () -> items(grid) == 3);
        View first = item(grid, 0);
        // The first item's iv_hot_wg image must be visible.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_hot_wg).getVisibility());
        first.performClick();
        Intent player = nextStarted();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player is started with type 4 and the tapped item's position, here 0.
        assertEquals(4, player.getIntExtra("type", -1));
        assertEquals(0, player.getIntExtra("position", -1));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void likeThenUnlikeInThePlayerLeavesTheListsCount() throws Exception {
        login("13800000001");
        MainBottomActivity main = open(MainBottomActivity.class, null);
        RecyclerView grid = openActivityTab(main).getView().findViewById(R.id.recyclerView);
        waitFor("activity videos", () -> items(grid) == 3);
        // Reads the adapter's private "list" field by reflection to get the very bean the grid
        // shows.
        Field list = grid.getAdapter().getClass().getDeclaredField("list");
        list.setAccessible(true);
        VideoBean video = ((List<VideoBean>) list.get(grid.getAdapter())).get(0);
        long count = video.getPoint_number();
        boolean liked = video.isFlag_praise();
        item(grid, 0).performClick();
        ViewPager2 pager = open(PlayerActivity.class, nextStarted()).findViewById(R.id.vp_main);
        // ViewPager2's first child is its inner RecyclerView; the like button is looked up anew on
        // each call because the page's holder can be rebound.
        Supplier<View> like = () -> ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.video_user_like);
        like.get().performClick();
        // These waits pass only if the player changes the same bean object the grid adapter holds.
        waitFor("like", () -> video.isFlag_praise() != liked);
        like.get().performClick();
        waitFor("like undone", () -> video.isFlag_praise() == liked);
        // Liking and then unliking must return the count to its value before.
        assertEquals(count, video.getPoint_number());
    }

    @Test
    public void joiningNeedsLoginThenRealNameAuth() throws Exception {
        login("13800000002");
        MainBottomActivity main = open(MainBottomActivity.class, null);
        Fragment fragment = openActivityTab(main);
        // Account 13800000002 is asked for real-name authentication, shown in a dialog's
        // tv_message.
        fragment.getView().findViewById(R.id.img_join).performClick();
        idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
        assertEquals(main.getString(R.string.authentication_tips), message.getText().toString());

        // The same fragment is tapped again after the account changes, so the login state is read
        // at tap time, not when the tab opened.
        login("13800000001");
        fragment.getView().findViewById(R.id.img_join).performClick();
        Intent record = nextStarted();
        assertEquals(VideoRecordActivity.class.getName(), record.getComponent().getClassName());
        // The recording screen must receive a "topic" extra.
        assertNotNull(record.getExtras().get("topic"));
    }

    @Test
    public void guestIsSentToLoginFromTheActivityTab() {
        // Clears the login flag so the screen opens as a guest.
        com.zenvivex.ynyn.utils.SharedPreferenceUtil.setLogin(false);
        MainBottomActivity main = open(MainBottomActivity.class, null);
        Fragment fragment = openActivityTab(main);
        fragment.getView().findViewById(R.id.tv_hot_MiWorks).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void bannerOpensTheActivityDetails() throws Exception {
        login("13800000001");
        MainBottomActivity main = open(MainBottomActivity.class, null);
        Fragment fragment = openActivityTab(main);
        fragment.getView().findViewById(R.id.iv_hot_banner).performClick();
        Intent details = nextStarted();
        assertEquals(HotBannerDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen is opened with the banner's own intent, so its title comes from that
        // intent's path.
        HotBannerDetailsActivity screen = open(HotBannerDetailsActivity.class, details);
        assertEquals("活动详情", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        screen.findViewById(R.id.back).performClick();
        // The back button must finish the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void myJoinedVideosShowTheUsersEntries() throws Exception {
        login("13800000002");
        MainBottomActivity main = open(MainBottomActivity.class, null);
        Fragment fragment = openActivityTab(main);
        fragment.getView().findViewById(R.id.tv_hot_MiWorks).performClick();
        Intent mine = nextStarted();
        assertEquals(HotMiJoinVideoActivity.class.getName(), mine.getComponent().getClassName());
        // The activity's state reaches the entries screen as an ActiveState extra.
        assertTrue(mine.getExtras().get("activeState") instanceof ActiveState);
        HotMiJoinVideoActivity screen = open(HotMiJoinVideoActivity.class, mine);
        RecyclerView list = screen.findViewById(R.id.rv_hot_miVideo);
        // Account 13800000002 has exactly one entry in the running activity.
        waitFor("my entries", () -> items(list) == 1);
        assertEquals("无更多参赛视频啦，点我继续", ((TextView) screen.findViewById(R.id.tv_hot_join_ti)).getText().toString());
    }

    @Test
    public void userWithoutEntriesIsAskedToJoin() throws Exception {
        login("13800000001");
        MainBottomActivity main = open(MainBottomActivity.class, null);
        openActivityTab(main).getView().findViewById(R.id.tv_hot_MiWorks).performClick();
        HotMiJoinVideoActivity screen = open(HotMiJoinVideoActivity.class, nextStarted());
        TextView hint = screen.findViewById(R.id.tv_hot_join_ti);
        // The hint is filled only after the entries answer, so the test waits for any text before
        // comparing.
        waitFor("empty hint", () -> hint.getText().length() > 0);
        assertEquals("您还未上传参赛作品，点我", hint.getText().toString());
        // The join prompt cl_hot_join is visible when the user has no entries.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_hot_join).getVisibility());
    }

    @Test
    public void finishedActivityShowsItsResultsByTab() throws Exception {
        // Status "2" marks activity 1 finished, so the tab shows the results fragment instead of
        // the grid.
        server().state().activityStatus(1, "2");
        login("13800000001");
        MainBottomActivity main = open(MainBottomActivity.class, null);
        Fragment fragment = openActivityTab(main);
        assertTrue(fragment instanceof ActiveFinishFragment);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        waitFor("winners", () -> items(list) == 3);
        // The first winner's name comes from the server's data for the finished activity.
        assertEquals("旅行者阿强", ((TextView) item(list, 0).findViewById(R.id.tv_name)).getText().toString());
        // 热度榜 and 全部作品 list all three of its videos
        fragment.getView().findViewById(R.id.active_btn_2).performClick();
        waitFor("second tab", () -> items(list) == 3);
        fragment.getView().findViewById(R.id.active_btn_3).performClick();
        waitFor("third tab", () -> items(list) == 3);
        // Going back to the first tab must reload it with its three items.
        fragment.getView().findViewById(R.id.active_btn_1).performClick();
        waitFor("first tab again", () -> items(list) == 3);
        item(list, 0).performClick();
        assertEquals(PlayerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void noRunningOrFinishedActivityShowsTheToast() throws Exception {
        server().state().activityStatus(1, "3");
        login("13800000001");
        MainBottomActivity main = open(MainBottomActivity.class, null);
        // Waits on the static Constants.activeState the app fills from the state answer, because
        // with status "3" the tab never becomes visible to wait on.
        waitFor("activity state", () -> "3".equals(com.zenvivex.ynyn.app.Constants.activeState));
        main.findViewById(R.id.hot_video_btn).performClick();
        idle();
        assertEquals("暂无活动", toast());
    }

    @Test
    public void inviterSharesTheRegisterLinkWithTheAesCodedId() throws Exception {
        // The returned user supplies id_number, which the app encrypts with AESUtil for the link.
        UserBean me = login("13800000001");
        MainBottomActivity main = open(MainBottomActivity.class, null);
        waitFor("activity state", () -> main.findViewById(R.id.hot_video_btn).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.mine_btn).performClick();
        idle();
        main.getSupportFragmentManager().findFragmentById(R.id.layout).getView().findViewById(R.id.iv_mine_banner).performClick();
        Intent invite = nextStarted();
        assertEquals(HotInviterActivity.class.getName(), invite.getComponent().getClassName());
        HotInviterActivity screen = open(HotInviterActivity.class, invite);
        assertEquals("邀请好友", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        // The expected link is the server base URL plus the register path, with the AES-encrypted
        // id_number as its query value.
        String link = server().baseUrl() + "share/register?id_number=" + AESUtil.encrypt(me.getId_number());
        waitFor("share with the link", () -> {
            // Clears the log on every attempt, so only this click's "ShareAction" entries are
            // checked.
            ShadowLog.clear();
            screen.findViewById(R.id.ib_hot_inviter_wb).performClick();
            idle();
            List<ShadowLog.LogItem> shared = ShadowLog.getLogsForTag("ShareAction");
            // The share is retried until its logged message ends with the full link, which allows
            // for the link arriving later than the screen.
            return !shared.isEmpty() && shared.get(0).msg.endsWith(link);
        });
        assertEquals("分享成功", toast());
    }

    @Test
    public void inviterAsksForWeChatWhenItIsNotInstalled() throws Exception {
        login("13800000001");
        // The inviter is started directly with an explicit intent, skipping the main screen.
        HotInviterActivity screen = open(HotInviterActivity.class, new Intent(RuntimeEnvironment.getApplication(), HotInviterActivity.class));
        screen.findViewById(R.id.ib_hot_inviter_wx).performClick();
        idle();
        assertEquals("请安装微信客户端", toast());
        screen.findViewById(R.id.ib_hot_inviter_qq).performClick();
        // Without either app installed, each button shows its own install hint.
        assertEquals("请安装QQ客户端", toast());
    }
}
