/*
 * These tests drive the home activity's recommended feed to its advert item, a feed entry of type
 * "2" that must carry id "3". They then check comments, praise, share and the advert page against
 * the test server's advert counters. Each test calls showAdvert first and, where it needs
 * comments, openComments after it. Counters are read just before each action, so the asserts
 * compare differences and not seed values.
 */
package com.zenvivex.ynyn.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.AdvertisingBean;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.module.advertweb.AdvertWebActivity;
import com.zenvivex.ynyn.module.home.video.VideoFragment;
import com.zenvivex.ynyn.module.main.MainBottomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: the home page's video advert among the recommended feed's videos (a feed item of type "2"). */
public class FeedAdvertTest extends HomeTestBase {

    /** Seed advert 3: the home page's own advert, with a video. */
    private static final String AD = "3";

    /**
     * Pages the recommended feed through AuthorPageTest.showVideo until a type "2" item is
     * current. It then checks that the shown bean is advert "3", so a different advert fails here
     * rather than in a later assert.
     */
    private static View showAdvert(MainBottomActivity home) {
        View item = AuthorPageTest.showVideo(child(home, VideoFragment.class), v -> "2".equals(v.getType()));
        assertEquals(AD, String.valueOf(shownVideo(child(home, VideoFragment.class).getView(), R.id.vp_main).getId()));
        return item;
    }

    /**
     * Taps the item's comment icon and idles 0.3 s so the sheet can show. The list comes from
     * ShadowDialog's latest dialog, so this must run before any other dialog opens.
     */
    private static RecyclerView openComments(View item) {
        item.findViewById(R.id.video_user_comment).performClick();
        idleFor(0.3);
        return ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
    }

    @Test
    public void commentOnTheAdvertIsKeptByItAndCannotBeDeleted() throws Exception {
        login(USER1);
        MainBottomActivity home = startHome();
        View item = showAdvert(home);
        RecyclerView list = openComments(item);
        Dialog sheet = ShadowDialog.getLatestDialog();
        CommentsTest.write(sheet, "广告里的蛋糕真不错");
        waitUntil(() -> CommentsTest.row(list, "广告里的蛋糕真不错") != null, 10);
        // The sheet's title counts the comments the advert holds.
        assertEquals("1条评论", text(sheet.getWindow().getDecorView(), R.id.tv_comment_title));

        // opened again, the sheet loads it from the advert's comments
        sheet.findViewById(R.id.layout_close).performClick();
        idleFor(0.2);
        // The sheet is reopened from the pager's current item, so the list is a new one that holds
        // only what was loaded for the advert.
        RecyclerView again = openComments(currentItem(child(home, VideoFragment.class).getView(), R.id.vp_main));
        waitUntil(() -> CommentsTest.row(again, "广告里的蛋糕真不错") != null, 10);

        // A long press asks to delete the comment; the positive button confirms it. The app must
        // answer with its toast and keep the row.
        CommentsTest.row(again, "广告里的蛋糕真不错").performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "广告品论不能删除哦~".equals(lastToast()), 5);
        assertNotNull(CommentsTest.row(again, "广告里的蛋糕真不错"));
    }

    @Test
    public void praiseAndShareAreCountedOnTheAdvert() throws Exception {
        login(USER3);
        MainBottomActivity home = startHome();
        View item = showAdvert(home);
        VideoBean ad = shownVideo(child(home, VideoFragment.class).getView(), R.id.vp_main);
        // Baselines are taken before any tap, so the checks hold whatever earlier tests added to
        // these counters.
        int praised = server.state().advertCount(AD, "praise");
        int shared = server.state().advertCount(AD, "share");

        item.findViewById(R.id.video_user_like).performClick();
        // Polls the advert's own bean until it reports praised, then compares the server counter
        // and the count text on the current item.
        waitUntil(ad::isFlag_praise, 10);
        assertEquals(praised + 1, server.state().advertCount(AD, "praise"));
        assertEquals(String.valueOf(praised + 1), text(currentItem(child(home, VideoFragment.class).getView(), R.id.vp_main), R.id.video_user_num));

        currentItem(child(home, VideoFragment.class).getView(), R.id.vp_main).findViewById(R.id.video_share).performClick();
        idleFor(0.2);
        // Picks the share sheet's "新浪" entry. The server counter is polled because the share
        // report is not finished when the click returns.
        ShareSheetTest.entry(ShadowDialog.getLatestDialog(), "新浪").performClick();
        waitUntil(() -> server.state().advertCount(AD, "share") == shared + 1, 10);
        // The shown bean's share number must match the new server count.
        assertEquals(shared + 1, ad.getShare_number());
    }

    @Test
    public void advertButtonAndAvatarOpenTheAdvertPage() throws Exception {
        login(USER1);
        MainBottomActivity home = startHome();
        View item = showAdvert(home);
        // The advert button starts AdvertWebActivity with the advert as the serialized "lb" extra,
        // and the extra carries its id and jump URL.
        item.findViewById(R.id.cl_advert_bt).performClick();
        Intent button = shadowOf(home).getNextStartedActivity();
        assertEquals(AdvertWebActivity.class.getName(), button.getComponent().getClassName());
        AdvertisingBean.ListsBean lb = (AdvertisingBean.ListsBean) button.getSerializableExtra("lb");
        assertEquals(AD, lb.getId());
        assertEquals("https://web.example/ad3", lb.getJump_url());

        // the avatar opens the home page's own advert, which reports the click
        waitUntil(() -> home.findViewById(R.id.ly_ab_layout).getVisibility() == View.VISIBLE, 10);
        int clicks = server.state().advertCount(AD, "click");
        item.findViewById(R.id.video_user_headimg).performClick();
        AdvertWebActivity page = next(home, AdvertWebActivity.class);
        // The page is opened with "mainBottom" as its typePage, and the click counter on the
        // server rises by one.
        assertEquals("mainBottom", page.getIntent().getStringExtra("typePage"));
        waitUntil(() -> server.state().advertCount(AD, "click") == clicks + 1, 10);
    }
}
