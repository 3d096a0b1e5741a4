// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTNativeExpressAd): one draw-feed ad, a plain
// placeholder view (a solid block with the word "Ad"). After render() its "video" loads, starts when the
// view is on screen, pauses when it leaves, and completes after 5 seconds on screen.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
    private static final long PLAY_MILLIS = 5000;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TextView view;
    private ExpressVideoAdListener videoAdListener;
    private boolean rendered;
    private boolean started;
    private boolean completed;
    private final Runnable complete = () -> {
        completed = true;
        if (videoAdListener != null) {
            videoAdListener.onVideoAdComplete();
        }
    };

    TTNativeExpressAd(Context context, float heightDp) {
        view = new TextView(context);
        view.setText("Ad");
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.parseColor("#FFC107"));
        view.setMinimumHeight((int) (heightDp * context.getResources().getDisplayMetrics().density));
    }

    public View getExpressAdView() {
        return view;
    }

    public void setVideoAdListener(ExpressVideoAdListener listener) {
        videoAdListener = listener;
    }

    /**
     * Render here only hooks the attach listener and posts onVideoLoad, since the placeholder view
     * is already built in the constructor, while Pangle's render lays out the ad's template and
     * reports success or failure to a separate listener.
     */
    public void render() {
        if (rendered) {
            return;
        }
        rendered = true;
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (completed) {
                    return;
                }
                if (videoAdListener != null) {
                    if (started) {
                        videoAdListener.onVideoAdContinuePlay();
                    } else {
                        videoAdListener.onVideoAdStartPlay();
                    }
                }
                started = true;
                // Each attach restarts the full five seconds, because detaching drops the pending
                // completion, and onProgressUpdate, onVideoError and onClickRetry are never called
                // in this stub, unlike Pangle, which reports progress while its video plays.
                main.postDelayed(complete, PLAY_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                main.removeCallbacks(complete);
                if (videoAdListener != null && !completed) {
                    videoAdListener.onVideoAdPaused();
                }
            }
        });
        main.post(() -> {
            if (videoAdListener != null) {
                videoAdListener.onVideoLoad();
            }
        });
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }
}
