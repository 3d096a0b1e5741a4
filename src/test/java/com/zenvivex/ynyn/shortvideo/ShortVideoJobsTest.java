/*
 * Runs the short-video flow from the main screen's add-video button through recording, editing,
 * music, publishing and drafts, checking the backend's state through server. Tests start a
 * recorder with openRecorder and pass the intent from recordAndConcat on to the editor or publish
 * screen. They follow started screens with nextStarted and follow, and wait on asynchronous work
 * with waitFor. pickFromAlbum feeds the recorder an album video whose length is set on
 * Robolectric's media shadow, and openDraftBox reaches the drafts from a new recorder.
 */
package com.zenvivex.ynyn.shortvideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qiniu.pili.droid.shortvideo.PLImageView;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.Constants;
import com.zenvivex.ynyn.module.goods.GoodsActivity;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.view.AudioMixSettingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Making a video from the main screen's add-video button: record, edit, music, publish
 * and drafts.
 */
@Config(shadows = ShadowStandInMediaRetriever.class)
public class ShortVideoJobsTest extends ShortVideoTestBase {

    /**
     * Key of the intent extra that carries the take's file path to the next screen.
     */
    private static final String MP4_PATH = "MP4_PATH";

    /** The add-video button asks a guest to log in and a user without real-name authentication to get it. */
    @Test
    public void addVideoNeedsLoginAndRealName() throws Exception {
        // When logged out, the add-video button starts the login screen.
        SharedPreferenceUtil.setLogin(false);
        MainBottomActivity main = launch(MainBottomActivity.class, null);
        idle();
        main.findViewById(R.id.add_video).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The account logged in here lacks real-name authentication, so the button shows the
        // dialog pointing to it.
        login("13800000003");
        MainBottomActivity again = launch(MainBottomActivity.class, null);
        idle();
        again.findViewById(R.id.add_video).performClick();
        idle();
        Dialog auth = ShadowDialog.getLatestDialog();
        assertTrue(auth.isShowing());
        assertNotNull(withText(auth.getWindow().getDecorView(), again.getString(R.string.to_real_auth)));
        Intent next = nextStarted();
        // Passes when no screen was started, or when the one started is anything but the recorder.
        assertTrue(next == null || next.getComponent() == null || !VideoRecordActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    /** A held take fills the section bar, and "下一步" joins it and opens the editor. */
    @Test
    public void recordsATakeAndOpensTheEditor() throws Exception {
        VideoRecordActivity recorder = openRecorder();
        // Next stays disabled until a take exists.
        assertFalse(recorder.findViewById(R.id.concat).isEnabled());

        // A 2300 ms hold fills one section: the upload bar appears, and delete and next become
        // enabled.
        holdRecord(recorder, 2300);
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.layout_upload).getVisibility());
        assertTrue(recorder.findViewById(R.id.delete).isEnabled());
        assertTrue(recorder.findViewById(R.id.concat).isEnabled());

        recorder.findViewById(R.id.concat).performClick();
        idle();
        // button1 is the dialog's positive button, which starts the join.
        clickDialogButton(android.R.id.button1);
        waitFor("the joined take", recorder::isFinishing);
        Intent next = nextStarted();
        assertEquals(VideoEditActivity.class.getName(), next.getComponent().getClassName());
        long duration = new PLMediaFile(next.getStringExtra(MP4_PATH)).getDurationMs();
        // At normal speed, the 2300 ms hold is accepted as anything from 2000 ms up to but not
        // including 4000 ms of video.
        assertTrue("take of " + duration + " ms", duration >= 2000 && duration < 4000);
    }

