/*
 * Runs a segmented short-video camera screen on top of PLShortVideoRecorder. onCreate builds the
 * recorder settings in startPrepare and wires the record button: a press opens a section and a
 * release closes it, pushing running totals onto two duration stacks and adding a breakpoint to
 * the SectionProgressBar. Recorder callbacks keep those stacks, the breakpoints and the delete and
 * concat buttons in step: onSectionIncreased, onSectionDecreased and onRecordCompleted, plus the
 * save callbacks once concatenation starts. After concatenation the merged file, the chosen music
 * name and the topics go to an edit or playback screen. Side panels set speed, filter, beauty and
 * background music, and a gallery picker sends imported videos of at most three minutes to
 * trimming.
 */
package com.zenvivex.ynyn.shortvideo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.media.AudioFormat;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.zenvivex.ynyn.utils.Config;
import com.zenvivex.ynyn.utils.GetPathFromUri;
import com.zenvivex.ynyn.utils.PhoneUtil;
import com.zenvivex.ynyn.utils.RecordSettings;
import com.zenvivex.ynyn.utils.ToastUtils;
import com.zenvivex.ynyn.view.CustomProgressDialog;
import com.zenvivex.ynyn.view.SectionProgressBar;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLFocusListener;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the recorder's state, save and focus listener and as the filter and music list callback,
 * so SDK events and list taps all arrive here. The callbacks that touch views post that work
 * through runOnUiThread.
 */
