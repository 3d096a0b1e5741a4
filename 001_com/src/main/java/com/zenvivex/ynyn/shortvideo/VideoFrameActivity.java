/*
 * Lets the user pick a cover time for a video. The caller starts it with startForResult, the frame
 * strip reports scroll times into mFrameTime and the time label, and the next button returns that
 * time as the result. Back finishes without setting a result, so the caller sees RESULT_CANCELED.
 */
package com.zenvivex.ynyn.shortvideo;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.base.BaseActivity;
import com.zenvivex.ynyn.view.FrameListView;

/**
 * Picks the cover frame of a video: dragging the frame strip chooses the time, "完成" returns it
 * as the result extra FRAME_TIME (ms).
 */
public class VideoFrameActivity extends BaseActivity {
    private static final String MP4_PATH = "MP4_PATH";
    public static final String FRAME_TIME = "FRAME_TIME";

    /**
     * Last time the strip reported, in ms. It stays 0 if the user never scrolls, so confirming at
     * once returns 0.
     */
    private long mFrameTime;

    public static void startForResult(Activity activity, String path, int requestCode) {
        Intent intent = new Intent(activity, VideoFrameActivity.class);
        intent.putExtra(MP4_PATH, path);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_frame;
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
        TextView time = findViewById(R.id.tv_time);
        FrameListView frames = findViewById(R.id.frame_list_view);
        frames.setVideoPath(getIntent().getStringExtra(MP4_PATH));
        frames.setOnVideoFrameScrollListener(t -> {
            mFrameTime = t;
            // Milliseconds are shown as seconds with one decimal: t = 2500 shows "2.5秒".
            time.setText(String.format("%.1f秒", t / 1000f));
        });
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            // The time goes back as a long extra, so the caller should read it with getLongExtra.
            setResult(RESULT_OK, new Intent().putExtra(FRAME_TIME, mFrameTime));
            finish();
        });
    }
}