    /** Deleting the last section: refused with none, and with the only one gone the take starts over. */
    @Test
    public void deletesTheLastSection() throws Exception {
        VideoRecordActivity recorder = openRecorder();
        // Called directly with no sections, delete fails and shows its toast.
        recorder.onClickDelete(recorder.findViewById(R.id.delete));
        assertEquals("回删视频段失败", ShadowToast.getTextOfLatestToast());

        holdRecord(recorder, 2300);
        recorder.findViewById(R.id.delete).performClick();
        idle();
        assertEquals(View.GONE, recorder.findViewById(R.id.layout_upload).getVisibility());
        // With the only section gone, the take starts over: the upload bar hides, the album button
        // returns and next is disabled.
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.tv_picture).getVisibility());
        assertFalse(recorder.findViewById(R.id.concat).isEnabled());
    }

    /** A tap released at once closes its section, and the press and hold after it records one of its own. */
    @Test
    public void aQuickTapIsASectionOfItsOwn() throws Exception {
        VideoRecordActivity recorder = openRecorder();
        // A 0 ms hold is a press released at once. It still ends recording and leaves a section,
        // which is why delete becomes enabled.
        holdRecord(recorder, 0);
        assertFalse(recorder.findViewById(R.id.record).isActivated());
        assertTrue(recorder.findViewById(R.id.delete).isEnabled());

        holdRecord(recorder, 2300);
        assertTrue(recorder.findViewById(R.id.concat).isEnabled());
        recorder.findViewById(R.id.delete).performClick();
        idle();
        // the held section is gone, the tap's is left
        assertTrue(recorder.findViewById(R.id.delete).isEnabled());
        // The tap's section alone leaves next disabled, even though the added 2300 ms section had
        // enabled it.
        assertFalse(recorder.findViewById(R.id.concat).isEnabled());
    }

    /** A sticker, a bundled track with its mix settings, then the saved edit goes on to publishing. */
    @Test
    public void editsAndSavesTheTake() throws Exception {
        ActivityController<VideoEditActivity> screen = Robolectric.buildActivity(VideoEditActivity.class, recordAndConcat(openRecorder(), true)).setup();
        VideoEditActivity editor = screen.get();
        idle();

        // The handlers are called with null and run without the clicked view. Before any track is
        // chosen, the mix settings are refused.
        editor.onClickAudioMixSetting(null);
        assertEquals("请先选择混音文件！", ShadowToast.getTextOfLatestToast());

        editor.onClickShowImages(null);
        RecyclerView stickers = editor.findViewById(R.id.recycler_paint_image);
        // Sticker 0 goes onto the stage as its newest child, a PLImageView.
        item(stickers, 0).findViewById(R.id.icon).performClick();
        idle();
        android.view.ViewGroup stage = (android.view.ViewGroup) editor.findViewById(R.id.preview).getParent();
        assertTrue(stage.getChildAt(stage.getChildCount() - 1) instanceof PLImageView);

        editor.onClickMix(null);
        // Bundled track 2 is the one whose name, 情感线, reaches the publish intent.
        item(editor.findViewById(R.id.music_recycler), 2).performClick();
        idle();
        editor.onClickAudioMixSetting(null);
        Dialog mix = ShadowDialog.getLatestDialog();
        // With a track chosen, the settings open as an AudioMixSettingDialog.
        assertTrue(mix instanceof AudioMixSettingDialog && mix.isShowing());
        mix.dismiss();

        editor.findViewById(R.id.save_button).performClick();
        waitFor("the saved edit", editor::isFinishing);
        Intent next = nextStarted();
        assertEquals(PlaybackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("情感线", next.getStringExtra("MUSIC_NAME"));
        // The publish screen receives the track name and a joined file that exists on disk.
        assertTrue(new File(next.getStringExtra(MP4_PATH)).isFile());
        screen.pause().stop().destroy();
    }

    /** "无配乐" after a bundled track in the editor clears the mix, and the take's own track name goes on. */
    @Test
    public void noMusicInTheEditorKeepsTheTakesTrack() throws Exception {
        VideoRecordActivity recorder = openRecorder();
        recorder.findViewById(R.id.choose_music).performClick();
        // The recorder's own track, row 2, belongs to the take before the take reaches the editor.
        item(recorder.findViewById(R.id.music_recycler), 2).performClick();
        ActivityController<VideoEditActivity> screen = Robolectric.buildActivity(VideoEditActivity.class, recordAndConcat(recorder, true)).setup();
        VideoEditActivity editor = screen.get();
        idle();
        editor.onClickMix(null);
        item(editor.findViewById(R.id.music_recycler), 3).performClick();
        // Row 3 and then row 0, the no-music row, clear the editor's mix, as the refused settings
        // show. The save still carries the take's track name.
        item(editor.findViewById(R.id.music_recycler), 0).performClick();
        idle();
        editor.onClickAudioMixSetting(null);
        assertEquals("请先选择混音文件！", ShadowToast.getTextOfLatestToast());

        editor.findViewById(R.id.save_button).performClick();
        waitFor("the saved edit", editor::isFinishing);
        assertEquals("情感线", nextStarted().getStringExtra("MUSIC_NAME"));
        screen.pause().stop().destroy();
    }

    /** The online list, a tag, a search, a download and "使用" give the recorder its track. */
    @Test
    public void downloadsAndUsesATrack() throws Exception {
        VideoRecordActivity recorder = openRecorder();
        recorder.findViewById(R.id.choose_music).performClick();
        // Row 1 of the recorder's music list opens the online list, and the intent it started is
        // used here to launch that list.
        item(recorder.findViewById(R.id.music_recycler), 1).performClick();
        idle();
        MusicListActivity music = launch(MusicListActivity.class, shadowOf(recorder).getNextStartedActivity());
        RecyclerView list = music.findViewById(R.id.music_list);
        // The list shows 4 tracks unfiltered, 2 for tag row 1 and 1 for the search.
        waitFor("the music list", () -> items(list) == 4);
        item(music.findViewById(R.id.tag_list), 1).performClick();
        waitFor("the tracks tagged 流行", () -> items(list) == 2);

        EditText search = music.findViewById(R.id.et_search);
        search.setText("星空");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search", () -> items(list) == 1);
        View row = item(list, 0);
        assertEquals("星空", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // Use stays hidden until the track is downloaded.
        assertEquals(View.GONE, row.findViewById(R.id.tv_use).getVisibility());
        // the phone's player plays the track
        java.util.List<android.media.MediaPlayer> players = new java.util.ArrayList<>();
        // Collects each MediaPlayer the screen creates and gives every source a 15000 ms length
        // with no preparation delay, so playback can start in the test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        row.findViewById(R.id.tv_play).performClick();
        waitFor("the track plays", () -> !players.isEmpty() && players.get(0).isPlaying());
        // While the track plays, the play label switches to the pause text.
        assertEquals("暂停", ((TextView) item(list, 0).findViewById(R.id.tv_play)).getText().toString());

        row.findViewById(R.id.tv_down).performClick();
        // The download counts as done when use becomes visible on row 0; use then closes the list.
        waitFor("the download", () -> item(list, 0).findViewById(R.id.tv_use).getVisibility() == View.VISIBLE);
        item(list, 0).findViewById(R.id.tv_use).performClick();
        idle();
        assertTrue(music.isFinishing());

        Intent next = recordAndConcat(recorder, false);
        // The next take carries the chosen online track's name.
        assertEquals("星空", next.getStringExtra("MUSIC_NAME"));
    }

    /** Title, a tag, a place and goods, then the upload; the video is published on the backend. */
    @Test
    public void publishesTheVideo() throws Exception {
        PlaybackActivity publish = launch(PlaybackActivity.class, recordAndConcat(openRecorder(), false));
        RecyclerView tags = publish.findViewById(R.id.tag_recycle);
        RecyclerView places = publish.findViewById(R.id.location_recycle);
        // Both lists load from the backend, and the tag list holds 4 entries.
        waitFor("tags and places", () -> items(tags) == 4 && items(places) > 0);

        ((EditText) publish.findViewById(R.id.et_title)).setText("我的新视频");
        item(tags, 0).performClick();
        CheckBox place = (CheckBox) item(places, 0);
        place.performClick();
        // Checking a place copies its text to the location line.
        assertEquals(place.getText().toString(), ((TextView) publish.findViewById(R.id.tv_location)).getText().toString());

        publish.findViewById(R.id.iv_add_goods).performClick();
        Intent open = shadowOf(publish).getNextStartedActivityForResult().intent;
        // The goods screen is launched on the for-result intent. Its result is handed back by
        // receiveResult, because the two screens are built separately and Robolectric does not
        // pass a result between them on its own.
        GoodsActivity goods = launch(GoodsActivity.class, open);
        ((EditText) goods.findViewById(R.id.edt_goods_url)).setText("https://shop.example/goods/1001?user_id=7");
        // The search uses the goods link typed above; the goods id 1001 in that link is what the
        // published record carries.
        goods.findViewById(R.id.tv_search).performClick();
        waitFor("the goods", () -> "手工蛋糕礼盒".equals(((TextView) goods.findViewById(R.id.tv_goods_name)).getText().toString()));
        goods.findViewById(R.id.tv_goods_add).performClick();
        waitFor("the chosen goods", goods::isFinishing);
        shadowOf(publish).receiveResult(open, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        idle();
        assertEquals(View.VISIBLE, publish.findViewById(R.id.group_goods).getVisibility());
        assertEquals("手工蛋糕礼盒", ((TextView) publish.findViewById(R.id.tv_goods_name)).getText().toString());

        publish.findViewById(R.id.layout_upload).performClick();
        waitFor("the upload", publish::isFinishing);
        // A finished upload shows a toast, returns to the main screen and leaves a record on the
        // backend.
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainBottomActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Published videos come back as |-separated strings that start with the title. This record
        // must end with the place, goods id 1001 and true, and an empty tag list would show as
        // |[]|.
        String published = server.state().publishedVideos(1).stream().filter(v -> v.startsWith("我的新视频|")).findFirst().orElse("");
        assertTrue(published, published.endsWith("|" + place.getText() + "|1001|true"));
        assertFalse(published, published.contains("|[]|"));
    }

    /** Tags from the backend's list and a searched place come back to the publish screen. */
    @Test
    public void choosesTagsAndPlaceOnTheirScreens() throws Exception {
        PlaybackActivity publish = launch(PlaybackActivity.class, recordAndConcat(openRecorder(), false));
        // The tag line opens AddTagActivity with a plain start, so its result is sent back by hand
        // with RESULT_OK.
        publish.findViewById(R.id.layout_tag).performClick();
        idle();
        Intent open = shadowOf(publish).getNextStartedActivity();
        AddTagActivity addTag = launch(AddTagActivity.class, open);
        RecyclerView groups = addTag.findViewById(R.id.recycler);
        waitFor("the tag groups", () -> items(groups) == 2);
        ((CheckBox) withText(item(groups, 1), "风景")).performClick();
        ((CheckBox) withText(item(groups, 1), "人文")).performClick();
        idle();
        // The two tags checked in the second group show up in the chosen list.
        assertEquals(2, items(addTag.findViewById(R.id.choose_list)));
        addTag.findViewById(R.id.layout_back).performClick();
        shadowOf(publish).receiveResult(open, Activity.RESULT_OK, shadowOf(addTag).getResultIntent());
        idle();
        RecyclerView tags = publish.findViewById(R.id.tag_recycle);
        // Both chosen tags come back to the publish screen, and they arrive checked.
        assertEquals(2, items(tags));
        assertTrue(((CheckBox) item(tags, 0)).isChecked());

        publish.findViewById(R.id.layout_location).performClick();
        idle();
        AddLocationActivity where = follow(AddLocationActivity.class);
        EditText search = where.findViewById(R.id.et_search);
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty search shows the prompt toast.
        assertEquals("请输入您想输入的内容", ShadowToast.getTextOfLatestToast());
        search.setText("公园");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = where.findViewById(R.id.recycler);
        waitFor("the places", () -> items(found) > 0);
        String name = ((TextView) item(found, 0)).getText().toString();
        // Each result is expected to contain the search word. Picking the first one closes the
        // screen and puts its name on the location line.
        assertTrue(name, name.contains("公园"));
        item(found, 0).performClick();
        idle();
        assertTrue(where.isFinishing());
        assertEquals(name, ((TextView) publish.findViewById(R.id.tv_location)).getText().toString());
    }

    /** Publishing with a login the backend no longer accepts is refused with its message; after a new login it goes through. */
    @Test
    public void refusedUploadTokenShowsTheMessage() throws Exception {
        PlaybackActivity publish = launch(PlaybackActivity.class, recordAndConcat(openRecorder(), false));
        waitFor("tags", () -> items(publish.findViewById(R.id.tag_recycle)) > 0);
        int before = server.state().publishedVideos(1).size();
        // The backend rejects this token. The toast count taken before the tap lets the wait end
        // on the refusal's toast, whatever its text.
        SharedPreferenceUtil.setJWT("expired");
        int toasts = ShadowToast.shownToastCount();
        publish.findViewById(R.id.layout_upload).performClick();
        waitFor("the refusal", () -> ShadowToast.shownToastCount() > toasts);
        // The refused upload leaves the publish screen open, and the count check after the new
        // login shows that it added no video.
        assertFalse(publish.isFinishing());

        login();
        publish.findViewById(R.id.layout_upload).performClick();
        waitFor("the upload", publish::isFinishing);
        // After a new login, the same screen uploads and adds exactly one video.
        assertEquals(before + 1, server.state().publishedVideos(1).size());
    }

    /** A saved draft is listed, opens on the publish screen and can be deleted. */
    @Test
    public void savesOpensAndDeletesADraft() throws Exception {
        VideoRecordActivity recorder = openRecorder();
        PlaybackActivity publish = launch(PlaybackActivity.class, recordAndConcat(recorder, false));
        ((EditText) publish.findViewById(R.id.et_title)).setText("草稿一");
        publish.findViewById(R.id.layout_draft).performClick();
        idle();
        // Saving a draft closes the publish screen and returns to the main screen.
        assertTrue(publish.isFinishing());
        assertEquals(MainBottomActivity.class.getName(), nextStarted().getComponent().getClassName());

        DraftBoxActivity drafts = openDraftBox();
        RecyclerView list = drafts.findViewById(R.id.draft_list);
        assertEquals(1, items(list));
        // The one draft shows its title.
        assertEquals("草稿一", ((TextView) item(list, 0).findViewById(R.id.tv_title)).getText().toString());

        item(list, 0).performClick();
        idle();
        PlaybackActivity reopened = follow(PlaybackActivity.class);
        // Opening the draft restores its title on a new publish screen.
        assertEquals("草稿一", ((EditText) reopened.findViewById(R.id.et_title)).getText().toString());

        item(list, 0).findViewById(R.id.tv_delete).performClick();
        idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deleting the draft empties the list and shows the empty view.
        assertEquals(0, items(list));
        assertEquals(View.VISIBLE, drafts.findViewById(R.id.empty).getVisibility());
    }

    /** A file in the draft folder with no saved draft does not keep the empty view away once the last draft is deleted. */
    @Test
    public void deletingTheLastDraftShowsTheEmptyView() throws Exception {
        VideoRecordActivity recorder = openRecorder();
        // Draft files live in a folder named by the user's id under Constants.DRAFTPATH, and this
        // file is put there with no saved draft behind it.
        File stray = new File(Constants.DRAFTPATH + "/" + SharedPreferenceUtil.getLoginUser().getId(), "stray.mp4");
        stray.getParentFile().mkdirs();
        java.nio.file.Files.write(stray.toPath(), new byte[]{0});
        launch(PlaybackActivity.class, recordAndConcat(recorder, false)).findViewById(R.id.layout_draft).performClick();
        idle();
        nextStarted();

        DraftBoxActivity drafts = openDraftBox();
        RecyclerView list = drafts.findViewById(R.id.draft_list);
        // Only the saved draft is listed, not the loose file.
        assertEquals(1, items(list));
        item(list, 0).findViewById(R.id.tv_delete).performClick();
        idle();
        assertEquals(View.VISIBLE, drafts.findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    /** Two takes saved straight from the recorder are two drafts, each opening its own title. */
    @Test
    public void twoRecorderDraftsAreBothListed() throws Exception {
        // Each take comes from a new recorder and is saved as a draft with its own title.
        for (String title : new String[]{"草稿一", "草稿二"}) {
            PlaybackActivity publish = launch(PlaybackActivity.class, recordAndConcat(openRecorder(), false));
            ((EditText) publish.findViewById(R.id.et_title)).setText(title);
            publish.findViewById(R.id.layout_draft).performClick();
            idle();
            nextStarted();
        }
        RecyclerView list = openDraftBox().findViewById(R.id.draft_list);
        assertEquals(2, items(list));
        String first = ((TextView) item(list, 0).findViewById(R.id.tv_title)).getText().toString();
        item(list, 1).performClick();
        idle();
        String second = ((EditText) follow(PlaybackActivity.class).findViewById(R.id.et_title)).getText().toString();
        // Set.of makes the check independent of row order. Equal titles would make Set.of throw,
        // which also fails the test.
        assertEquals(java.util.Set.of("草稿一", "草稿二"), java.util.Set.of(first, second));
    }

    /** An album video is cut on the trim screen (2 to 15 s) and the cut opens in the editor. */
    @Test
    public void importsAndTrimsAnAlbumVideo() throws Exception {
        VideoRecordActivity recorder = openRecorder();
        // Picking a 20 s album video opens the trim screen.
        pickFromAlbum(recorder, 20000);
        VideoTrimActivity trim = follow(VideoTrimActivity.class);

        ((SeekBar) trim.findViewById(R.id.sb_start)).setProgress(10000);
        ((SeekBar) trim.findViewById(R.id.sb_end)).setProgress(11000);
        trim.findViewById(R.id.tv_next).performClick();
        idle();
        // 10 s to 11 s is 1 s, under the 2 s minimum, so next is refused.
        assertEquals("请选择2到15秒的片段", ShadowToast.getTextOfLatestToast());

        ((SeekBar) trim.findViewById(R.id.sb_start)).setProgress(5000);
        // Moving the start to 5 s gives 11 − 5 = 6 s, inside the 2 to 15 s range, and the label
        // shows both ends and the length.
        assertEquals("5.0秒 - 11.0秒，共6.0秒", ((TextView) trim.findViewById(R.id.tv_range)).getText().toString());
        trim.findViewById(R.id.tv_next).performClick();
        waitFor("the cut", trim::isFinishing);
        Intent next = nextStarted();
        assertEquals(VideoEditActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(next.getStringExtra(MP4_PATH)).isFile());
    }

    /** Album videos over three minutes are not offered for trimming. */
    @Test
    public void refusesAlbumVideosOverThreeMinutes() throws Exception {
        VideoRecordActivity recorder = openRecorder();
        pickFromAlbum(recorder, 200000);
        // 200000 ms is over three minutes (180000 ms), so the pick is refused with a toast and no
        // screen starts.
        assertEquals("目前暂不支持大于3分钟的视频裁剪", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted());
    }

    /** Taps "相册" and answers the picker with a video of the given length. */
    private ShadowActivity.IntentForResult pickFromAlbum(VideoRecordActivity recorder, long durationMs) throws Exception {
        File clip = new File(recorder.getCacheDir(), "album_" + durationMs + ".mp4");
        // These bytes carry no PLSV header, so ShadowStandInMediaRetriever falls back to
        // Robolectric's shadow, which answers the duration registered for this path below.
        java.nio.file.Files.write(clip.toPath(), new byte[]{0, 0, 0, 24});
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        recorder.findViewById(R.id.tv_picture).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(recorder).getNextStartedActivityForResult();
        // The album pick is wrapped in a chooser, which shows up as the next started intent.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        // The clip is handed back as an OK result carrying its file URI.
        shadowOf(recorder).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        idle();
        return pick;
    }

    /** The draft box, opened from a new recorder's drafts button. */
    private static DraftBoxActivity openDraftBox() throws Exception {
        // A new recorder is opened only to reach its drafts button.
        openRecorder().findViewById(R.id.tv_draft).performClick();
        idle();
        return follow(DraftBoxActivity.class);
    }
}
