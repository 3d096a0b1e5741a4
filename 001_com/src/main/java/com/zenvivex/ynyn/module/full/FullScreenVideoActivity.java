/*
 * Shows one video full screen and hands the final playback offset back to the activity that opened
 * it. jumpTo gives the caller's view the shared transition name and starts this screen for a
 * result, passing the URL and start offset as extras. onCreate hides the system bars, inflates the
 * layout, reads the extras and prepares an ExoVideoPlayer seeked to that offset. onPause records
 * whether playback was running before pausing, and onResume restarts only in that case. A back
 * press stores the current offset as the result before finishing.
 */
package com.zenvivex.ynyn.module.full;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.utils.ExoVideoPlayer;
import com.zenvivex.ynyn.utils.MineToast;
import com.zenvivex.ynyn.view.CustomPlayerView;
import com.vondear.rxtool.view.RxToast;

public class FullScreenVideoActivity extends AppCompatActivity {
    private static final String TAG = "FullScreenVideoActivity";
    /**
     * Transition name given to both the caller's video view and this screen's root view, which
     * pairs them in the shared-element transition.
     */
    private static final String VIDEO_ANI_KEY = "video";
    /**
     * Extra key used both for the start offset sent in and for the offset returned in the result.
     */
    public static final String POSITION_KEY = "position_key";
    /**
     * Passed to startActivityForResult and also used as the result code in packageResult; callers
     * match the request code against it.
     */
    public static final int REQUEST_CODE = 100;
    private static final String URL_KEY = "url_key";

    public static void jumpTo(Activity context, String url,long startPosition,View videoView) {
        if (null==url||"".equals(url)) {
            RxToast.error("必要要一个视频链接");
            return;
        }
        ViewCompat.setTransitionName(videoView, VIDEO_ANI_KEY);
        Intent intent = new Intent(context, FullScreenVideoActivity.class);
        intent.putExtra(POSITION_KEY, startPosition);
        intent.putExtra(URL_KEY,url);
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out);
        // The caller gets POSITION_KEY back in its onActivityResult; fade animations replace the
        // default window animation.
        context.startActivityForResult(intent,REQUEST_CODE,compat.toBundle());
    }

    private ExoVideoPlayer player;
    /**
     * True when playback was running at the last onPause; onResume restarts the video only in that
     * case.
     */
    private boolean hasPause = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so the system-bar flags are on the decor
        // view before the layout is inflated.
        fullScreen();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_full);
        CustomPlayerView view = findViewById(R.id.video_view);
        ViewCompat.setTransitionName(findViewById(R.id.cl_global), VIDEO_ANI_KEY);
        findViewById(R.id.iv_back).setOnClickListener(v -> customFinish());
        //获取数据
        Intent intent = getIntent();
        // Defaults to 0, so a missing offset plays from the start.
        long position = intent.getLongExtra(POSITION_KEY, 0);
        String url = intent.getStringExtra(URL_KEY);
        //校验
        if (null==url||"".equals(url)) {
            MineToast.error("必要要一个视频链接");
            customFinish();
        }
        //播放
        player = ExoVideoPlayer.init(this);
        VideoBean bean = new VideoBean();
        bean.setSrc_mp4_adress(url);
        player.readyPlay(bean, view);
        // Seeks after readyPlay, so the offset applies to the source that was just prepared.
        player.seekTo(position);
    }

    private void customFinish() {
        // On Lollipop and later the shared-element return transition plays before closing; older
        // versions just finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(hasPause){
            player.changePlayStatus(true);
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before finishing so the caller receives the current offset; the
        // iv_back button calls customFinish directly and sets no result intent.
        packageResult();
        customFinish();
    }

    private void packageResult() {
        Intent intent = new Intent();
        intent.putExtra(POSITION_KEY, player.getCurPosition());
        setResult(REQUEST_CODE,intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Read before changePlayStatus(false), so it reflects whether video was running when the
        // screen left the foreground.
        hasPause = player.isPlaying();
        player.changePlayStatus(false);
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }

    private void fullScreen() {
        // Any exception while setting the flags is only logged, and the screen still opens.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        } catch (Exception e) {
            MyLog.i(TAG,"全屏适配错误"+e.getLocalizedMessage());
        }
    }
}
