/*
 * Checks that choices made on the recorder and editor screens reach the short-video SDK objects.
 * Each test clicks through a screen's panels, then reads private fields of the screen and of the
 * recorder or editor object it holds through the field helper. openEditor records and joins a take
 * on a fresh recorder before building the editor on it, and every editor test takes the editor
 * through destroy at the end. Metadata for files with a PLSV header comes from
 * ShadowStandInMediaRetriever. tap, stroke and seekBars find and drive views by text, by touch and
 * by type.
 */
package com.zenvivex.ynyn.shortvideo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qiniu.pili.droid.shortvideo.PLImageView;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLPaintView;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.view.StrokedTextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The recorder's filter, speed, beauty and camera choices, and the editor's filters,
 * MVs, text, stickers, paint and mix settings, as the app hands them to the short-video SDK.
 */
@Config(shadows = ShadowStandInMediaRetriever.class)
public class EditorOverlaysTest extends ShortVideoTestBase {

    /** Record screen: the flash on and off, camera switch, beauty off, a filter, and 0.5x speed doubling the take. */
    @Test
    public void recorderOptionsReachTheRecorder() throws Exception {
        VideoRecordActivity recorder = openRecorder();
        // The recorder object held by the screen; its fields record what the screen asked of it,
        // such as flash state, filter name and the camera switch count.
        Object sdk = field(recorder, "mShortVideoRecorder");
        View flash = recorder.findViewById(R.id.switch_flash);
        assertEquals(View.VISIBLE, flash.getVisibility());
        // The first click turns the flash on in both the button and the SDK object; the second
        // click turns the button off again.
        flash.performClick();
        assertTrue(flash.isActivated());
        assertTrue((boolean) field(sdk, "flash"));
        flash.performClick();
        assertFalse(flash.isActivated());
        recorder.findViewById(R.id.switch_camera).performClick();
        // Pending work is run before the switch counter is read, and the counter should then be
        // exactly 1.
        idle();
        assertEquals(1, (int) field(sdk, "cameraSwitches"));

        recorder.findViewById(R.id.btn_beauty).performClick();
        idle();
        // One click on beauty leaves the button unchecked and the face-beauty setting's enabled
        // flag false.
        assertFalse(((RadioButton) recorder.findViewById(R.id.btn_beauty)).isChecked());
        assertFalse((boolean) field(field(recorder, "mFaceBeautySetting"), "enabled"));

        recorder.findViewById(R.id.tv_filter).performClick();
        idle();
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.layout_filter).getVisibility());
        item(recorder.findViewById(R.id.filter_recycler), 1).performClick();
        idle();
        // Filter rows map to SDK filter names by position; row 1 is "fresh".
        assertEquals("fresh", field(sdk, "filter"));

        recorder.findViewById(R.id.tv_speed).performClick();
        idle();
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.ll_speed).getVisibility());
        // The 0.5x speed stretches the take: a 1300 ms hold gives 1300 / 0.5 = 2600 ms of video.
        // That is why the concat button enables and why the lower bound below is 2600 ms.
        recorder.findViewById(R.id.super_slow_speed_text).performClick();
        holdRecord(recorder, 1300);
        assertTrue("1.3 s at 0.5x makes over 2 s of video", recorder.findViewById(R.id.concat).isEnabled());
        long duration = new PLMediaFile(recordAndConcatOnly(recorder)).getDurationMs();
        assertTrue("take of " + duration + " ms", duration >= 2600);
    }

    /** Editor: a chosen filter reaches the editor and is applied again after a pause; "MV" unpacks the bundled MVs. */
    @Test
    public void filterStaysChosenAndMvsAreUnpacked() throws Exception {
        ActivityController<VideoEditActivity> screen = openEditor();
        VideoEditActivity editor = screen.get();
        tap(editor, "滤镜");
        assertEquals(View.VISIBLE, editor.findViewById(R.id.layout_filter).getVisibility());
        RecyclerView filters = editor.findViewById(R.id.filter_recycler);
        item(filters, 3).performClick();
        idle();
        assertEquals("cool", field(field(editor, "mShortVideoEditor"), "filter"));
        // Row 3 maps to "cool", and the chosen row's label turns yellow.
        assertEquals(Color.YELLOW, ((TextView) item(filters, 3)).getCurrentTextColor());

        // The filter must be unchanged after a pause and resume, so a choice survives the screen
        // going to the background.
        screen.pause().resume();
        idle();
        assertEquals("cool", field(field(editor, "mShortVideoEditor"), "filter"));

        tap(editor, "MV");
        // The MV panel unpacks the bundled MVs to external storage, where their index file must
        // then exist.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "ShortVideo/mvs/plsMVs.json").isFile());
        screen.pause().stop().destroy();
    }

    /** Editor: a sticker and a coloured text (none while empty) are overlaid, each gets its time range, and a double tap removes one. */
    @Test
    public void stickerAndTextAreOverlaidAndTimedOnSave() throws Exception {
        ActivityController<VideoEditActivity> screen = openEditor();
        VideoEditActivity editor = screen.get();
        // Overlays are added as children of the preview's parent, and the test takes the newest
        // overlay as that parent's last child.
        ViewGroup stage = (ViewGroup) editor.findViewById(R.id.preview).getParent();
        tap(editor, "贴纸");
        item(editor.findViewById(R.id.recycler_paint_image), 1).findViewById(R.id.icon).performClick();
        idle();
        PLImageView sticker = (PLImageView) stage.getChildAt(stage.getChildCount() - 1);

        tap(editor, "文字");
        assertEquals(View.VISIBLE, editor.findViewById(R.id.text_selector_panel).getVisibility());
        item(editor.findViewById(R.id.recycler_text), 2).performClick();
        EditText field = editor.findViewById(R.id.et_text);
        assertEquals(View.VISIBLE, field.getVisibility());
        // Text style 2 shows the input field in colour text3, and the finished text keeps that
        // colour.
        assertEquals(editor.getColor(R.color.text3), field.getCurrentTextColor());
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Done on the empty field shows the toast asking for content.
        assertEquals("请输入您想添加的内容", ShadowToast.getTextOfLatestToast());
        field.setText("生日快乐");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        // The finished text is the newest overlay, a StrokedTextView with the typed words, and the
        // field is hidden again.
        StrokedTextView text = (StrokedTextView) stage.getChildAt(stage.getChildCount() - 1);
        assertEquals("生日快乐", text.getText().toString());
        assertEquals(editor.getColor(R.color.text3), text.getCurrentTextColor());
        assertEquals(View.GONE, field.getVisibility());

        // A down and up at t and a second down 100 ms later on the same point fall inside
        // Android's double-tap window. That double tap makes the sticker leave the stage.
        long t = SystemClock.uptimeMillis();
        sticker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 5, 5, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 100, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals("a double tap takes the sticker off", null, sticker.getParent());

        editor.findViewById(R.id.save_button).performClick();
        waitFor("the saved edit", editor::isFinishing);
        // timelines maps overlay views to pairs of longs. The test checks that the sticker has an
        // entry and that the text's second value is positive.
        Map<View, long[]> timelines = field(field(editor, "mShortVideoEditor"), "timelines");
        assertTrue(timelines.containsKey(sticker));
        assertTrue(timelines.get(text)[1] > 0);
        assertEquals(PlaybackActivity.class.getName(), nextStarted().getComponent().getClassName());
        screen.pause().stop().destroy();
    }

    /** Editor: "涂鸦" lays a paint view over the video that draws in the chosen colour until "完成". */
    @Test
    public void paintsOverTheVideo() throws Exception {
        ActivityController<VideoEditActivity> screen = openEditor();
        VideoEditActivity editor = screen.get();
        ViewGroup stage = (ViewGroup) editor.findViewById(R.id.preview).getParent();
        tap(editor, "涂鸦");
        View panel = editor.findViewById(R.id.paint_selector_panel);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The paint panel lays a PLPaintView over the video as the stage's newest child.
        PLPaintView paint = (PLPaintView) stage.getChildAt(stage.getChildCount() - 1);
        withText(panel, "红").performClick();
        // The red button sets the paint view's colour, and the view takes a stroke while painting
        // is on.
        assertEquals(Color.RED, (int) field(paint, "color"));
        assertTrue(stroke(paint));

        withText(panel, "完成").performClick();
        assertEquals(View.GONE, panel.getVisibility());
        // After done, the paint view no longer takes the stroke.
        assertFalse(stroke(paint));
        screen.pause().stop().destroy();
    }

    /** Editor: with a track chosen, the mix dialog's volumes and start reach the editor; muting the video shows; reset drops the track. */
    @Test
    public void mixSettingsReachTheEditor() throws Exception {
        ActivityController<VideoEditActivity> screen = openEditor();
        VideoEditActivity editor = screen.get();
        PLShortVideoEditor sdk = field(editor, "mShortVideoEditor");
        tap(editor, "配乐");
        // Row 3 chooses a bundled track; without one the mix settings are refused, as the end of
        // the test shows.
        item(editor.findViewById(R.id.music_recycler), 3).performClick();
        idle();
        tap(editor, "混音设置");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog's seek bars are collected in layout order: 0 is the video's own volume, 1 is
        // the track's volume and 2 sets the track's range.
        List<SeekBar> bars = seekBars(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        bars.get(0).setProgress(0);
        bars.get(1).setProgress(60);
        // setProgress does not call onStopTrackingTouch, so the listener is called by hand before
        // the values are read. Progress is a percentage, so 60 gives a mix volume of 0.6 and 0
        // silences the video.
        shadowOf(bars.get(1)).getOnSeekBarChangeListener().onStopTrackingTouch(bars.get(1));
        assertEquals(0f, (float) field(sdk, "srcVolume"), 0.001f);
        assertEquals(0.6f, (float) field(sdk, "mixVolume"), 0.001f);
        // With the video's volume at 0, the mute button shows the muted icon.
        assertEquals(R.mipmap.btn_mute, shadowOf(((android.widget.ImageButton) editor.findViewById(R.id.mute_button)).getDrawable()).getCreatedFromResId());

        // Stopping the third bar at its unmoved position sets the mix range to the whole video,
        // from 0 to the editor's duration.
        shadowOf(bars.get(2)).getOnSeekBarChangeListener().onStopTrackingTouch(bars.get(2));
        assertArrayEquals(new long[]{0, sdk.getDurationMs()}, new long[]{(long) field(sdk, "mixStartMs"), (long) field(sdk, "mixEndMs")});
        ShadowDialog.getLatestDialog().dismiss();

        tap(editor, "重置");
        // Reset puts the source volume bar back to 100 and drops the track, so the mix dialog is
        // refused again.
        assertEquals(100, bars.get(0).getProgress());
        tap(editor, "混音设置");
        assertEquals("请先选择混音文件！", ShadowToast.getTextOfLatestToast());
        screen.pause().stop().destroy();
    }

    /** 多重混音 on a take under 6 s: the picked audio file is mixed in first; a second one is refused, the take being too short. */
    @Test
    public void multipleMixAddsOneFileToAShortTake() throws Exception {
        ActivityController<VideoEditActivity> screen = openEditor();
        VideoEditActivity editor = screen.get();
        File track = new File(editor.getCacheDir(), "track.mp3");
        java.nio.file.Files.write(track.toPath(), new byte[]{1, 2, 3});
        // The same file is picked twice. The first pick is accepted, and the second is refused
        // because the take is too short; each pass expects its own toast.
        for (String toast : new String[]{"添加第一个混音文件", "视频时长过短，请选择更长的视频添加混音"}) {
            tap(editor, "多重混音");
            ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
            assertEquals("audio/*", ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
            shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(track)));
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        }
        assertEquals(1, (int) field(editor, "mAudioMixingFileCount"));
        assertTrue((boolean) field(field(editor, "mShortVideoEditor"), "mixed"));
        screen.pause().stop().destroy();
    }

    private static ActivityController<VideoEditActivity> openEditor() throws Exception {
        // setup takes the editor through create, start and resume on the intent that
        // recordAndConcat returns; idle then runs what start-up posted.
        ActivityController<VideoEditActivity> screen = Robolectric.buildActivity(VideoEditActivity.class, recordAndConcat(openRecorder(), true)).setup();
        idle();
        return screen;
    }

    /** "下一步" and "是" on the recorder; answers the joined take's path. */
    private static String recordAndConcatOnly(VideoRecordActivity recorder) {
        recorder.findViewById(R.id.concat).performClick();
        idle();
        // The confirmation has to be answered with its positive button before the join runs, and
        // the path is read only after the recorder has finished.
        clickDialogButton(android.R.id.button1);
        waitFor("the joined take", recorder::isFinishing);
        return nextStarted().getStringExtra("MP4_PATH");
    }

    private static void tap(VideoEditActivity editor, String text) {
        // Searches the whole window for a view showing the text. The assert names the missing text
        // on failure, and idle runs anything the click posted.
        View button = withText(editor.getWindow().getDecorView(), text);
        assertNotNull(text, button);
        button.performClick();
        idle();
    }

    /** A short stroke on the paint view; answers whether the view took it. */
    private static boolean stroke(View paint) {
        long t = SystemClock.uptimeMillis();
        // Sends a down at (5,5), a move to (40,40) and an up. Only the down's result is returned,
        // because a view that refuses the down event gets none of the rest of the gesture.
        boolean down = paint.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 40, 40, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 40, 40, 0));
        return down;
    }

    private static List<SeekBar> seekBars(View root, List<SeekBar> found) {
        // Depth-first walk of the view tree. A SeekBar is not a ViewGroup, so bars are appended to
        // found in layout order, which the bar indices in the mix test depend on.
        if (root instanceof SeekBar) {
            found.add((SeekBar) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                seekBars(((ViewGroup) root).getChildAt(i), found);
            }
        }
        return found;
    }

    /** A private field, read to see what the screen handed to the SDK. */
    private static <T> T field(Object owner, String name) {
        // ReflectionHelpers reads the field whatever its visibility. The unchecked cast to T fails
        // only where the caller uses the value as the wrong type.
        return ReflectionHelpers.getField(owner, name);
    }
}