public class VideoRecordActivity extends Activity implements PLRecordStateListener, PLVideoSaveListener, PLFocusListener,
        FilterListAdapter.CallBack, OnItemListener {

    private final static String TAG = "VideoRecordActivity";

    public static final String DRAFT =  "draft";
    public static final String ENCODING_MODE = "EncodingMode";
    public static final String ENCODING_SIZE_LEVEL = "EncodingSizeLevel";
    public static final String ENCODING_BITRATE_LEVEL = "EncodingBitrateLevel";
    public static final String PREVIEW_SIZE_RATIO = "PreviewSizeRatio";
    public static final String PREVIEW_SIZE_LEVEL = "PreviewSizeLevel";
    public static final String AUDIO_CHANNEL_NUM = "AudioChannelNum";
    /**
     * Position 0 turns on the hardware codec flag for both the video and audio encode settings in
     * startPrepare.
     */
    private int encodingModePos = 0;
    /**
     * Initial 15000 ms limit handed to mRecordSetting in startPrepare. onSpeedClicked later writes
     * mRecordSetting directly and leaves this field unchanged.
     */
    private long maxRecordDuration = 15 * 1000;
    /**
     * Output length in ms that a section must reach during recording before the upload layout is
     * shown in onSectionRecording.
     */
    private long minRecordDuration = 2 * 1000;
    private int currentSection = 0;
    private CustomProgressDialog mProcessingDialog;
    private SectionProgressBar mSectionProgressBar;
    private ViewGroup mBottomControlPanel;
    private View mDeleteBtn;
    private View mConcatBtn;
    private View mRecordBtn;
    private View mSwitchCameraBtn;
    private View mSwitchFlashBtn;
    private GestureDetector mGestureDetector;
    private PLShortVideoRecorder mShortVideoRecorder;
    private PLCameraSetting mCameraSetting;
    private PLMicrophoneSetting mMicrophoneSetting;
    private PLVideoEncodeSetting mVideoEncodeSetting;
    private PLAudioEncodeSetting mAudioEncodeSetting;
    private PLRecordSetting mRecordSetting;
    private boolean mFlashEnabled;
    private TextView mSpeedTextView;
    @BindView(R.id.preview)
    GLSurfaceView preview;
    private double mRecordSpeed;
    private View mVisibleView;
    /**
     * True only between a successful beginSection and the matching endSection. It blocks opening a
     * second section and tells the release handler and onRecordCompleted whether there is a
     * section to close.
     */
    private boolean mSectionBegan;
    /**
     * Wall-clock start of the open section. The elapsed time is measured from it on release or on
     * record completion.
     */
    private long mSectionBeginTSMs;
    private long mLastRecordingPercentageViewUpdateTime = 0;
    private OrientationEventListener mOrientationListener;
    private boolean mIsEditVideo = false;
    /**
     * Running totals of wall-clock ms, one entry pushed at each section end. The top is the sum
     * over all kept sections, e.g. sections of 3000 and 4000 ms leave 3000 then 7000.
     */
    private Stack<Long> mDurationRecordStack = new Stack<>();
    /**
     * Running totals of output ms, where each section adds its wall-clock time divided by the
     * current speed. The top is read for breakpoints, clamping and the concat threshold.
     */
    private Stack<Double> mDurationVideoStack = new Stack<>();

    /**
     * Topics from the "topic" extra, possibly null. They are forwarded unchanged to the draft box,
     * trim, edit and playback screens.
     */
    private List<Topic> topics;
    private final int REQUEST_CODE_CHOOSE = 1000;
    private final int REQUEST_CODE_AUDIO = 1001;
    private final int REQUEST_CODE_MUSIC = 1002;
    /**
     * Preferred encoding size handed to setPreferredEncodingSize as 720 by 1280.
     */
    private int width = 720;
    private int height = 1280;
    @BindView(R.id.ll_speed)
    LinearLayout llSpeed;
    private boolean isShowSpeed = false;
    @BindView(R.id.filter_recycler)
    RecyclerView filterRecycler;
    @BindView(R.id.music_recycler)
    RecyclerView musicRecycler;
    @BindView(R.id.layout_music)
    RelativeLayout layoutMusic;
    @BindView(R.id.layout_filter)
    LinearLayout layoutFilter;
    @BindView(R.id.btn_beauty)
    RadioButton btnBeauty;
    /**
     * Filled from the recorder's built-in list. Adapter positions index into this array in
     * chooseFilter.
     */
    private PLBuiltinFilter[] filters;
    /**
     * Position 0 means no music and position 1 opens the online list. Later positions name mp3
     * files under the assets musics folder.
     */
    private List<MusicBean> musicList;
    /**
     * Starts true, so startPrepare always creates mFaceBeautySetting. The beauty toggle in
     * onViewClicked depends on that object existing.
     */
    private boolean isBeauty = true;
    /**
     * Together with isMusic and isShowSpeed, records which bottom panel is open. The branches of
     * onViewClicked flip these flags.
     */
    private boolean isFilter = false;
    private boolean isMusic = false;
    private PLFaceBeautySetting mFaceBeautySetting;
    @BindView(R.id.tv_draft)
    TextView tvDraft;
    @BindView(R.id.tv_picture)
    TextView tvPicture;
    /**
     * Display name passed to the next screen. It is empty when no music is chosen.
     */
    private String musicName = "";
    @BindView(R.id.layout_upload)
    LinearLayout layoutUpload;


    /**
     * The same four permissions that requestpermissions checks. They are requested together under
     * request code 100.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }
        setContentView(R.layout.activity_video_record);
        ButterKnife.bind(this);
        // Subscribes onEvent to MusicEvent posts. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        requestpermissions();

        topics = (List<Topic>) getIntent().getSerializableExtra("topic");
        if (topics != null) {
            MyLog.i("ynyn_video", "接收到传过来的话题数组：" + topics.toString());
        }
        MyLog.i(TAG, "录制视频宽高：" + width + "*" + height);

        mSectionProgressBar = findViewById(R.id.record_progressbar);
        mRecordBtn = findViewById(R.id.record);
        mDeleteBtn = findViewById(R.id.delete);
        mConcatBtn = findViewById(R.id.concat);
        mSwitchCameraBtn = findViewById(R.id.switch_camera);
        mSwitchFlashBtn = findViewById(R.id.switch_flash);
        mBottomControlPanel = findViewById(R.id.bottom_control_panel);

        mProcessingDialog = new CustomProgressDialog(this);
        // Cancelling the progress dialog aborts a running concatenation. The recorder is assigned
        // just below, before the dialog can ever be shown.
        mProcessingDialog.setOnCancelListener(dialog -> mShortVideoRecorder.cancelConcat());

        mShortVideoRecorder = new PLShortVideoRecorder();
        mShortVideoRecorder.setRecordStateListener(this);

        // Index 2 is the entry that onSpeedClicked assigns for normal_speed_text, which is also
        // the view highlighted at start.
        mRecordSpeed = RecordSettings.RECORD_SPEED_ARRAY[2];
        mSpeedTextView = findViewById(R.id.normal_speed_text);

        // startPrepare must run before the lines below, because they read mRecordSetting, which is
        // only created there.
        startPrepare();
        initFiltersList();
        initMusic();

        mShortVideoRecorder.setRecordSpeed(mRecordSpeed);
        mSectionProgressBar.setProceedingSpeed(mRecordSpeed);
        mSectionProgressBar.setTotalTime(this, mRecordSetting.getMaxRecordDuration());

        // The listener returns false, so the view's own touch handling still sees every event.
        mRecordBtn.setOnTouchListener((view, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                // If beginSection fails, nothing changes and mSectionBegan stays false, so the
                // following release closes nothing.
                if (!mSectionBegan && mShortVideoRecorder.beginSection()) {
                    tvDraft.setVisibility(View.GONE);
                    tvPicture.setVisibility(View.GONE);

                    mSectionBegan = true;
                    mSectionBeginTSMs = System.currentTimeMillis();
                    mSectionProgressBar.setCurrentState(SectionProgressBar.State.START);
                    updateRecordingBtns(true);
                }
            } else if (action == MotionEvent.ACTION_UP) {
                // An open section is always closed on release. A release within 500 ms with no
                // open section only logs.
                if ((System.currentTimeMillis() - mSectionBeginTSMs) > 500 || mSectionBegan) {
                    if (mSectionBegan) {
                        tvDraft.setVisibility(View.VISIBLE);

                        // Example at a speed of 2 with prior totals of 4000 and 2000 ms: a 3000 ms
                        // hold pushes 7000 onto the record stack and 3500 onto the video stack.
                        long sectionRecordDurationMs = System.currentTimeMillis() - mSectionBeginTSMs;
                        long totalRecordDurationMs = (mDurationRecordStack.isEmpty() ? 0 : mDurationRecordStack.peek())
                                + sectionRecordDurationMs;
                        double sectionVideoDuration = sectionRecordDurationMs / mRecordSpeed;
                        double totalVideoDurationMs = (mDurationVideoStack.isEmpty() ? 0 : mDurationVideoStack.peek())
                                + sectionVideoDuration;
                        mDurationRecordStack.push(new Long(totalRecordDurationMs));
                        mDurationVideoStack.push(new Double(totalVideoDurationMs));

                        // In variable-speed mode the breakpoint sits at the output-time total,
                        // matching the progress bar speed set from mRecordSpeed. Otherwise it sits
                        // at the wall-clock total.
                        if (mRecordSetting.IsRecordSpeedVariable()) {
                            Log.d(TAG, "SectionRecordDuration: " + sectionRecordDurationMs +
                                    "; sectionVideoDuration: " + sectionVideoDuration +
                                    "; totalVideoDurationMs: " + totalVideoDurationMs +
                                    "Section count: " + mDurationVideoStack.size());
                            mSectionProgressBar.addBreakPointTime((long) totalVideoDurationMs);
                        } else {
                            mSectionProgressBar.addBreakPointTime(totalRecordDurationMs);
                        }
                        mSectionProgressBar.setCurrentState(SectionProgressBar.State.PAUSE);
                        mShortVideoRecorder.endSection();
                        mSectionBegan = false;
                    }
                } else {
                    Log.d(TAG, "录制时间过短");
                }
            }
            return false;
        });

        // Rotation metadata is only updated while nothing is recorded and no section is open, so
        // every section of a clip keeps the rotation seen at the first press.
        mOrientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                int screenRotation = getScreenRotation(orientation);
                if (!mSectionProgressBar.isRecorded() && !mSectionBegan) {
                    mVideoEncodeSetting.setRotationInMetadata(screenRotation);
                }
            }
        };
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        }
    }

    /**
     * 请求权限
     */
    private void requestpermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // These four checks cover the same permissions as the permissions array that is
            // requested below.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //进行权限请求
                ActivityCompat.requestPermissions(this, permissions, 100);
            }
        }
    }

    /**
     * Receives music picked from the online list on the main thread. Both the recorder's music
     * file and the name forwarded later are taken from its MusicBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MusicEvent event) {
        if (event != null) {
            Log.i("ynyn_video", "选择的网络音乐为：" + event.toString());
            mShortVideoRecorder.setMusicFile(event.getMusicBean().getLocalPath());
            musicName = event.getMusicBean().getName();
        }
    }

    /**
     * Builds the horizontal music strip. The first two entries carry no file path because
     * onItemClickListener handles positions 0 and 1 specially.
     */
    private void initMusic() {
        musicList = new ArrayList<>();
        musicList.add(new MusicBean(R.mipmap.home_bot_syclose, "无配乐",null));
        musicList.add(new MusicBean(R.mipmap.more_music, "更多",null));
        musicList.add(new MusicBean(R.mipmap.music3, "情感线","情感线.mp3"));
        musicList.add(new MusicBean(R.mipmap.music4, "神姬-千年的祈祷","神姬-千年的祈祷.mp3"));
        musicList.add(new MusicBean(R.mipmap.music5, "阳山伟伟-送给未来的你","阳山伟伟-送给未来的你.mp3"));
        musicList.add(new MusicBean(R.mipmap.music6, "云菲菲-人在旅途","云菲菲-人在旅途.mp3"));
        musicList.add(new MusicBean(R.mipmap.music1, "Okamochi","Okamochi.mp3"));
        musicList.add(new MusicBean(R.mipmap.music2, "Reset feat","Reset feat.mp3"));
        MusicListAdapter musicAdapter = new MusicListAdapter(this, musicList);
        LinearLayoutManager musicLayoutManager = new LinearLayoutManager(this);
        musicLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        musicRecycler.setLayoutManager(musicLayoutManager);
        musicRecycler.setAdapter(musicAdapter);
        musicAdapter.setOnItemListener(this);
    }

    /**
     * Shows the recorder's built-in filters in a horizontal list. Taps come back through
     * chooseFilter with the tapped position.
     */
    private void initFiltersList() {
        // 获取内置滤镜
        filters = mShortVideoRecorder.getBuiltinFilterList();
        FilterListAdapter filterAdapter = new FilterListAdapter(this, filters);
        LinearLayoutManager filterLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        filterRecycler.setLayoutManager(filterLayoutManager);
        filterRecycler.setAdapter(filterAdapter);
        filterAdapter.setCallBack(this);
    }


    /**
     * Creates every camera, microphone, encoding, beauty and record setting and passes them to the
     * recorder in one prepare call. Any exception is only printed, which can leave later fields
     * unset.
     */
    private void startPrepare() {
        try {
            mCameraSetting = new PLCameraSetting();
            mCameraSetting.setCameraId(RecordSettings.chooseCameraFacingId());
            mCameraSetting.setCameraPreviewSizeRatio(RecordSettings.PREVIEW_SIZE_RATIO_ARRAY[1]);
            mCameraSetting.setCameraPreviewSizeLevel(RecordSettings.PREVIEW_SIZE_LEVEL_ARRAY[3]);

            mMicrophoneSetting = new PLMicrophoneSetting();
            // A first channel-count entry of 1 selects mono input and any other value selects
            // stereo. The same entry sets the audio encoder channel count below.
            mMicrophoneSetting.setChannelConfig(RecordSettings.AUDIO_CHANNEL_NUM_ARRAY[0] == 1 ?
                    AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO);

            mVideoEncodeSetting = new PLVideoEncodeSetting(this);
            mVideoEncodeSetting.setEncodingSizeLevel(RecordSettings.ENCODING_SIZE_LEVEL_ARRAY[14]);
            mVideoEncodeSetting.setEncodingBitrate(RecordSettings.ENCODING_BITRATE_LEVEL_ARRAY[7]);
            mVideoEncodeSetting.setPreferredEncodingSize(width, height);
            mVideoEncodeSetting.setHWCodecEnabled(encodingModePos == 0);
            mVideoEncodeSetting.setConstFrameRateEnabled(true);
            mVideoEncodeSetting.setProfileMode(PLVideoEncodeSetting.ProfileMode.BASELINE);

            mAudioEncodeSetting = new PLAudioEncodeSetting();
            mAudioEncodeSetting.setHWCodecEnabled(encodingModePos == 0);
            mAudioEncodeSetting.setChannels(RecordSettings.AUDIO_CHANNEL_NUM_ARRAY[0]);

            mRecordSetting = new PLRecordSetting();
            mRecordSetting.setMaxRecordDuration(maxRecordDuration);
            // Variable speed makes the progress bar and breakpoints work in output time, as used
            // in the touch handler and onSpeedClicked.
            mRecordSetting.setRecordSpeedVariable(true);

            mRecordSetting.setVideoCacheDir(Config.VIDEO_STORAGE_DIR);
            mRecordSetting.setVideoFilepath(Config.RECORD_FILE_PATH);

            if (isBeauty) {
                mFaceBeautySetting = new PLFaceBeautySetting(1.0f, 0.5f, 0.5f);
            }

            mShortVideoRecorder.prepare(preview, mCameraSetting, mMicrophoneSetting, mVideoEncodeSetting, mAudioEncodeSetting, mFaceBeautySetting, mRecordSetting);

            // The first marker sits at 2000 ms, the same total that onSectionCountChanged requires
            // before enabling concat.
            mSectionProgressBar.setFirstPointTime(2000);

            // With zero sections and zero time, both the delete and concat buttons start disabled.
            onSectionCountChanged(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the sensor angle into four 90-degree sectors centred on 0, 90, 180 and 270, then picks
     * a rotation that depends on the current configuration. Example: 100 degrees in portrait falls
     * in 45 to 134 and returns 90, while in landscape the same angle returns 180.
     */
    private int getScreenRotation(int orientation) {
        int orientationSetting = 0;
        boolean isPortrait = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
        if (orientation >= 315 || orientation < 45) {
            if (!isPortrait) {
                orientationSetting = 90;
            }
        } else if (orientation >= 45 && orientation < 135) {
            if (isPortrait) {
                orientationSetting = 90;
            } else {
                orientationSetting = 180;
            }
        } else if (orientation >= 135 && orientation < 225) {
            if (isPortrait) {
                orientationSetting = 180;
            } else {
                orientationSetting = 270;
            }
        } else if (orientation >= 225 && orientation < 315) {
            if (isPortrait) {
                orientationSetting = 270;
            }
        }
        return orientationSetting;
    }

    /**
     * Locks camera switching while a section is recording and shows the record button's activated
     * state.
     */
    private void updateRecordingBtns(boolean isRecording) {
        mSwitchCameraBtn.setEnabled(!isRecording);
        mRecordBtn.setActivated(isRecording);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The record button stays disabled until onReady enables it again.
        mRecordBtn.setEnabled(false);
        mShortVideoRecorder.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resets the button states before the recorder is paused.
        updateRecordingBtns(false);
        mShortVideoRecorder.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also turns off the orientation listener and the EventBus subscription that onCreate set
        // up.
        mShortVideoRecorder.destroy();
        mOrientationListener.disable();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Asks the recorder to drop the newest section. The duration stacks and breakpoint are popped
     * separately in onSectionDecreased, and the size check below reads the stack as it stands when
     * deleteLastSection returns.
     */
    public void onClickDelete(View v) {
        Log.i(TAG, "删除最后一段视频");
        if (!mShortVideoRecorder.deleteLastSection()) {
            ToastUtils.s(this, "回删视频段失败");
        }else {
            // 视频段全部删除后隐藏发布按钮，恢复相册和草稿入口
            if (mDurationVideoStack.size() == 0) {
                layoutUpload.setVisibility(View.GONE);
                tvPicture.setVisibility(View.VISIBLE);
                tvDraft.setVisibility(View.VISIBLE);
            }
        }

    }

    private long currentTime = 0;

    /**
     * Presses less than 500 ms after the previous accepted press are ignored. An accepted press
     * shows the progress dialog and then asks whether to edit before concatenation starts.
     */
    public void onClickConcat(View v) {
        if (System.currentTimeMillis() - currentTime < 500) {
            return;
        }
        currentTime = System.currentTimeMillis();
        mProcessingDialog.show();
        showChooseDialog();
    }

    public void onClickSwitchCamera(View v) {
        mShortVideoRecorder.switchCamera();
    }

    /**
     * Flips the flash flag and mirrors it on both the recorder and the button.
     */
    public void onClickSwitchFlash(View v) {
        mFlashEnabled = !mFlashEnabled;
        mShortVideoRecorder.setFlashEnabled(mFlashEnabled);
        mSwitchFlashBtn.setActivated(mFlashEnabled);
    }


    /**
     * Opens the draft box, carrying the topics in a Bundle only when some were received.
     */
    public void onDraftBox(View v) {
        if (topics != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("topic", (Serializable) topics);
            RxActivityTool.skipActivity(this, DraftBoxActivity.class, bundle);
        } else {
            RxActivityTool.skipActivity(this, DraftBoxActivity.class);
        }

    }

    /**
     * Only RESULT_OK results are handled. A chosen video goes to trimming when short enough, and a
     * chosen audio file becomes the recorder's music.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE:
                    if (data != null) {
                        Uri uri = data.getData();
                        String path = GetPathFromUri.getPath(this, uri);
                        // The media file is opened only to read its duration and is released
                        // before moving on.
                        PLMediaFile mediaFile = new PLMediaFile(path);
                        long duration = mediaFile.getDurationMs();
                        mediaFile.release();
                        // The limit is 1000 * 60 * 3 = 180000 ms. A 200000 ms clip shows the info
                        // toast instead of opening the trimmer.
                        if (duration <= 1000 * 60 * 3) {
                            VideoTrimActivity.start(this, path, topics);
                        } else {
                            RxToast.info("目前暂不支持大于3分钟的视频裁剪");
                        }
                    }
                    break;
                case REQUEST_CODE_AUDIO:
                    Uri uri = data.getData();
                    String audioPath = GetPathFromUri.getPath(this, uri);
                    Log.i(TAG, "Select file: " + audioPath);
                    // A null or empty path leaves the current music unchanged.
                    if (audioPath != null && !"".equals(audioPath)) {
                        mShortVideoRecorder.setMusicFile(audioPath);
                    }
                    break;
            }
        }
    }

    /**
     * Called once the recorder is ready. It registers the focus listener and, on the UI thread,
     * shows the flash button only when flash is supported, resets flash to off and enables
     * recording.
     */
    @Override
    public void onReady() {
        mShortVideoRecorder.setFocusListener(this);
        runOnUiThread(() -> {
            mSwitchFlashBtn.setVisibility(mShortVideoRecorder.isFlashSupport() ? View.VISIBLE :
                    View.GONE);
            mFlashEnabled = false;
            mSwitchFlashBtn.setActivated(mFlashEnabled);
            mRecordBtn.setEnabled(true);
        });
    }

    /**
     * Shows the error code, pauses the progress bar and restores the draft and gallery entries.
     */
    @Override
    public void onError(int code) {
        runOnUiThread(() -> {
            MyLog.d("ynyn_video", "七牛短视频录制错误信息：" + code);
            ToastUtils.toastErrorCode(VideoRecordActivity.this, code);
            mSectionProgressBar.setCurrentState(SectionProgressBar.State.PAUSE);
            tvDraft.setVisibility(View.VISIBLE);
            tvPicture.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onDurationTooShort() {
        runOnUiThread(() -> {
            ToastUtils.s(this, "该视频段太短了");
            mShortVideoRecorder.deleteLastSection();
        });
    }

    @Override
    public void onRecordStarted() {
        MyLog.i(TAG, "record start time: " + System.currentTimeMillis());
    }

    @Override
    public void onRecordStopped() {
        MyLog.i(TAG, "record stop time: " + System.currentTimeMillis());
        runOnUiThread(() -> updateRecordingBtns(false));
    }

    @Override
    public void onSectionRecording(long sectionDurationMs, long videoDurationMs, int sectionCount) {
        MyLog.d(TAG, "sectionDurationMs: " + sectionDurationMs +
                "; videoDurationMs: " + videoDurationMs +
                "; sectionCount: " + sectionCount);
        runOnUiThread(() -> {
            if (videoDurationMs >= minRecordDuration) {
                layoutUpload.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onSectionIncreased(long incDuration, long totalDuration, int sectionCount) {
        Log.i("aaaa", "onSectionIncreased");
        double videoSectionDuration = mDurationVideoStack.isEmpty() ? 0 : mDurationVideoStack.peek();
        if ((videoSectionDuration + incDuration / mRecordSpeed) >= mRecordSetting.getMaxRecordDuration()) {
            videoSectionDuration = mRecordSetting.getMaxRecordDuration();
        }
        Log.d(TAG, "videoSectionDuration: " + videoSectionDuration + "; incDuration: " + incDuration);
        onSectionCountChanged(sectionCount, (long) videoSectionDuration);
    }

    @Override
    public void onSectionDecreased(long decDuration, long totalDuration, int sectionCount) {
        Log.i("aaaa", "onSectionDecreased");
        mSectionProgressBar.removeLastBreakPoint();
        if (!mDurationVideoStack.isEmpty()) {
            mDurationVideoStack.pop();
        }
        if (!mDurationRecordStack.isEmpty()) {
            mDurationRecordStack.pop();
        }
        long videoSectionDuration = (long) (mDurationVideoStack.isEmpty() ? 0 : mDurationVideoStack.peek().doubleValue());
        onSectionCountChanged(sectionCount, videoSectionDuration);
    }

    @Override
    public void onRecordCompleted() {
        Log.i("aaaa", "onRecordCompleted");
        runOnUiThread(() -> {
            if (mSectionBegan) {
                tvDraft.setVisibility(View.VISIBLE);

                long sectionRecordDurationMs = System.currentTimeMillis() - mSectionBeginTSMs;
                long totalRecordDurationMs = (mDurationRecordStack.isEmpty() ? 0 : mDurationRecordStack.peek())
                        + sectionRecordDurationMs;
                double sectionVideoDuration = sectionRecordDurationMs / mRecordSpeed;
                double totalVideoDurationMs = (mDurationVideoStack.isEmpty() ? 0 : mDurationVideoStack.peek())
                        + sectionVideoDuration;
                mDurationRecordStack.push(new Long(totalRecordDurationMs));
                mDurationVideoStack.push(new Double(totalVideoDurationMs));

                if (mRecordSetting.IsRecordSpeedVariable()) {
                    Log.d(TAG, "SectionRecordDuration: " + sectionRecordDurationMs +
                            "; sectionVideoDuration: " + sectionVideoDuration +
                            "; totalVideoDurationMs: " + totalVideoDurationMs +
                            "Section count: " + mDurationVideoStack.size());
                    mSectionProgressBar.addBreakPointTime((long) totalVideoDurationMs);
                } else {
                    mSectionProgressBar.addBreakPointTime(totalRecordDurationMs);
                }
                mSectionProgressBar.setCurrentState(SectionProgressBar.State.PAUSE);
                mShortVideoRecorder.endSection();
                mSectionBegan = false;
            }
            ToastUtils.s(this, "已达到拍摄总时长");
        });
    }

    @Override
    public void onProgressUpdate(float percentage) {
        runOnUiThread(() -> mProcessingDialog.setProgress((int) (100 * percentage)));
    }

    @Override
    public void onSaveVideoFailed(int errorCode) {
        runOnUiThread(() -> {
            mProcessingDialog.dismiss();
            ToastUtils.s(this, "拼接视频段失败: " + errorCode);
        });
    }

    @Override
    public void onSaveVideoCanceled() {
        // Dismisses the dialog directly on the calling thread, unlike the other save callbacks.
        mProcessingDialog.dismiss();
    }

    /**
     * Passes the merged file on and finishes this screen. The value 0 is sent for a requested
     * landscape orientation and 1 for anything else, and mIsEditVideo, set in showChooseDialog,
     * picks the edit or playback screen.
     */
    @Override
    public void onSaveVideoSuccess(String path) {
        Log.i(TAG, "concat sections success filePath: " + path);
        runOnUiThread(() -> {
            mProcessingDialog.dismiss();

            int orientation = getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? 0 : 1;
            if (mIsEditVideo) {
                VideoEditActivity.start(this, path, musicName, topics, orientation);
            } else {
                PlaybackActivity.start(this, path, musicName, topics, orientation);
            }
            finish();
        });
    }

    /**
     * Posts button states to the UI thread: delete is enabled with at least one section, and
     * concat once the total output time reaches 2000 ms.
     */
    private void onSectionCountChanged(final int count, final long totalTime) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDeleteBtn.setEnabled(count > 0);
                mConcatBtn.setEnabled(totalTime >= 2000);
            }
        });
    }

    /**
     * Both answers start concatenation with this activity as the save listener and differ only in
     * mIsEditVideo. The dialog cannot be cancelled, so one of them must be chosen.
     */
    private void showChooseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.if_edit_video));
        builder.setPositiveButton(getString(R.string.dlg_yes), (dialog, which) -> {
            mIsEditVideo = true;
            mShortVideoRecorder.concatSections(VideoRecordActivity.this);
        });
        builder.setNegativeButton(getString(R.string.dlg_no), (dialog, which) -> {
            mIsEditVideo = false;
            mShortVideoRecorder.concatSections(VideoRecordActivity.this);
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Speed changes mid-recording are refused unless both constant frame rate and variable speed
     * are on. The tapped label becomes the highlighted one, and its id picks the entry of
     * RECORD_SPEED_ARRAY.
     */
    public void onSpeedClicked(View view) {
        if ((!mVideoEncodeSetting.IsConstFrameRateEnabled() ||
                !mRecordSetting.IsRecordSpeedVariable()) &&
                        mSectionProgressBar.isRecorded()) {
            ToastUtils.s(this, "变帧率模式下，无法在拍摄中途修改拍摄倍数！");
            return;
        }

        if (mSpeedTextView != null) {
            mSpeedTextView.setTextColor(getResources().getColor(R.color.speedTextNormal));
        }
        TextView tv = (TextView) view;
        tv.setTextColor(getResources().getColor(R.color.colorAccent));
        mSpeedTextView = tv;

        switch (view.getId()) {
            case R.id.super_slow_speed_text:
                mRecordSpeed = RecordSettings.RECORD_SPEED_ARRAY[0];
                break;
            case R.id.slow_speed_text:
                mRecordSpeed = RecordSettings.RECORD_SPEED_ARRAY[1];
                break;
            case R.id.normal_speed_text:
                mRecordSpeed = RecordSettings.RECORD_SPEED_ARRAY[2];
                break;
            case R.id.fast_speed_text:
                mRecordSpeed = RecordSettings.RECORD_SPEED_ARRAY[3];
                break;
            case R.id.super_fast_speed_text:
                mRecordSpeed = RecordSettings.RECORD_SPEED_ARRAY[4];
                break;
        }

        mShortVideoRecorder.setRecordSpeed(mRecordSpeed);
        // In variable-speed mode the limits stay in output time (15000 and 2000 ms) and the bar
        // advances at the chosen speed. Otherwise both scale by the speed, e.g. a speed of 2 gives
        // 30000 and 4000.
        if (mRecordSetting.IsRecordSpeedVariable() && mVideoEncodeSetting.IsConstFrameRateEnabled()) {
            mSectionProgressBar.setProceedingSpeed(mRecordSpeed);
            mRecordSetting.setMaxRecordDuration(15 * 1000);
            mSectionProgressBar.setFirstPointTime(2 * 1000);
        } else {
            mRecordSetting.setMaxRecordDuration((long) (15 * 1000 * mRecordSpeed));
            mSectionProgressBar.setFirstPointTime((long) (2 * 1000 * mRecordSpeed));
        }
        mSectionProgressBar.setTotalTime(this, mRecordSetting.getMaxRecordDuration());
    }

    @Override
    public void onAutoFocusStart() {
        Log.i(TAG, "auto focus start");
    }

    @Override
    public void onAutoFocusStop() {
        Log.i(TAG, "auto focus stop");
    }

    @Override
    public void onManualFocusStart(boolean b) {

    }

    @Override
    public void onManualFocusStop(boolean b) {

    }

    @Override
    public void onManualFocusCancel() {

    }


    /**
     * Handles the top-bar and panel buttons. Tapping the preview closes every panel, while the
     * filter and music toggles close each other so that at most one of the two is open.
     */
    @OnClick({R.id.img_close, R.id.tv_speed, R.id.tv_filter, R.id.btn_beauty, R.id.tv_picture, R.id.choose_music, R.id.preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.preview:
                isFilter = false;
                isMusic = false;
                isShowSpeed = false;
                llSpeed.setVisibility(View.GONE);
                layoutFilter.setVisibility(View.GONE);
                layoutMusic.setVisibility(View.GONE);
                break;
            case R.id.btn_beauty:
                // Turns beauty on or off through the setting object created in startPrepare and
                // keeps the radio button checked state in step.
                if (isBeauty) {
                    mFaceBeautySetting.setEnable(false);
                    isBeauty = false;
                    btnBeauty.setChecked(false);
                } else {
                    mFaceBeautySetting.setEnable(true);
                    isBeauty = true;
                    btnBeauty.setChecked(true);
                }
                break;
            case R.id.tv_speed:
                if (isShowSpeed) {
                    llSpeed.setVisibility(View.GONE);
                    isShowSpeed = false;
                } else {
                    llSpeed.setVisibility(View.VISIBLE);
                    isShowSpeed = true;
                }
                break;
            case R.id.tv_filter:
                isMusic = false;
                layoutMusic.setVisibility(View.GONE);
                if (isFilter) {
                    isFilter = false;
                    layoutFilter.setVisibility(View.GONE);
                } else {
                    isFilter = true;
                    layoutFilter.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.choose_music:
                isFilter = false;
                layoutFilter.setVisibility(View.GONE);
                if (isMusic) {
                    isMusic = false;
                    layoutMusic.setVisibility(View.GONE);
                } else {
                    isMusic = true;
                    layoutMusic.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_picture:
                // Permissions are checked again before the picker opens.
                requestpermissions();
                Intent intent = new Intent();
                // On devices matched by the PhoneUtil check, a media-store pick intent is
                // launched. Elsewhere a content chooser is used, with ACTION_OPEN_DOCUMENT on
                // KitKat and later.
                if (PhoneUtil.isXiaoMi()) {
                    Intent intent2 = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
                    startActivityForResult(intent2, REQUEST_CODE_CHOOSE);
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        intent.setType("video/*");
                    } else {
                        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("video/*");
                    }
                    startActivityForResult(Intent.createChooser(intent, "选择要导入的视频"), REQUEST_CODE_CHOOSE);
                }

                break;
            case R.id.img_close:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void chooseFilter(int i) {
        mShortVideoRecorder.setBuiltinFilter(filters[i].getName());
    }

    @Override
    public void onItemClickListener(View view, int position) {
        switch (position) {
            case 0:
                musicName = "";
                mShortVideoRecorder.setMusicAsset(null);
                mShortVideoRecorder.setMusicFile(null);
                break;
            case 1:
                startActivityForResult(new Intent(this, MusicListActivity.class), REQUEST_CODE_MUSIC);
                break;
            default:
                try {
                    AssetFileDescriptor descriptor = getAssets().openFd("musics/" + musicList.get(position).getPath());
                    mShortVideoRecorder.setMusicAsset(descriptor);
                    musicName = musicList.get(position).getPath().replace(".mp3", "");
                    layoutMusic.setVisibility(View.GONE);
                    isMusic = false;
                } catch (IOException e) {
                    // When the asset cannot be opened, the exception is only printed and the music
                    // panel stays open.
                    e.printStackTrace();
                }
                break;
        }
    }

}
