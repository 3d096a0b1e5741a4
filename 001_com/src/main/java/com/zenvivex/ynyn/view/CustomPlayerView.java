/*
 * Extends ExoPlayer's PlayerView so that every touch goes to a gesture detector instead of the
 * base view. The setters store callbacks from the owner; checkPlaying, showGoodsInfo and
 * resetGoodsInfo forward to them when set and do nothing otherwise, so calls made before setup or
 * after removeCalls are harmless.
 */
package com.zenvivex.ynyn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zenvivex.ynyn.bean.GoodsContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 首页视频播放视图：单击暂停/继续，双击点赞；商品入口和播放检查的回调由持有者设置
 */
public class CustomPlayerView extends PlayerView {

    private Runnable likeAction;
    private Runnable checkPlayingAction;
    private Runnable resetGoodsInfoAction;
    /**
     * A Kotlin function type so Kotlin owners can pass a lambda taking the goods item and a
     * position in ms; its Unit result is ignored.
     */
    private Function2<GoodsContent, Long, Unit> showGoodsInfoAction;
    private final GestureDetector gestureDetector;

    public CustomPlayerView(Context context) {
        this(context, null);
    }

    public CustomPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets this view receive the rest of the gesture, which
                // the detector needs to report taps.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A tap before a player is attached does nothing.
                Player player = getPlayer();
                if (player != null) {
                    // Toggling playWhenReady pauses or resumes without releasing the player. A
                    // single tap is confirmed only once a double tap is ruled out, so a double tap
                    // never also toggles playback.
                    player.setPlayWhenReady(!player.getPlayWhenReady());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (likeAction != null) {
                    likeAction.run();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super.onTouchEvent is not called, so PlayerView's own touch handling does not run.
        return gestureDetector.onTouchEvent(event);
    }

    public boolean isPlaying() {
        Player player = getPlayer();
        // False when no player is attached.
        return player != null && player.isPlaying();
    }

    public void setLikeAction(Runnable likeAction) {
        this.likeAction = likeAction;
    }

    public void setCheckPlayingAction(Runnable checkPlayingAction) {
        this.checkPlayingAction = checkPlayingAction;
    }

    public void setResetGoodsInfoAction(Runnable resetGoodsInfoAction) {
        this.resetGoodsInfoAction = resetGoodsInfoAction;
    }

    public void setShowGoodsInfoAction(Function2<GoodsContent, Long, Unit> showGoodsInfoAction) {
        this.showGoodsInfoAction = showGoodsInfoAction;
    }

    public void checkPlaying() {
        if (checkPlayingAction != null) {
            checkPlayingAction.run();
        }
    }

    public void showGoodsInfo(GoodsContent goodsContent, long positionMs) {
        if (showGoodsInfoAction != null) {
            showGoodsInfoAction.invoke(goodsContent, positionMs);
        }
    }

    public void resetGoodsInfo() {
        if (resetGoodsInfoAction != null) {
            resetGoodsInfoAction.run();
        }
    }

    /**
     * 视频切换时清除上一个持有者的回调
     */
    public void removeCalls() {
        likeAction = null;
        checkPlayingAction = null;
        resetGoodsInfoAction = null;
        showGoodsInfoAction = null;
    }

    public void removeControllerVisibilityListener() {
        // Passing null detaches any controller visibility listener that was set.
        setControllerVisibilityListener(null);
    }
}
