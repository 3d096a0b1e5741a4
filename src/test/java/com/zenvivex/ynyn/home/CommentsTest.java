/*
 * Exercises the comment sheet of a feed video. Writing a comment shows it at once, raises the
 * count, keeps the count across load-more and carries it back to the video on close. Empty and
 * over-long input is refused with toasts. A long press copies another user's comment or deletes
 * one's own, and the commenter's avatar opens their page. Guests are sent to login. openComments,
 * row and write are the shared steps, and comment counts are read from the server before and after
 * each action, so tests hold whatever earlier tests wrote.
 */
package com.zenvivex.ynyn.home;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.module.home.author.authorInfo.AuthorInfoActivity;
import com.zenvivex.ynyn.module.home.video.VideoFragment;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.view.popView.HomeCommentPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: the comments sheet of a feed video. */
public class CommentsTest extends HomeTestBase {

    /** Opens the comments of the given feed video; returns the sheet's list. */
    static RecyclerView openComments(MainBottomActivity home, long videoId) {
        VideoFragment page = child(home, VideoFragment.class);
        View item = AuthorPageTest.showVideo(page, v -> v.getId() == videoId);
        item.findViewById(R.id.video_user_comment).performClick();
        // The sheet is taken as the latest dialog, so nothing else may open a dialog between the
        // tap and this line.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        RecyclerView list = sheet.findViewById(R.id.recyclerView);
        // Waits for at least one loaded comment, so the chosen video needs comments in the seed or
        // the wait times out.
        waitUntil(() -> list.getAdapter().getItemCount() > 0, 10);
        // A short idle lets the list lay out its rows, since row() searches only attached
        // children.
        idleFor(0.2);
        return list;
    }

