/*
 * Drives the share sheet of a home-feed video and checks each entry's effect: the server's share
 * counter, install hints, the clipboard, a file saved under the Movies folder, and failure toasts.
 * openShare brings a chosen video to the front and opens its sheet. entry then looks up a row by
 * its visible text in either of the sheet's two lists. Most tests use video 102 as USER1. The
 * save-failure test temporarily replaces the server's adverts and puts the originals back at the
 * end.
 */
package com.zenvivex.ynyn.home;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.module.home.video.VideoFragment;
import com.zenvivex.ynyn.module.main.MainBottomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs: sharing a video, copying its link and saving it to the phone, from the share sheet. */
public class ShareSheetTest extends HomeTestBase {

    /** Shows the given feed video and opens its share sheet. */
    static Dialog openShare(MainBottomActivity home, long videoId) {
        // Swipes through the feed until the video with this id is in front, then taps its share
        // button on that page.
        View item = AuthorPageTest.showVideo(child(home, VideoFragment.class), v -> v.getId() == videoId);
        item.findViewById(R.id.video_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Gives the sheet's lists time to lay out their rows, because entry only searches rows
        // that are already attached.
        idleFor(0.2);
        return sheet;
    }

    /** The sheet entry with the given name. */
    static View entry(Dialog sheet, String name) {
        // Share targets and options sit in two separate lists, and both are searched in that
        // order.
        for (int id : new int[]{R.id.recycler_share, R.id.recycler_option}) {
            RecyclerView list = sheet.findViewById(id);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Each row is searched by its text, but the row itself is returned so the caller
                // clicks the whole item.
                if (findByText(list.getChildAt(i), name) != null) {
                    return list.getChildAt(i);
                }
            }
        }
        // Null means no attached row carries that text, which lets tests assert that an entry is
        // hidden.
        return null;
    }

    @Test
    public void sharingCountsTheShareOnTheServer() throws Exception {
        login(USER1);
        MainBottomActivity home = startHome();
        Dialog sheet = openShare(home, 102);
        VideoBean video = shownVideo(child(home, VideoFragment.class).getView(), R.id.vp_main);
        int before = server.state().videoCount(102, "shares");

        entry(sheet, "新浪").performClick();
        waitUntil(() -> server.state().videoCount(102, "shares") == before + 1, 10);
        // The bean was read before the click, so this passes only if the app raises share_number
        // on that same object.
        assertEquals(before + 1, video.getShare_number());
    }

    @Test
    public void weChatWithoutItsAppShowsAHint() throws Exception {
        login(USER1);
        MainBottomActivity home = startHome();
        Dialog sheet = openShare(home, 102);
        int before = server.state().videoCount(102, "shares");
        entry(sheet, "微信好友").performClick();
        assertEquals("请安装微信客户端", lastToast());
        entry(sheet, "QQ好友").performClick();
        assertEquals("请安装QQ客户端", lastToast());
        // Lets any late request finish before checking that neither missing-app hint counted a
        // share.
        idleFor(0.5);
        assertEquals(before, server.state().videoCount(102, "shares"));
    }

    @Test
    public void copyLinkPutsTheVideoAddressOnTheClipboard() throws Exception {
        login(USER1);
        MainBottomActivity home = startHome();
        Dialog sheet = openShare(home, 102);
        VideoBean video = shownVideo(child(home, VideoFragment.class).getView(), R.id.vp_main);
        entry(sheet, "复制链接").performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must carry exactly the video's mp4 address.
        assertEquals(video.getSrc_mp4_adress(), String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertEquals("复制链接成功", lastToast());
    }

    @Test
    public void saveDownloadsTheVideoIntoTheMoviesFolder() throws Exception {
        login(USER1);
        MainBottomActivity home = startHome();
        Dialog sheet = openShare(home, 102);
        File file = new File(home.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "v102.mp4");
        // Removes any file left by an earlier run, so the exists check below proves this click
        // wrote it.
        file.delete();
        entry(sheet, "保存本地").performClick();
        waitUntil(() -> "已保存至相册".equals(lastToast()), 10);
        assertTrue(file.exists());
        // Expects all 417 × 115 = 47955 bytes, so a download that stops early fails.
        assertEquals(417 * 115, file.length());
    }

    @Test
    public void savingAVideoWithoutAnAddressOrFileSaysItFailed() throws Exception {
        // the home feed's advert 3, its video address left empty, then one the server has no file for
        List<JsonObject> adverts = server.state().withdrawAdverts("4");
        try {
            login(USER1);
            for (String address : new String[]{"", server.baseUrl() + "gone/video.mp4"}) {
                // Works on a deep copy so the original advert stays unchanged for the restore.
                JsonObject noVideo = adverts.get(0).deepCopy();
                noVideo.addProperty("video", address);
                server.state().putAdverts(List.of(noVideo));
                MainBottomActivity home = startHome();
                // Advert 3 is the video whose sheet is opened; its address is empty in the first
                // round and points to a missing file in the second.
                entry(openShare(home, 3), "保存本地").performClick();
                // The save dialog closing marks the attempt's end; the toast must then report
                // failure.
                waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 10);
                assertEquals("下载视频失败", lastToast());
                // Clears the altered advert before the next round installs its own copy.
                server.state().withdrawAdverts("4");
            }
        } finally {
            server.state().withdrawAdverts("4");
            server.state().putAdverts(adverts);
        }
    }

    @Test
    public void ownVideoCannotBeReported() throws Exception {
        login(USER3);
        MainBottomActivity home = startHome();
        Dialog sheet = openShare(home, 102);
        // USER3 sees neither the report nor the delete entry on video 102.
        assertNull(entry(sheet, "举报"));
        assertNull(entry(sheet, "删除"));
    }
}
