/*
 * Hosts a video editor screen: it previews a recorded MP4 in a GL surface through
 * PLShortVideoEditor and layers edits onto it, including built-in filters, image watermarks, text
 * and sticker overlays with their own time windows on a frame strip, bundled or downloaded
 * background music, multi-track audio mixing, speed and rotation. onCreate must build the preview
 * view before the editor, because the editor is constructed on it, and the editor before the
 * filter list, which it supplies. Shared state ties the handlers together: mShortVideoEditorStatus
 * mirrors playback, mCurView holds the overlay whose window is still being edited, and the isShow
 * flags record which bottom panel is open. Saving is two-stage: the source is first transcoded to
 * a fixed size, and only when that succeeds does the editor render the edited result, after which
 * PlaybackActivity opens and the intermediate file is deleted.
 */
package com.zenvivex.ynyn.shortvideo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.MusicBean;
import com.zenvivex.ynyn.bean.Topic;
import com.zenvivex.ynyn.event.MusicEvent;
import com.zenvivex.ynyn.listener.OnItemListener;
import com.zenvivex.ynyn.shortvideo.adapter.FilterListAdapter;
import com.zenvivex.ynyn.shortvideo.adapter.MusicListAdapter;
import com.zenvivex.ynyn.utils.FileUtil;
import com.zenvivex.ynyn.utils.GetPathFromUri;
import com.zenvivex.ynyn.utils.RecordSettings;
import com.zenvivex.ynyn.utils.ToastUtils;
import com.zenvivex.ynyn.view.AudioMixSettingDialog;
import com.zenvivex.ynyn.view.CustomProgressDialog;
import com.zenvivex.ynyn.view.FrameListView;
import com.zenvivex.ynyn.view.FrameSelectorView;
import com.zenvivex.ynyn.view.ImageSelectorPanel;
import com.zenvivex.ynyn.view.PaintSelectorPanel;
import com.zenvivex.ynyn.view.SectionProgressBar;
import com.zenvivex.ynyn.view.StrokedTextView;
import com.zenvivex.ynyn.view.TextSelectorPanel;
import com.zenvivex.ynyn.view.TransconderProgressDialog;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;
import com.qiniu.pili.droid.shortvideo.PLDisplayMode;
import com.qiniu.pili.droid.shortvideo.PLGifWatermarkSetting;
import com.qiniu.pili.droid.shortvideo.PLImageView;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLMixAudioFile;
import com.qiniu.pili.droid.shortvideo.PLPaintView;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLSpeedTimeRange;
import com.qiniu.pili.droid.shortvideo.PLTextView;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.qiniu.pili.droid.shortvideo.PLWatermarkSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class VideoEditActivity extends Activity implements PLVideoSaveListener, FilterListAdapter.CallBack, OnItemListener {
    private static final String TAG = "VideoEditActivity";

    /**
     * Intent extra keys written by the start helpers and read in onCreate, initShortVideoEditor
     * and onItemClickListener; the MP4 path extra is required, since the editor, the metadata
     * retriever and the frame strip all open that path directly.
     */
    private static final String MP4_PATH = "MP4_PATH";
    private static final String PREVIOUS_ORIENTATION = "PREVIOUS_ORIENTATION";
    private static final String MUSIC_NAME = "MUSIC_NAME";

    /**
     * Request codes routed in onActivityResult: code 0 sets one mix file on the editor, code 2
     * adds another track to multi-track mixing.
     */
    private static final int REQUEST_CODE_PICK_AUDIO_MIX_FILE = 0;
    private static final int REQUEST_CODE_MULTI_AUDIO_MIX_FILE = 2;

    private static final String TOPIC = "topic";
    /**
     * Views filled in by ButterKnife.bind in onCreate; they are null until that call, so every
     * init step that touches them runs after it.
     */
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.filter_recycler)
    RecyclerView filterRecycler;
    @BindView(R.id.layout_filter)
    LinearLayout layoutFilter;
    @BindView(R.id.layout_water)
    RelativeLayout layoutWater;
    @BindView(R.id.save_button)
    TextView saveTv;

    /**
     * Topics from the launch intent, passed unchanged to PlaybackActivity once the edited file is
     * saved; null when the caller used the path-only start helper.
     */
    private List<Topic> topics;

    /**
     * Edit setting built once in initShortVideoEditor and applied again to the editor just before
     * save() in the transcode success callback.
     */
    PLVideoEditSetting setting;
    private String mMp4path;
    PLShortVideoEditor mShortVideoEditor;

    private PLPaintView mPaintView;

    CustomProgressDialog mProcessingDialog;

    private volatile boolean mCancelSave;
    private volatile boolean mIsVideoPlayCompleted;

    /**
     * Overlay currently drawn with a border; hideViewBorder clears both references, and only one
     * of the two is set at a time because each show*Border call hides the other first.
     */
    private PLImageView mCurImageView;
    private PLTextView mCurTextView;
    /**
     * The panel or frame strip hidden when the text or paint panel opens, remembered so that
     * closing that panel shows it again.
     */
    private View mVisibleView;
    /**
     * Overlay whose display window is still a movable selector on the frame strip;
     * checkToAddRectView commits it and sets this back to null.
     */
    private View mCurView;

    private SectionProgressBar mSectionProgressBar;

    private FilterListAdapter filterListAdapter;
    private PLBuiltinFilter[] filters;
    private String mSelectedFilter;
    private ImageButton mMuteButton;
    private AudioMixSettingDialog mAudioMixSettingDialog;
    private PLMixAudioFile mMainMixAudioFile;
    private TextView mSpeedTextView;
    private boolean mIsMuted = false;
    private boolean mIsMixAudio = false;
    /**
     * Source-volume progress (0 to 100) captured when muting so that unmuting restores it in the
     * mix dialog.
     */
    private int mFgVolumeBeforeMute = 100;
    /**
     * Length in milliseconds of the music window chosen in the mix dialog; the 5000 default is
     * replaced by the whole video length in initShortVideoEditor, and onPositionSelected uses it
     * as the window's length.
     */
    private long mMixDuration = 5 * 1000;
    private String mSelectedMV;
    private String mSelectedMask;
    private boolean mIsRangeSpeed;
    private double mSpeed = 1.0;
    private FrameListView mFrameListView;
    /**
     * Timer and task that keep the frame strip in step with playback; both are cancelled and
     * cleared in onDestroy.
     */
    private Timer mScrollTimer;
    private TimerTask mScrollTimerTask;

    /**
     * Rotation in degrees, kept within 0, 90, 180 or 270 by onClickRotate.
     */
    private int mRotation = 0;
    /**
     * Local copy of the editor's playback state; startPlayback picks between starting and resuming
     * from it, and the timer scrolls the strip only while it is playing.
     */
    private PLShortVideoEditorStatus mShortVideoEditorStatus = PLShortVideoEditorStatus.idle;

    private boolean mIsUseWatermark = true;
    private boolean mIsUseGifWatermark = false;
    private List<PLGifWatermarkSetting> mGifWatermarkSettingList;
    private TextSelectorPanel mTextSelectorPanel;
    private PaintSelectorPanel mPaintSelectorPanel;
    private ImageSelectorPanel mImageSelectorPanel;

    private GLSurfaceView mPreviewView;

    TransconderProgressDialog transconderProgressDialog;

    private String musicName = "";
    /**
     * Set once the original video's audio has been added as the background track, so later
     * multi-mix picks do not add it again.
     */
    private boolean mMainAudioFileAdded;
    private String path = "";
    /**
     * Intermediate file written by the transcoder; emptied on cancel or failure and deleted after
     * the editor saves successfully.
     */
    private String transcoderPath = "";
    private PLShortVideoTranscoder transcoder;
    /**
     * Mixing mode guard: a value of 0 blocks multi-track mixing, and onClickMultipleAudioMixing
     * sets it to 1 before opening the audio picker.
     */
    private int mAudioMixingMode = -1;
    /**
     * Number of foreground mix tracks added so far; onActivityResult refuses a third one.
     */
    private int mAudioMixingFileCount = 0;
    /**
     * Duration of the source video in milliseconds, read when the background track is added and
     * used to size each foreground track's window.
     */
    private long mInputMp4FileDurationMs = 0;
    /**
     * Orientation of the screen that launched this one, restored in finish; defaults to portrait
     * when the extra is absent.
     */
    private int mPreviousOrientation;

    /**
     * Volume of the background mix track saved on mute and put back on unmute.
     */
    private float mMainMixAudioFileVolume = 1.0f;
    /**
     * Toggle flags for the bottom panels (filters, text, stickers, music, watermarks); each panel
     * handler closes the others' panels, clears their flags and flips its own.
     */
    private boolean isShowFilter = false;
    private boolean isShowWenZi = false;
    private boolean isShowTieZhi = false;
    private boolean isShowMusic = false;
    private boolean isAddWater = false;
    @BindView(R.id.layout_music)
    RelativeLayout layoutMusic;
    @BindView(R.id.music_recycler)
    RecyclerView musicRecycler;

    /**
     * Positions have fixed meanings in onItemClickListener: 0 removes music, 1 opens
     * MusicListActivity, and 2 onward play the named file from the assets musics folder.
     */
    private List<MusicBean> musicList;

    /**
     * Latest content of the text input, written by the TextWatcher attached in addText and read by
     * showTextView.
     */
    private String text;
    /**
     * Launches the editor with only a video path; the topics and music name extras stay absent, so
     * topics and musicName come out as null.
     */
    public static void start(Activity activity, String path) {
        Intent i = new Intent(activity, VideoEditActivity.class);
        i.putExtra(MP4_PATH, path);
        activity.startActivity(i);
    }

    /**
     * Launches the editor with a video path and topics; musicName comes out as null.
     */
    public static void start(Activity activity, String path, List<Topic> topics) {
        Intent i = new Intent(activity, VideoEditActivity.class);
        i.putExtra(MP4_PATH, path);
        i.putExtra(TOPIC, (Serializable) topics);
        activity.startActivity(i);
    }

    /**
     * Full launch form; the orientation passed here is applied again by finish when this screen
     * closes.
     */
    public static void start(Activity activity, String path, String music, List<Topic> topics, int previousOrientation) {
        Intent i = new Intent(activity, VideoEditActivity.class);
        i.putExtra(MP4_PATH, path);
        i.putExtra(TOPIC, (Serializable) topics);
        i.putExtra(MUSIC_NAME, music);
        i.putExtra(PREVIOUS_ORIENTATION, previousOrientation);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up views, binds the event bus and runs the init steps in an order that matters: the
        // preview view exists before the editor is built on it, the editor exists before filters
        // are read from it, and the music list and mix dialog come last.
        super.onCreate(savedInstanceState);
        // On API 21 and above the status bar is drawn by the app and coloured black.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }
        setContentView(R.layout.activity_editor);
        // Binding has to happen before the init steps, since initPreviewView's listener and
        // initMusic use bound views.
        ButterKnife.bind(this);
        // Registered here so that onEvent receives music picked in MusicListActivity; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        mSpeedTextView = findViewById(R.id.normal_speed_text);
        mMuteButton = findViewById(R.id.mute_button);
        // The icon starts as unmuted to match mIsMuted being false.
        mMuteButton.setImageResource(R.mipmap.btn_unmute);
        mFrameListView = findViewById(R.id.frame_list_view);
        topics = (List<Topic>) getIntent().getSerializableExtra(TOPIC);
        mPreviousOrientation = getIntent().getIntExtra(PREVIOUS_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        initPreviewView();
        initTextSelectorPanel();
        initPaintSelectorPanel();
        initImageSelectorPanel();
        initProcessingDialog();
        initShortVideoEditor();
        initFiltersList();
        initMusic();
        initAudioMixSettingDialog();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MusicEvent event) {
        if (event != null) {
            mShortVideoEditor.setAudioMixAsset(null);
            mShortVideoEditor.setAudioMixFile(null);
            Log.i("ynyn_video", "选择的网络音乐为：" + event.toString());
            mShortVideoEditor.setAudioMixFile(event.getMusicBean().getLocalPath());
            mAudioMixSettingDialog.setMixMaxPosition(mShortVideoEditor.getAudioMixFileDuration());
            mIsMixAudio = true;
            musicName = event.getMusicBean().getName();
        }
    }

    /**
     * Builds the fixed music choices; the first two entries carry no file because
     * onItemClickListener handles positions 0 and 1 specially.
     */
    private void initMusic() {
        musicList = new ArrayList<>();
        musicList.add(new MusicBean(R.mipmap.home_bot_syclose, "无配乐", null));
        musicList.add(new MusicBean(R.mipmap.more_music, "更多", null));
        musicList.add(new MusicBean(R.mipmap.music3, "情感线", "情感线.mp3"));
        musicList.add(new MusicBean(R.mipmap.music4, "神姬-千年的祈祷", "神姬-千年的祈祷.mp3"));
        musicList.add(new MusicBean(R.mipmap.music5, "阳山伟伟-送给未来的你", "阳山伟伟-送给未来的你.mp3"));
        musicList.add(new MusicBean(R.mipmap.music6, "云菲菲-人在旅途", "云菲菲-人在旅途.mp3"));
        musicList.add(new MusicBean(R.mipmap.music1, "Okamochi", "Okamochi.mp3"));
        musicList.add(new MusicBean(R.mipmap.music2, "Reset feat", "Reset feat.mp3"));


        // Horizontal strip whose item clicks come back to onItemClickListener with the list
        // position.
        MusicListAdapter adapter = new MusicListAdapter(this, musicList);
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        musicRecycler.setLayoutManager(ms);
        musicRecycler.setAdapter(adapter);
        adapter.setOnItemListener(this);
    }

    @Override
    public void finish() {
        // Switching back to landscape before the finish lets a landscape caller come back in its
        // orientation; for any other saved value the orientation is left as it is.
        if (mPreviousOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.finish();
    }

    private void startPlayback() {
        // From idle it starts playback with a new frame listener; from paused it resumes; while
        // already playing it does nothing.
        if (mShortVideoEditorStatus == PLShortVideoEditorStatus.idle) {
            mShortVideoEditor.startPlayback(new PLVideoFilterListener() {
                @Override
                public void onSurfaceCreated() {

                }

                @Override
                public void onSurfaceChanged(int width, int height) {

                }

                @Override
                public void onSurfaceDestroy() {

                }

                @Override
                public int onDrawFrame(int texId, int width, int height, long timestampNs, float[] transformMatrix) {
                    long currentPosition = mShortVideoEditor.getCurrentPosition();
                    return texId;
                }
            });
            mShortVideoEditorStatus = PLShortVideoEditorStatus.playing;
        } else if (mShortVideoEditorStatus == PLShortVideoEditorStatus.paused) {
            mShortVideoEditor.resumePlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.playing;
        }
    }

    private void stopPlayback() {
        // Resets the state to idle so that the next startPlayback starts playback again instead of
        // resuming.
        mShortVideoEditor.stopPlayback();
        mShortVideoEditorStatus = PLShortVideoEditorStatus.idle;
    }

    private void pausePlayback() {
        // Marks the state as paused whatever it was before, so the next startPlayback calls
        // resumePlayback.
        mShortVideoEditor.pausePlayback();
        mShortVideoEditorStatus = PLShortVideoEditorStatus.paused;
    }

    @OnClick({R.id.play, R.id.tv_yuanchuang, R.id.tv_logo, R.id.tv_none, R.id.tv_water})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.play:
                play.setVisibility(View.GONE);
                startPlayback();
                break;
            case R.id.tv_yuanchuang:
                // Position is given as fractions of the frame (0.1, 0.1 places it near the
                // top-left corner), and alpha 128 out of 255 gives about half opacity.
                PLWatermarkSetting watermarkSetting = new PLWatermarkSetting();
                watermarkSetting.setResourceId(R.mipmap.home_font);
                watermarkSetting.setPosition(0.1f, 0.1f);
                watermarkSetting.setAlpha(128);
                mShortVideoEditor.setWatermark(watermarkSetting);
                break;
            case R.id.tv_logo:
                PLWatermarkSetting watermarkSetting1 = new PLWatermarkSetting();
                watermarkSetting1.setResourceId(R.mipmap.home_shuiyin);
                watermarkSetting1.setPosition(0.1f, 0.1f);
                watermarkSetting1.setAlpha(128);
                mShortVideoEditor.setWatermark(watermarkSetting1);
                break;
            case R.id.tv_none:
                mShortVideoEditor.setWatermark(null);
                break;
            case R.id.tv_water:
                // The text input and frame strip are hidden and the other panels are closed before
                // this panel toggles.
                etText.setVisibility(View.GONE);
                mFrameListView.setVisibility(View.GONE);
                if (isShowFilter) {
                    isShowFilter = false;
                    layoutFilter.setVisibility(View.GONE);
                }
                if (isShowWenZi) {
                    isShowWenZi = false;
                    mTextSelectorPanel.setVisibility(View.GONE);
                }
                if (isShowTieZhi) {
                    isShowTieZhi = false;
                    mImageSelectorPanel.setVisibility(View.GONE);
                }
                if (isShowMusic) {
                    isShowMusic = false;
                    layoutMusic.setVisibility(View.GONE);
                }
                if (isAddWater) {
                    isAddWater = false;
                    layoutWater.setVisibility(View.GONE);
                } else {
                    isAddWater = true;
                    layoutWater.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    public void onSpeedClicked(View v) {
        // The old selection goes back to the normal colour and the tapped label becomes the
        // selected one, so mSpeedTextView always points at the highlighted label.
        mSpeedTextView.setTextColor(getResources().getColor(R.color.speedTextNormal));
        TextView v2 = (TextView) v;
        v2.setTextColor(getResources().getColor(R.color.colorAccent));
        mSpeedTextView = v2;
        // An id not listed below leaves the speed at 1.0; the five labels map to indexes 0 to 4 of
        // RECORD_SPEED_ARRAY, slowest to fastest.
        double speed = 1.0;
        switch (v.getId()) {
            case R.id.super_slow_speed_text:
                speed = RecordSettings.RECORD_SPEED_ARRAY[0];
                mIsRangeSpeed = false;
                break;
            case R.id.slow_speed_text:
                speed = RecordSettings.RECORD_SPEED_ARRAY[1];
                mIsRangeSpeed = false;
                break;
            case R.id.normal_speed_text:
                speed = RecordSettings.RECORD_SPEED_ARRAY[2];
                mIsRangeSpeed = false;
                break;
            case R.id.fast_speed_text:
                speed = RecordSettings.RECORD_SPEED_ARRAY[3];
                mIsRangeSpeed = false;
                break;
            case R.id.super_fast_speed_text:
                speed = RecordSettings.RECORD_SPEED_ARRAY[4];
                mIsRangeSpeed = false;
                break;
        }
        mSpeed = speed;
        mShortVideoEditor.setSpeed(mSpeed, true);
    }

    private void addImageView(int resourceId) {
        // Commits the previous overlay's window before showImageViewBorder replaces mCurView, so
        // that overlay keeps the range it had.
        checkToAddRectView();
        PLImageView imageView = new PLImageView(this);
        imageView.setImageResource(resourceId);
        mShortVideoEditor.addImageView(imageView);
        addSelectorView(imageView);
        showImageViewBorder(imageView);
        imageView.setOnTouchListener(new ViewTouchListener(imageView));

        // Shown again because selecting the new overlay paused playback.
        play.setVisibility(View.VISIBLE);
    }

    private void addSelectorView(View view) {
        // Stores the frame strip's selector in the view tag; checkToAddRectView,
        // showTextViewBorder, showImageViewBorder and the double-tap handler all read it back from
        // there.
        view.setTag(R.id.selector_view, mFrameListView.addSelectorView());
    }

    private void initFiltersList() {
        // Adapter positions match indexes in this array, which chooseFilter relies on.
        filters = mShortVideoEditor.getBuiltinFilterList();
        filterListAdapter = new FilterListAdapter(this, filters);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        filterRecycler.setLayoutManager(linearLayoutManager);
        filterRecycler.setAdapter(filterListAdapter);
        filterListAdapter.setCallBack(this);
    }

    private void initAudioMixSettingDialog() {
        // Android runs a Dialog's onCreate on its first show, so this show and dismiss pair builds
        // the dialog before its listeners and later setters such as setMixMaxPosition are used.
        mAudioMixSettingDialog = new AudioMixSettingDialog(this);
        mAudioMixSettingDialog.show();
        mAudioMixSettingDialog.dismiss();
        mAudioMixSettingDialog.setOnAudioVolumeChangedListener(mOnAudioVolumeChangedListener);
        mAudioMixSettingDialog.setOnPositionSelectedListener(mOnPositionSelectedListener);
    }

    private void initShortVideoEditor() {
        // Reads the source path and music name, chooses a new destination path, configures the
        // editor, then uses the file's rotation and size to choose the display mode and the
        // transcode size used by onSaveEdit.
        mMp4path = getIntent().getStringExtra(MP4_PATH);
        musicName = getIntent().getStringExtra(MUSIC_NAME);
        path = FileUtil.createVideoPath();
        MyLog.i("ynyn_video", "editing file: " + mMp4path + "save:" + path);
        //setup editor setting and workspace
        setting = new PLVideoEditSetting();
        setting.setSourceFilepath(mMp4path);
        setting.setDestFilepath(path);
        //new instance of editor
        mShortVideoEditor = new PLShortVideoEditor(mPreviewView);
        //setup editor with editing setting
        mShortVideoEditor.setVideoEditSetting(setting);
        //set save video listener
        mShortVideoEditor.setVideoSaveListener(this);

        // The music window defaults to the whole video length, so a chosen start position covers
        // the rest of the video.
        mMixDuration = mShortVideoEditor.getDurationMs();

        MediaMetadataRetriever media = new MediaMetadataRetriever();//创建 MediaMetadataRetriever对象
        media.setDataSource(mMp4path);
        int rotation = Integer.valueOf(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));//获得视频旋转方向
        String hight = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);//获得视频高度
        String width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);//获得视频宽度
        try {
            media.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        MyLog.i("ynyn_video", "原视频的分辨率：" + width + "*" + hight + "/" + rotation);

        // A rotated file (90 or 270) always gets FIT and a 1280x720 transcode. For a file with no
        // rotation, 720x1280 (width no larger than height) gets FULL and 720x1280, while 1280x720
        // gets FIT and 1280x720.
        if (rotation == 90 || rotation == 270) {
            mShortVideoEditor.setDisplayMode(PLDisplayMode.FIT);
            transcoderWith = 1280;
            transcoderHeight = 720;
        } else {
            if (Integer.valueOf(width) <= Integer.valueOf(hight)) {
                //竖版宽是720,高是1280   全屏
                mShortVideoEditor.setDisplayMode(PLDisplayMode.FULL);
                transcoderWith = 720;
                transcoderHeight = 1280;
            } else {
                mShortVideoEditor.setDisplayMode(PLDisplayMode.FIT);
                transcoderWith = 1280;
                transcoderHeight = 720;
            }
        }

        mFrameListView.setVideoPath(mMp4path);
        // Scrolling the strip by hand pauses playback first, so the timer does not scroll it back,
        // then seeks to the chosen time in milliseconds.
        mFrameListView.setOnVideoFrameScrollListener(new FrameListView.OnVideoFrameScrollListener() {
            @Override
            public void onVideoFrameScroll(long time) {
                if (mShortVideoEditorStatus == PLShortVideoEditorStatus.playing) {
                    pausePlayback();
                }
                mShortVideoEditor.seekTo((int) time);
            }
        });

        initTimerTask();
    }

    private void initTimerTask() {
        // The timer thread posts to the UI thread every 50 ms after a 50 ms delay, because the
        // strip and the editor state are read and changed there; nothing moves unless playback is
        // running.
        mScrollTimerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mShortVideoEditorStatus == PLShortVideoEditorStatus.playing) {
                            int time = mShortVideoEditor.getCurrentPosition();
                            mFrameListView.scrollToTime(time);
                        }
                    }
                });
            }
        };

        mScrollTimer = new Timer();
        mScrollTimer.schedule(mScrollTimerTask, 50, 50);
    }

    /**
     * Transcode size chosen in initShortVideoEditor and read by onSaveEdit; both stay 0 until that
     * method runs.
     */
    private int transcoderWith = 0;
    private int transcoderHeight = 0;

    private void initTextSelectorPanel() {
        // Choosing a colour in the text panel starts text entry in that colour through addText.
        mTextSelectorPanel = findViewById(R.id.text_selector_panel);
        mTextSelectorPanel.setOnTextSelectorListener(new TextSelectorPanel.OnTextSelectorListener() {
            @Override
            public void onTextSelected(int colorResource) {
                addText(colorResource);
            }
        });
    }

    private void initPaintSelectorPanel() {
        // Paint callbacks go straight to mPaintView, which exists only after onClickShowPaint has
        // run. Closing the panel shows again the view it hid and turns painting off.
        mPaintSelectorPanel = findViewById(R.id.paint_selector_panel);
        mPaintSelectorPanel.setOnPaintSelectorListener(new PaintSelectorPanel.OnPaintSelectorListener() {
            @Override
            public void onViewClosed() {
                setPanelVisibility(mPaintSelectorPanel, false);
                mPaintView.setPaintEnable(false);
            }

            @Override
            public void onPaintColorSelected(int color) {
                mPaintView.setPaintColor(color);
            }

            @Override
            public void onPaintSizeSelected(int size) {
                mPaintView.setPaintSize(size);
            }

            @Override
            public void onPaintUndoSelected() {
                mPaintView.undo();
            }

            @Override
            public void onPaintClearSelected() {
                mPaintView.clear();
            }
        });
    }

    private void initImageSelectorPanel() {
        // Tapping a sticker adds it as a new image overlay.
        mImageSelectorPanel = findViewById(R.id.image_selector_panel);
        mImageSelectorPanel.setOnImageSelectedListener(new ImageSelectorPanel.OnImageSelectedListener() {
            @Override
            public void onImageSelected(int resourceID) {
                addImageView(resourceID);
            }
        });
    }

    private void initPreviewView() {
        mPreviewView = findViewById(R.id.preview);
        // Tapping the preview closes every panel, clears all toggle flags, removes the selection
        // border and commits the selected overlay's time window.
        mPreviewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAddWater = false;
                isShowFilter = false;
                isShowMusic = false;
                isShowTieZhi = false;
                isShowWenZi = false;

                etText.setVisibility(View.GONE);
                mFrameListView.setVisibility(View.GONE);
                layoutFilter.setVisibility(View.GONE);
                mTextSelectorPanel.setVisibility(View.GONE);
                mImageSelectorPanel.setVisibility(View.GONE);
                layoutMusic.setVisibility(View.GONE);
                layoutWater.setVisibility(View.GONE);

                hideViewBorder();
                checkToAddRectView();
            }
        });
    }

    private void checkToAddRectView() {
        // Turns the pending overlay's movable selector into a fixed rect on the strip, stores the
        // rect in the view tag and limits the overlay to that section in the editor. A section
        // from 2000 to 5000 ms gives setViewTimeline(view, 2000, 3000). Clearing mCurView makes
        // later calls do nothing until another overlay is selected.
        if (mCurView != null) {
            View rectView = mFrameListView.addSelectedRect((View) mCurView.getTag(R.id.selector_view));
            mCurView.setTag(R.id.rect_view, rectView);
            FrameListView.SectionItem sectionItem = mFrameListView.getSectionByRectView(rectView);
            mShortVideoEditor.setViewTimeline(mCurView, sectionItem.getStartTime(), sectionItem.getEndTime() - sectionItem.getStartTime());
            mCurView = null;
        }
    }

    private void initProcessingDialog() {
        // Cancelling the first dialog stops the transcoder, which exists only once onSaveEdit has
        // run, the only place that dialog is shown; cancelling the second stops the editor's save.
        transconderProgressDialog = new TransconderProgressDialog(this);
        transconderProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                transcoder.cancelTranscode();
            }
        });

        mProcessingDialog = new CustomProgressDialog(this);
        mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mShortVideoEditor.cancelSave();
            }
        });
    }


    public void onClickReset(View v) {
        // Clears filter, MV effect and the single mix file, and resets the dialog; overlays,
        // watermarks and multi-track mix files stay as they are.
        mSelectedFilter = null;
        mSelectedMV = null;
        mSelectedMask = null;
        mShortVideoEditor.setBuiltinFilter(null);
        mShortVideoEditor.setMVEffect(null, null);

        mShortVideoEditor.setAudioMixFile(null);
        mIsMixAudio = false;
        mAudioMixSettingDialog.clearMixAudio();
    }

    /**
     * 配乐
     *
     * @param v
     */
    public void onClickMix(View v) {
        // Hides the text input and frame strip, closes the filter, text and sticker panels, then
        // toggles the music list.
        etText.setVisibility(View.GONE);
        mFrameListView.setVisibility(View.GONE);
        if (isShowFilter) {
            isShowFilter = false;
            layoutFilter.setVisibility(View.GONE);
        }
        if (isShowWenZi) {
            isShowWenZi = false;
            mTextSelectorPanel.setVisibility(View.GONE);
        }
        if (isShowTieZhi) {
            isShowTieZhi = false;
            mImageSelectorPanel.setVisibility(View.GONE);
        }
        if (isShowMusic) {
            isShowMusic = false;
            layoutMusic.setVisibility(View.GONE);
        } else {
            isShowMusic = true;
            layoutMusic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 多重混音，设置多个混音文件
     *
     * @param v
     */
    public void onClickMultipleAudioMixing(View v) {
        // The source is probed for an audio track and released before any early return.
        // Multi-track mixing is refused if the mode is 0 or the video has no audio; otherwise the
        // mode becomes 1 and an audio picker opens, with GET_CONTENT below API 19 and
        // OPEN_DOCUMENT from API 19 on.
        PLMediaFile mediaFile = new PLMediaFile(mMp4path);
        boolean isNoAudio = !mediaFile.hasAudio();
        mediaFile.release();
        if (mAudioMixingMode == 0) {
            ToastUtils.s(this, "已选择单混音，无法再选择多重混音！");
            return;
        }
        if (isNoAudio) {
            ToastUtils.s(this, "该视频没有音频信息，无法进行多重混音！");
            return;
        }
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("audio/*");
        } else {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("audio/*");
        }
        mAudioMixingMode = 1;
        startActivityForResult(Intent.createChooser(intent, "请选择混音文件："), REQUEST_CODE_MULTI_AUDIO_MIX_FILE);
    }

    @Override
    public void chooseFilter(int index) {
        // The chosen name is kept so onResume can apply it again after the editor has been
        // stopped.
        mSelectedFilter = filters[index].getName();
        mShortVideoEditor.setBuiltinFilter(mSelectedFilter);
    }


    /**
     * Mute music video
     *
     * @param v
     */
    public void onClickMute(View v) {
        // Toggles the original audio and keeps the dialog and background track in step. Example:
        // with the source slider at 80, muting stores 80 and sets the slider to 0, and unmuting
        // sets it back to 80. The background track's volume is saved before being set to 0 and
        // restored on unmute.
        mIsMuted = !mIsMuted;
        mShortVideoEditor.muteOriginAudio(mIsMuted);
        mMuteButton.setImageResource(mIsMuted ? R.mipmap.btn_mute : R.mipmap.btn_unmute);

        if (mIsMuted) {
            mFgVolumeBeforeMute = mAudioMixSettingDialog.getSrcVolumeProgress();
        }
        mAudioMixSettingDialog.setSrcVolumeProgress(mIsMuted ? 0 : mFgVolumeBeforeMute);

        //调用此方法即可实现单独控制每个混音文件的音量大小
        //0～1.0之间,默认为1.0
        if (mMainMixAudioFile != null) {
            if (mIsMuted) {
                mMainMixAudioFileVolume = mMainMixAudioFile.getVolume();
                mMainMixAudioFile.setVolume(0f);
            } else {
                mMainMixAudioFile.setVolume(mMainMixAudioFileVolume);
            }
        }
    }

    /**
     * 文字
     *
     * @param v
     */
    public void onClickTextSelect(View v) {
        // Toggles the text panel and the frame strip together, after hiding the text input and
        // closing the filter, music and sticker panels.
        etText.setVisibility(View.GONE);
        if (isShowFilter) {
            isShowFilter = false;
            layoutFilter.setVisibility(View.GONE);
        }
        if (isShowMusic) {
            isShowMusic = false;
            layoutMusic.setVisibility(View.GONE);
        }
        if (isShowTieZhi) {
            mFrameListView.setVisibility(View.GONE);
            isShowTieZhi = false;
            mImageSelectorPanel.setVisibility(View.GONE);
        }
        if (isShowWenZi) {
            isShowWenZi = false;
            mFrameListView.setVisibility(View.GONE);
            mTextSelectorPanel.setVisibility(View.GONE);
        } else {
            isShowWenZi = true;
            mFrameListView.setVisibility(View.VISIBLE);
            mTextSelectorPanel.setVisibility(View.VISIBLE);
        }

    }

    public void onClickAudioMixSetting(View v) {
        // The mix dialog opens only once a music source has been set; otherwise a toast asks the
        // user to pick one first.
        if (mIsMixAudio) {
            mAudioMixSettingDialog.show();
        } else {
            ToastUtils.s(this, "请先选择混音文件！");
        }
    }

    public void onClickBack(View view) {
        finish();
    }

    public void onClickToggleWatermark(View v) {
        mIsUseWatermark = !mIsUseWatermark;
    }

    public void onClickToggleGifWatermark(View v) {
        // Adds or removes the first two entries of mGifWatermarkSettingList, so it needs at least
        // two settings whenever this toggle is used.
        mIsUseGifWatermark = !mIsUseGifWatermark;
        if (mIsUseGifWatermark) {
            mShortVideoEditor.addGifWatermark(mGifWatermarkSettingList.get(0));
            //可以添加比一个GIF动画
            mShortVideoEditor.addGifWatermark(mGifWatermarkSettingList.get(1));
        } else {
            mShortVideoEditor.removeGifWatermark(mGifWatermarkSettingList.get(0));
            //可以添加比一个GIF动画
            mShortVideoEditor.removeGifWatermark(mGifWatermarkSettingList.get(1));
        }
    }

    public void onClickRotate(View v) {
        // Steps through 90, 180, 270 and back to 0; for example 270 + 90 = 360, and 360 % 360 = 0.
        mRotation += 90;
        mRotation = mRotation % 360;
        mShortVideoEditor.setRotation(mRotation);

        // With GIF watermarks on, the same two are added again after the rotation is set.
        if (mIsUseGifWatermark) {
            mShortVideoEditor.addGifWatermark(mGifWatermarkSettingList.get(0));
            //可以添加比一个GIF动画
            mShortVideoEditor.addGifWatermark(mGifWatermarkSettingList.get(1));
        }
    }

    //添加文本
    public void addText(int color) {
        // Commits any pending overlay, then shows an empty input in the chosen colour; typing
        // updates text, and the keyboard's Done action turns it into an overlay through
        // showTextView.
        try {

            checkToAddRectView();

            etText.setText("");
            etText.setVisibility(View.VISIBLE);
            etText.setTextColor(getResources().getColor(color));
            etText.setHintTextColor(getResources().getColor(color));
            etText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {
                    text = etText.getText().toString();
                }
            });
            etText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the Done action is consumed; other actions return false and get the
                    // default handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        showTextView(color);
                        return true;
                    }
                    return false;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("1111", e.toString());
        }
    }

    private void showTextView(int color) {
        // Empty or null input shows a toast and leaves the input open. Otherwise the input is
        // hidden and a stroked text overlay of size 40 is added to the editor, given a strip
        // selector, selected and made draggable.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.l(this, "请输入您想添加的内容");
            return;
        }
        etText.setVisibility(View.GONE);
        StrokedTextView strokedTextView = new StrokedTextView(this);
        strokedTextView.setText(text);
        strokedTextView.setTextSize(40);
        strokedTextView.setTextColor(getResources().getColor(color));
        mShortVideoEditor.addTextView(strokedTextView);
        addSelectorView(strokedTextView);
        showTextViewBorder(strokedTextView);
        strokedTextView.setOnTouchListener(new ViewTouchListener(strokedTextView));
        play.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a dialog prefilled with the overlay's text; confirm writes the edited text back and
     * cancel leaves it as it was.
     */
    private void createTextDialog(final PLTextView textView) {
        final EditText editText = new EditText(this);
        editText.setText(textView.getText());
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(this);
        inputDialog.setView(editText);
        inputDialog.setTitle("请输入文字");
        inputDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        textView.setText(editText.getText());
                    }
                }).setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).show();
    }

    /**
     * Removes the border and forgets both selected overlays; mCurView is not cleared here, so a
     * pending window can still be committed afterwards.
     */
    final void hideViewBorder() {
        if (mCurTextView != null) {
            mCurTextView.setBackgroundResource(0);
            mCurTextView = null;
        }
        if (mCurImageView != null) {
            mCurImageView.setBackgroundResource(0);
            mCurImageView = null;
        }
    }

    private void showTextViewBorder(PLTextView textView) {
        // Selects a text overlay and pauses playback. If its window had already been committed,
        // the rect goes back to a movable selector and the overlay shows for the whole video again
        // until checkToAddRectView narrows it.
        hideViewBorder();
        mCurTextView = textView;
        mCurTextView.setBackgroundResource(R.drawable.border_text_view);

        mCurView = mCurTextView;
        FrameSelectorView selectorView = (FrameSelectorView) mCurView.getTag(R.id.selector_view);
        selectorView.setVisibility(View.VISIBLE);
        View rectView = (View) mCurView.getTag(R.id.rect_view);
        if (rectView != null) {
            mFrameListView.showSelectorByRectView(selectorView, rectView);
            mFrameListView.removeRectView(rectView);
            mShortVideoEditor.setViewTimeline(mCurView, 0, mShortVideoEditor.getDurationMs());
        }

        pausePlayback();
    }

    private void showImageViewBorder(PLImageView imageView) {
        // Selects an image overlay, shows its strip selector and pauses playback; the rect_view
        // tag is not read here.
        hideViewBorder();

        mCurImageView = imageView;
        mCurImageView.setBackgroundResource(R.drawable.border_text_view);

        mCurView = mCurImageView;
        FrameSelectorView frameSelectorView = (FrameSelectorView) mCurView.getTag(R.id.selector_view);
        frameSelectorView.setVisibility(View.VISIBLE);

        pausePlayback();
    }

    /**
     * 滤色
     *
     * @param v
     */
    public void onClickShowFilters(View v) {
        // Hides the text input and frame strip, closes the watermark, music, sticker and text
        // panels, then toggles the filter list.
        etText.setVisibility(View.GONE);
        mFrameListView.setVisibility(View.GONE);
        if (isAddWater) {
            isAddWater = false;
            layoutWater.setVisibility(View.GONE);
        }
        if (isShowMusic) {
            isShowMusic = false;
            layoutMusic.setVisibility(View.GONE);
        }
        if (isShowTieZhi) {
            mFrameListView.setVisibility(View.GONE);
            isShowTieZhi = false;
            mImageSelectorPanel.setVisibility(View.GONE);
        }
        if (isShowWenZi) {
            isShowWenZi = false;
            mFrameListView.setVisibility(View.GONE);
            mTextSelectorPanel.setVisibility(View.GONE);
        }
        if (isShowFilter) {
            isShowFilter = false;
            layoutFilter.setVisibility(View.GONE);
        } else {
            isShowFilter = true;
            layoutFilter.setVisibility(View.VISIBLE);
        }
    }

    public void onClickShowImages(View v) {
        // Toggles the sticker panel together with the frame strip after closing the filter, text
        // and music panels and hiding the text input.
        etText.setVisibility(View.GONE);
        if (isShowFilter) {
            isShowFilter = false;
            layoutFilter.setVisibility(View.GONE);
        }
        if (isShowWenZi) {
            isShowWenZi = false;
            mTextSelectorPanel.setVisibility(View.GONE);
        }
        if (isShowMusic) {
            isShowMusic = false;
            layoutMusic.setVisibility(View.GONE);
        }
        if (isShowTieZhi) {
            mFrameListView.setVisibility(View.GONE);
            isShowTieZhi = false;
        } else {
            mFrameListView.setVisibility(View.VISIBLE);
            isShowTieZhi = true;
        }
        // Goes through the general branch of setPanelVisibility, which hides the image panel and
        // then sets it to the new visibility.
        setPanelVisibility(mImageSelectorPanel, isShowTieZhi);
    }

    @Override
    public void onItemClickListener(View view, int position) {
        switch (position) {
            case 0:
                mShortVideoEditor.setAudioMixAsset(null);
                mShortVideoEditor.setAudioMixFile(null);
                mIsMixAudio = false;
                mAudioMixSettingDialog.clearMixAudio();
                musicName = getIntent().getStringExtra(MUSIC_NAME);
                break;
            case 1:
                startActivity(new Intent(this, MusicListActivity.class));
                break;
            default:
                try {
                    mShortVideoEditor.setAudioMixAsset(null);
                    mShortVideoEditor.setAudioMixFile(null);
                    // Both sources are cleared before the asset is opened, so if openFd throws, no
                    // music plays while mIsMixAudio and musicName keep their earlier values.
                    AssetFileDescriptor fd = getAssets().openFd("musics/" + musicList.get(position).getPath());
                    mShortVideoEditor.setAudioMixAsset(fd);
                    mAudioMixSettingDialog.setMixMaxPosition(mShortVideoEditor.getAudioMixFileDuration());
                    mIsMixAudio = true;
                    // The file name without its extension becomes the music name; "Okamochi.mp3"
                    // gives "Okamochi".
                    musicName = musicList.get(position).getPath().replace(".mp3", "");

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void onClickShowPaint(View v) {
        // The paint layer is created once, sized to the preview's current width and height in
        // pixels, and reused later; each call shows the panel and turns painting on.
        setPanelVisibility(mPaintSelectorPanel, true);
        if (mPaintView == null) {
            mPaintView = new PLPaintView(this, mPreviewView.getWidth(), mPreviewView.getHeight());
            mShortVideoEditor.addPaintView(mPaintView);
        }
        mPaintView.setPaintEnable(true);
        mPaintSelectorPanel.setup();
    }

    private void setPanelVisibility(View view, boolean visibility) {
        // Shorthand without scaling; the third argument is not read by the method below.
        setPanelVisibility(view, visibility, false);
    }

    private void setPanelVisibility(View view, boolean visibility, boolean isScale) {
        // The text and paint panels swap places with whichever of the image panel and frame strip
        // is showing, and remember it in mVisibleView so closing can show it again; closing
        // therefore needs an earlier open. Any other view is set directly, with the image panel
        // hidden first when opening.
        if (view instanceof TextSelectorPanel || view instanceof PaintSelectorPanel) {
            if (visibility) {
                view.setVisibility(View.VISIBLE);
                mVisibleView = mImageSelectorPanel.getVisibility() == View.VISIBLE ? mImageSelectorPanel : mFrameListView;
                mVisibleView.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.GONE);
                mVisibleView.setVisibility(View.VISIBLE);
            }
        } else {
            if (visibility) {
                mImageSelectorPanel.setVisibility(View.GONE);
            }

            view.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    public void onClickDubAudio(View v) {
    }

    public void onClickShowSpeed(View v) {
    }

    public void choosePlay() {
        // Pauses while playing, otherwise starts or resumes depending on the state.
        if (mShortVideoEditorStatus == PLShortVideoEditorStatus.playing) {
            pausePlayback();
        } else {
            startPlayback();
        }
    }

    public void onClickShowMVs(View v) {
        // Copies every file under assets mvs into the external ShortVideo mvs folder, only when
        // that folder does not exist yet, then reads plsMVs.json from it into a JSONObject. Any
        // exception is only logged.
        try {
            File mvDir = new File(Environment.getExternalStorageDirectory() + "/ShortVideo/mvs");
            if (!mvDir.exists()) {
                mvDir.mkdirs();
                //像assets目录中拷贝mv相关文件
                String[] mvFiles = getAssets().list("mvs");
                for (String mvFileName : mvFiles) {
                    try (InputStream is = getAssets().open("mvs/" + mvFileName);
                         FileOutputStream fos = new FileOutputStream(new File(mvDir, mvFileName))) {
                        // Copies in 1024-byte chunks and writes only the count read;
                        // try-with-resources closes both streams even when a copy fails.
                        byte[] buffer = new byte[1024];
                        int byteCount = 0;
                        while ((byteCount = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, byteCount);
                        }
                        fos.flush();
                    }
                }
            }
            //读取配置文件 MV 列表
            try (FileReader fr = new FileReader(new File(mvDir, "plsMVs.json"))) {
                int ch = 0;
                StringBuilder sb = new StringBuilder();
                char[] buffer = new char[2048];
                // Appends only the characters actually read into the 2048-char buffer, so a short
                // last chunk adds no stale characters.
                while ((ch = fr.read(buffer, 0, buffer.length)) != -1) {
                    sb.append(buffer, 0, ch);
                }
                Log.i(TAG, sb.toString());
                JSONObject jsonObject = new JSONObject(sb.toString());
            }
        } catch (Exception e) {
            Log.i("ynyn_video", "" + e.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_PICK_AUDIO_MIX_FILE) {
            Uri uri = data.getData();
            String mixFile = GetPathFromUri.getPath(this, uri);

            Log.i(TAG, "Select file: " + mixFile);
            if (!TextUtils.isEmpty(mixFile)) {
                mShortVideoEditor.setAudioMixFile(mixFile);
                mAudioMixSettingDialog.setMixMaxPosition(mShortVideoEditor.getAudioMixFileDuration());
                mIsMixAudio = true;
            }
        } else if (requestCode == REQUEST_CODE_MULTI_AUDIO_MIX_FILE) {
            Uri uri = data.getData();
            String mixFile = GetPathFromUri.getPath(this, uri);
            try {
                // The source video's own audio is added once as the background track before any
                // picked track, and its duration is read for the windows below.
                if (!mMainAudioFileAdded) {
                    //添加原视频音频作为背景音
                    mMainMixAudioFile = new PLMixAudioFile(mMp4path);
                    PLMediaFile mp4File = new PLMediaFile(mMp4path);
                    mInputMp4FileDurationMs = mp4File.getDurationMs();
                    mp4File.release();
                    mShortVideoEditor.addMixAudioFile(mMainMixAudioFile);
                    mMainAudioFileAdded = true;
                }

                PLMixAudioFile fgAudioFile = new PLMixAudioFile(mixFile);
                //最多支持添加 2 个混音文件
                if (mAudioMixingFileCount == 0) {
                    ToastUtils.s(this, "添加第一个混音文件");
                    long duration = mInputMp4FileDurationMs > 5 * 1000 ? 5 * 1000 : mInputMp4FileDurationMs;
                    //单位为微秒
                    fgAudioFile.setDurationInVideo(duration * 1000);
                } else if (mAudioMixingFileCount == 1) {
                    ToastUtils.s(this, "添加第二个混音文件");
                    if (mInputMp4FileDurationMs - 5 * 1000 < 1000) {
                        ToastUtils.s(this, "视频时长过短，请选择更长的视频添加混音");
                        return;
                    }

                    // The count is 1 in this branch, so the offset is 1 * 5 * 1,000,000 =
                    // 5,000,000 microseconds, that is 5 s.
                    fgAudioFile.setOffsetInVideo(mAudioMixingFileCount * 5 * 1000000);
                    fgAudioFile.setDurationInVideo((mInputMp4FileDurationMs - 5 * 1000) * 1000);
                } else if (mAudioMixingFileCount >= 2) {
                    ToastUtils.s(this, "最多可以添加2个混音文件");
                    return;
                }

                //调用此方法即可实现单独控制每个混音文件的音量大小
                //0～1.0之间,默认为1.0
                fgAudioFile.setVolume(0.5f);

                //多重混音，需要添加到列表里
                mShortVideoEditor.addMixAudioFile(fgAudioFile);
                // The count grows only after a successful add, so refused or failed picks leave it
                // unchanged.
                mAudioMixingFileCount++;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping sets the state to idle, so onResume starts playback again from the start of the
        // flow.
        stopPlayback();
    }

    @Override
    protected void onResume() {
        // Also runs right after onCreate. The stored filter and MV choices and any GIF watermarks
        // are applied again before playback starts.
        super.onResume();
        mShortVideoEditor.setBuiltinFilter(mSelectedFilter);
        mShortVideoEditor.setMVEffect(mSelectedMV, mSelectedMask);
        if (mIsUseGifWatermark) {
            mShortVideoEditor.addGifWatermark(mGifWatermarkSettingList.get(0));
            mShortVideoEditor.addGifWatermark(mGifWatermarkSettingList.get(1));
        }

        startPlayback();
    }

    @Override
    protected void onDestroy() {
        // The timer and its task are cancelled so no more UI posts are queued, and the event bus
        // subscription is removed.
        super.onDestroy();
        if (mScrollTimer != null) {
            mScrollTimer.cancel();
            mScrollTimer = null;
        }

        if (mScrollTimerTask != null) {
            mScrollTimerTask.cancel();
            mScrollTimerTask = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Slider values from 0 to 100 become editor volumes from 0 to 1; for example 80 and 30 give
     * 0.8 and 0.3. A source value of 0 counts as muted and updates the icon.
     */
    private AudioMixSettingDialog.OnAudioVolumeChangedListener mOnAudioVolumeChangedListener = new AudioMixSettingDialog.OnAudioVolumeChangedListener() {
        @Override
        public void onAudioVolumeChanged(int srcVolume, int targetVolume) {
            Log.i(TAG, "fg volume: " + srcVolume + " bg volume: " + targetVolume);
            mShortVideoEditor.setAudioMixVolume(srcVolume / 100f, targetVolume / 100f);
            mIsMuted = srcVolume == 0;
            mMuteButton.setImageResource(mIsMuted ? R.mipmap.btn_mute : R.mipmap.btn_unmute);
        }
    };

    /**
     * The music plays from the chosen position for mMixDuration; starting at 3000 with a 12,000 ms
     * video asks for 3000 to 15,000.
     */
    private AudioMixSettingDialog.OnPositionSelectedListener mOnPositionSelectedListener = new AudioMixSettingDialog.OnPositionSelectedListener() {
        @Override
        public void onPositionSelected(long position) {
            Log.i(TAG, "selected position: " + position);
            mShortVideoEditor.setAudioMixFileRange(position, position + mMixDuration);
        }
    };

    private void setSpeedTimeRanges() {
        // Splits the video into thirds played at 0.5x, 1.0x and 2.0x. A 9000 ms video gives 0 to
        // 3000, 3000 to 6000 and 6000 to 9000; with integer maths 10,000 ms splits at 3333 and
        // 6666.
        PLMediaFile file = new PLMediaFile(mMp4path);
        long duration = file.getDurationMs();
        file.release();

        long splitTimeMs1 = duration * 1 / 3;
        long splitTimeMs2 = duration * 2 / 3;

        PLSpeedTimeRange range1 = new PLSpeedTimeRange(0.5, 0, splitTimeMs1);
        PLSpeedTimeRange range2 = new PLSpeedTimeRange(1.0, splitTimeMs1, splitTimeMs2);
        PLSpeedTimeRange range3 = new PLSpeedTimeRange(2.0, splitTimeMs2, duration);

        List<PLSpeedTimeRange> ranges = new ArrayList<>();
        ranges.add(range1);
        ranges.add(range2);
        ranges.add(range3);

        mShortVideoEditor.setSpeedTimeRanges(ranges);

    }

    private enum PLShortVideoEditorStatus {
        idle, playing, paused
    }

    /**
     * Time of the last accepted save tap, used for the 500 ms debounce in onSaveEdit.
     */
    private long currentTime = 0L;

    /**
     * 转码
     *
     * @param view
     */
    public void onSaveEdit(View view) {
        // Taps within 500 ms of the last accepted one are ignored. The save button is disabled,
        // the pending overlay window is committed, and the source is transcoded to a new file at
        // the size chosen in initShortVideoEditor, using entry 7 of the bitrate table.
        if (System.currentTimeMillis() - currentTime < 500) {
            return;
        }
        currentTime = System.currentTimeMillis();
        saveTv.setEnabled(false);

        checkToAddRectView();

        transconderProgressDialog.show();

        transcoderPath = FileUtil.createVideoPath();
        transcoder = new PLShortVideoTranscoder(this, mMp4path, transcoderPath);
        transcoder.transcode(transcoderWith, transcoderHeight, RecordSettings.ENCODING_BITRATE_LEVEL_ARRAY[7], 0, false, new PLVideoSaveListener() {
            @Override
            public void onProgressUpdate(float v) {
                // Turns a 0 to 1 fraction into a one-based percent; for example 0.456 becomes
                // 4560, then 45, then 46, and 0 shows as 1. The dialog is updated on the UI
                // thread.
                int progressInt = (int) (10000 * v);
                int percent = progressInt / 100;
                int integer = percent + 1;
                MyLog.i("ynyn_video", "转码进度 progress:" + integer);
                runOnUiThread(() -> transconderProgressDialog.setProgress(integer));
            }

            //取消
            @Override
            public void onSaveVideoCanceled() {
                // Cancellation only forgets the path and enables the save button again; the file
                // is not deleted here.
                transcoderPath = "";
                transconderProgressDialog.dismiss();
                saveTv.setEnabled(true);
            }

            //成功
            @Override
            public void onSaveVideoSuccess(String filePath) {
                // The second stage runs on the UI thread: the edit setting is applied again and
                // the editor saves, with the processing dialog sized to the video's duration.
                transconderProgressDialog.dismiss();
                MyLog.i("ynyn_video", "转码成功 onFinished:");
                runOnUiThread(() -> {
                    mShortVideoEditor.setVideoEditSetting(setting);
                    mShortVideoEditor.save();
                    //add dialog
                    mProcessingDialog.setDurationMs(mShortVideoEditor.getDurationMs());
                    mProcessingDialog.show();
                });
            }

            //错误
            @Override
            public void onSaveVideoFailed(int errorCode) {
                // A failed transcode deletes its partial output and enables the save button again.
                FileUtil.deleteFilePath(transcoderPath);
                transcoderPath = "";
                transconderProgressDialog.dismiss();
                saveTv.setEnabled(true);
                MyLog.i("ynyn_video", "转码失败 errorCode:" + errorCode);
                MyLog.i("ynyn_video", "转码失败 errorCode:" + errorCode);
                MyLog.d("ynyn_video", "七牛视频编辑错误信息：" + errorCode);
            }
        });
    }

    @Override
    public void onSaveVideoSuccess(String filePath) {
        Log.i(TAG, "save edit success filePath: " + filePath);
        mProcessingDialog.dismiss();
        Log.i(TAG, "delete record success filePath: " + mMp4path);
        FileUtil.deleteFilePath(transcoderPath);
        PlaybackActivity.start(this, filePath, musicName, topics);
        finish();
    }

    @Override
    public void onSaveVideoFailed(final int errorCode) {
        Log.e(TAG, "save edit failed errorCode:" + errorCode);
        MyLog.d("ynyn_video", "七牛视频编辑错误信息：" + errorCode);
        runOnUiThread(() -> {
            mProcessingDialog.dismiss();
            saveTv.setEnabled(true);
            ToastUtils.toastErrorCode(this, errorCode);
        });
    }

    @Override
    public void onSaveVideoCanceled() {
        mProcessingDialog.dismiss();
        saveTv.setEnabled(true);
        mCancelSave = true;
    }

    @Override
    public void onProgressUpdate(final float percentage) {
        runOnUiThread(() -> mProcessingDialog.setProgress((int) (100 * percentage)));
    }


    /**
     * One instance per overlay: a double tap deletes the overlay, a press selects it, and dragging
     * either moves it or, when the press began in the bottom-right corner, rotates and scales it.
     */
    private class ViewTouchListener implements View.OnTouchListener {
        /**
         * Raw screen coordinates from the previous event; each movement uses the change since
         * then, and the press stores the starting point.
         */
        private float lastTouchRawX;
        private float lastTouchRawY;
        private boolean isViewMoved;
        private View mView;
        private boolean scale;

        public ViewTouchListener(View view) {
            mView = view;
        }

        //双击view事件
        GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mView instanceof PLTextView) {
                    mShortVideoEditor.removeTextView((PLTextView) mView);
                    if (mCurTextView != null) {
                        mCurTextView = null;
                    }
                } else if (mView instanceof PLImageView) {
                    mShortVideoEditor.removeImageView((PLImageView) mView);
                    if (mCurImageView != null) {
                        mCurImageView = null;
                    }
                }
                if ((View) mView.getTag(R.id.rect_view) != null) {
                    mFrameListView.removeRectView((View) mView.getTag(R.id.rect_view));
                }
                FrameSelectorView selectorView = (FrameSelectorView) mView.getTag(R.id.selector_view);
                if (null != selectorView)
                    mFrameListView.removeSelectorView(selectorView);

                mCurView = null;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return true;
            }
        };
        final GestureDetector gestureDetector = new GestureDetector(VideoEditActivity.this, simpleOnGestureListener);

        @Override
        public boolean onTouch(View v, MotionEvent ev) {
            // Once the detector reports a handled gesture, such as the double tap, the event goes
            // no further.
            if (gestureDetector.onTouchEvent(ev)) {
                return true;
            }

            final int action = ev.getAction();
            float touchRawX = ev.getRawX();
            float touchRawY = ev.getRawY();
            float currentX = ev.getX();
            float currentY = ev.getY();
            if (action == MotionEvent.ACTION_DOWN) {
                // The handle is the right quarter and bottom half of the view, in int maths; a 200
                // by 80 view gives x at least 150 and y at least 40.
                boolean inRight = currentX >= v.getWidth() * 3 / 4 && currentX <= v.getWidth();
                boolean inBottom = currentY >= v.getHeight() * 2 / 4 && currentY <= v.getHeight();
                scale = inRight && inBottom;
                // Picking a different overlay commits the previous one's window first.
                if (mCurView != v) {
                    checkToAddRectView();
                }
                if (v instanceof PLTextView) {
                    showTextViewBorder((PLTextView) v);
                    play.setVisibility(View.VISIBLE);
                } else if (v instanceof PLImageView) {
                    showImageViewBorder((PLImageView) v);
                    play.setVisibility(View.VISIBLE);
                }

            }

            if (action == MotionEvent.ACTION_MOVE) {
                float deltaRawX = touchRawX - lastTouchRawX;
                float deltaRawY = touchRawY - lastTouchRawY;
                if (scale) {
                    float centerX = v.getX() + v.getWidth() / 2.0f;
                    float centerY = v.getY() + v.getHeight() / 2.0f;

                    // The angle from the centre to the finger, minus 45, makes a finger on the
                    // down-right diagonal (45 degrees in screen coordinates) give rotation 0.
                    double angle = Math.atan2(touchRawY - centerY, touchRawX - centerX);
                    angle = angle * 180 / Math.PI;
                    v.setRotation((float) angle - 45.0f);

                    // Signs are flipped on the side left of or above the centre, so moving away
                    // from the centre grows the view and moving towards it shrinks it.
                    deltaRawX = touchRawX >= centerX ? deltaRawX : -deltaRawX;
                    deltaRawY = touchRawY >= centerY ? deltaRawY : -deltaRawY;

                    float factorX = deltaRawX / v.getWidth();
                    float factorY = deltaRawY / v.getHeight();

                    // The new scale averages both axes: scale 1.0, width 200 with a 20 px change
                    // and height 100 with a 10 px change give (1.1 + 1.1) / 2 = 1.1 for both.
                    float zoom = (v.getScaleX() + factorX + v.getScaleY() + factorY) / 2.0f;
                    v.setScaleX(zoom);
                    v.setScaleY(zoom);
                } else {
                    // Without the handle, the raw movement is added to the current translation, so
                    // the overlay follows the finger.
                    float resultX = v.getTranslationX() + deltaRawX;
                    float resultY = v.getTranslationY() + deltaRawY;
                    v.setTranslationX(resultX);
                    v.setTranslationY(resultY);
                }
                isViewMoved = true;

            }

            if (action == MotionEvent.ACTION_UP) {
                isViewMoved = false;
            }

            // Stored after every event so the next movement measures from this point.
            lastTouchRawX = touchRawX;
            lastTouchRawY = touchRawY;
            // Every event is consumed, so the overlay keeps receiving the rest of the gesture.
            return true;
        }
    }

}