    static View row(RecyclerView list, String content) {
        // Searches only the rows laid out right now, not the adapter's data, so a comment scrolled
        // out of view returns null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (content.equals(text(row, R.id.tv_content))) {
                return row;
            }
        }
        return null;
    }

    /** Types into the composer popup and presses its send key. */
    static void write(Dialog sheet, String words) {
        sheet.findViewById(R.id.tv_info).performClick();
        // The tap on tv_info opens the composer as a popup, which is fetched as the application's
        // latest popup window.
        PopupWindow composer = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        EditText et = composer.getContentView().findViewById(R.id.et_info);
        et.setText(words);
        // Sends through the editor action, as the keyboard's send key would.
        et.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // A short idle lets the toast or the request posted by the send run.
        idleFor(0.2);
    }

    @Test
    public void writingACommentShowsItAtOnceAndRaisesTheCount() throws Exception {
        login(USER1);
        MainBottomActivity home = startHome();
        RecyclerView list = openComments(home, 101);
        Dialog sheet = ShadowDialog.getLatestDialog();
        VideoBean video = shownVideo(child(home, VideoFragment.class).getView(), R.id.vp_main);
        int before = server.state().videoCount(video.getId(), "comments");

        write(sheet, "拍得真好");
        waitUntil(() -> server.state().videoCount(video.getId(), "comments") == before + 1, 10);
        // A new comment is expected at the top of the list, in the first child row.
        waitUntil(() -> "拍得真好".equals(text(list.getChildAt(0), R.id.tv_content)), 10);
        // The title is the count followed by a fixed suffix: five comments before gives "6" plus
        // the suffix.
        assertEquals((before + 1) + "条评论", text(sheet.getWindow().getDecorView(), R.id.tv_comment_title));
        // a further page (scrolled to) keeps the count
        View refresh = sheet.findViewById(R.id.refresh);
        View popup = refresh;
        // Climbs the parents of the refresh layout to reach HomeCommentPopup, so load-more can be
        // called directly without scrolling.
        while (!(popup instanceof HomeCommentPopup)) {
            popup = (View) popup.getParent();
        }
        ((HomeCommentPopup) popup).onLoadMore((SmartRefreshLayout) refresh);
        idleFor(1);
        assertEquals((before + 1) + "条评论", text(sheet.getWindow().getDecorView(), R.id.tv_comment_title));

        // closing the sheet carries the new count to the video
        sheet.findViewById(R.id.layout_close).performClick();
        idleFor(0.2);
        // The count is written into the very VideoBean the feed shows, so the feed item reflects
        // it without a reload.
        assertEquals(before + 1, video.getComment_number());
    }

    @Test
    public void emptyOrTooLongCommentIsNotSent() throws Exception {
        login(USER1);
        MainBottomActivity home = startHome();
        openComments(home, 101);
        Dialog sheet = ShadowDialog.getLatestDialog();
        VideoBean video = shownVideo(child(home, VideoFragment.class).getView(), R.id.vp_main);
        int before = server.state().videoCount(video.getId(), "comments");

        write(sheet, "");
        // An empty comment gives a toast and sends nothing.
        assertEquals("请输入评论内容", lastToast());
        StringBuilder longText = new StringBuilder();
        // Builds 101 characters, one more than the limit stated in the toast.
        for (int i = 0; i < 101; i++) {
            longText.append('好');
        }
        // Dismisses the first composer, so the second write opens and uses a fresh popup.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        write(sheet, longText.toString());
        assertEquals("评论内容过长,不能超过100个字符", lastToast());
        idleFor(1);
        // After a second of idling the server count is unchanged, so neither comment was sent.
        assertEquals(before, server.state().videoCount(video.getId(), "comments"));
    }

    @Test
    public void ownCommentCanBeDeletedAndOthersCopied() throws Exception {
        login(USER3);
        MainBottomActivity home = startHome();
        // video 101 of user 2 carries a comment of user 3 and one of user 1
        RecyclerView list = openComments(home, 101);
        VideoBean video = shownVideo(child(home, VideoFragment.class).getView(), R.id.vp_main);
        waitUntil(() -> row(list, "看起来好好吃") != null, 10);

        // A long press on another user's comment copies its text to the clipboard without asking.
        row(list, "看起来好好吃").performLongClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("看起来好好吃", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));

        int before = server.state().videoCount(video.getId(), "comments");
        // A long press on one's own comment asks for confirmation, and the positive button deletes
        // it.
        row(list, "这家店在哪里？").performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> server.state().videoCount(video.getId(), "comments") == before - 1, 10);
        waitUntil(() -> row(list, "这家店在哪里？") == null, 10);
    }

    @Test
    public void justWrittenCommentCanBeDeletedAtOnce() throws Exception {
        login(USER1);
        MainBottomActivity home = startHome();
        RecyclerView list = openComments(home, 101);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Uses video 101 directly, since openComments has just shown that video.
        int before = server.state().videoCount(101, "comments");
        write(sheet, "第一条");
        waitUntil(() -> row(list, "第一条") != null, 10);
        write(sheet, "第二条");
        waitUntil(() -> row(list, "第二条") != null, 10);

        // Deletes a comment written in this session without reopening the sheet. Two were added
        // and one removed, so the server ends one above its start and the first comment stays.
        row(list, "第二条").performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> row(list, "第二条") == null, 10);
        assertEquals(before + 1, server.state().videoCount(101, "comments"));
        assertNotNull(row(list, "第一条"));
    }

    @Test
    public void commenterAvatarOpensTheirPage() throws Exception {
        login(USER3);
        MainBottomActivity home = startHome();
        RecyclerView list = openComments(home, 101);
        waitUntil(() -> row(list, "看起来好好吃") != null, 10);
        row(list, "看起来好好吃").findViewById(R.id.head_img).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(AuthorInfoActivity.class.getName(), started.getComponent().getClassName());
        // The author page receives the commenter's id as a string extra.
        assertEquals("1", started.getStringExtra(AuthorInfoActivity.USERID));
    }

    @Test
    public void guestTappingCommentsGoesToLogin() {
        MainBottomActivity home = startHome();
        View item = AuthorPageTest.showVideo(child(home, VideoFragment.class), v -> v.getId() == 101);
        item.findViewById(R.id.video_user_comment).performClick();
        // A guest's tap on comments starts the login screen, and no sheet opens.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
