/*
 * Trims an imported video into a 2 to 15 second clip before editing. initView opens a
 * PLShortVideoTrimmer on the source path with a fresh output path, sizes both seek bars to the
 * source length in ms, and keeps the range label in step with them. The next button checks the
 * length, shows a cancellable progress dialog and starts a fast trim. The trimmer's save callbacks
 * post their work to the UI thread, close the dialog, and then either open VideoEditActivity with
 * the clip and the topics passed in, or show the error. The trimmer is released in onDestroy.
 */
package com.zenvivex.ynyn.shortvideo;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.base.BaseActivity;
import com.zenvivex.ynyn.bean.Topic;
import com.zenvivex.ynyn.utils.FileUtil;
import com.zenvivex.ynyn.utils.ToastUtils;
import com.zenvivex.ynyn.view.CustomProgressDialog;

import java.io.Serializable;
import java.util.List;

/**
 * Trims an imported video: the start and end are chosen on two bars (at most the 15 s a take may
 * last), then the cut goes on to the editor.
 */
public class VideoTrimActivity extends BaseActivity implements PLVideoSaveListener {
    private static final String MP4_PATH = "MP4_PATH";
    private static final String TOPIC = "topic";
    /**
     * These bounds limit the selected length in onViewClicked. MAX also sets where the end bar
     * starts.
     */
    private static final long MAX_DURATION_MS = 15 * 1000;
    private static final long MIN_DURATION_MS = 2 * 1000;

    @BindView(R.id.sb_start)
    SeekBar sbStart;
    @BindView(R.id.sb_end)
    SeekBar sbEnd;
    @BindView(R.id.tv_range)
    TextView tvRange;

    private PLShortVideoTrimmer mTrimmer;
    private CustomProgressDialog mProcessingDialog;
    private List<Topic> topics;
    /**
     * Source length in ms, taken from the trimmer. It is cast to int for the bar maximums, so bar
     * progress is in ms too.
     */
    private long mDurationMs;

    public static void start(Activity activity, String path, List<Topic> topics) {
        Intent intent = new Intent(activity, VideoTrimActivity.class);
        intent.putExtra(MP4_PATH, path);
        intent.putExtra(TOPIC, (Serializable) topics);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_trim;
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Unchecked cast of the list that start put in the intent. It is only handed on to
        // VideoEditActivity after a successful trim.
        topics = (List<Topic>) getIntent().getSerializableExtra(TOPIC);
        mTrimmer = new PLShortVideoTrimmer(this, getIntent().getStringExtra(MP4_PATH), FileUtil.createVideoPath());
        mDurationMs = mTrimmer.getSrcDurationMs();
        sbStart.setMax((int) mDurationMs);
        sbEnd.setMax((int) mDurationMs);
        // The end bar starts at the shorter of the source length and 15 s. A 40 s video opens on 0
        // to 15 s, and a 9 s video opens on 0 to 9 s.
        sbEnd.setProgress((int) Math.min(mDurationMs, MAX_DURATION_MS));
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        sbStart.setOnSeekBarChangeListener(listener);
        sbEnd.setOnSeekBarChangeListener(listener);
        // Called once directly because the progress was set before the listener was attached.
        // Without this call the label would stay empty until the first drag.
        showRange();
        mProcessingDialog = new CustomProgressDialog(this);
        // Cancelling the dialog, for example with back during a trim, asks the trimmer to stop.
        mProcessingDialog.setOnCancelListener(dialog -> mTrimmer.cancelTrim());
    }

    private void showRange() {
        tvRange.setText(String.format("%.1f秒 - %.1f秒，共%.1f秒", sbStart.getProgress() / 1000f, sbEnd.getProgress() / 1000f,
                (sbEnd.getProgress() - sbStart.getProgress()) / 1000f));
    }

    @OnClick({R.id.back, R.id.tv_next})
    public void onViewClicked(android.view.View view) {
        if (view.getId() == R.id.back) {
            finish();
            return;
        }
        // The two bars move independently, so start may pass end, and the resulting negative
        // length fails the MIN check. Start 3000 and end 16500 give 13500 ms, which is accepted.
        // End 4000 gives 1000 ms, which is rejected with a toast.
        long length = sbEnd.getProgress() - sbStart.getProgress();
        if (length < MIN_DURATION_MS || length > MAX_DURATION_MS) {
            ToastUtils.s(this, "请选择2到15秒的片段");
            return;
        }
        mProcessingDialog.show();
        // Start and end go to the trimmer in ms, the same units as the bars.
        mTrimmer.trim(sbStart.getProgress(), sbEnd.getProgress(), PLShortVideoTrimmer.TRIM_MODE.FAST, this);
    }

    @Override
    public void onSaveVideoSuccess(String path) {
        // Each save callback does its UI work through runOnUiThread, so dialog and navigation
        // changes run on the main thread whatever thread the trimmer calls from.
        runOnUiThread(() -> {
            mProcessingDialog.dismiss();
            // The editor gets the trimmed file. This screen then finishes, so backing out of the
            // editor skips it.
            VideoEditActivity.start(this, path, topics);
            finish();
        });
    }

    @Override
    public void onSaveVideoFailed(int errorCode) {
        runOnUiThread(() -> {
            mProcessingDialog.dismiss();
            ToastUtils.toastErrorCode(this, errorCode);
        });
    }

    @Override
    public void onSaveVideoCanceled() {
        runOnUiThread(() -> mProcessingDialog.dismiss());
    }

    @Override
    public void onProgressUpdate(float percentage) {
        // percentage is treated as a 0 to 1 fraction and scaled for the dialog, so 0.42 shows as
        // 42.
        runOnUiThread(() -> mProcessingDialog.setProgress((int) (100 * percentage)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is null if initView never created the trimmer.
        if (mTrimmer != null) {
            mTrimmer.destroy();
        }
    }
}
