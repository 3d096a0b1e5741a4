// Stand-in for the ObvaDex ad SDK (com.obvadex.b.main.ObvaDexAdNative): every request is answered on the
// main looper with a plain placeholder ad (a solid block with the word "Ad") and the callbacks the SDK
// gives: loaded, shown/exposed, clicked on a tap, closed, and for reward videos the reward once the
// 3-second "video" has run.
package com.obvadex.b.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.start.ObvaDexAdView;

import java.util.ArrayList;
import java.util.List;

public class ObvaDexAdNative {
    private static final long SHOW_MILLIS = 3000;
    private final Handler main = new Handler(Looper.getMainLooper());

    public void onCreateBanner(Activity activity, ObvaDexAD ad, ObvaDexBannerADListener listener) {
        main.post(() -> {
            ViewGroup container = ad.getView();
            if (container == null) {
                listener.onAdError("no ad container");
                return;
            }
            container.removeAllViews();
            View[] banner = new View[1];
            banner[0] = ObvaDexAdView.placeholder(activity, 60, listener::onADClicked, () -> {
                container.removeView(banner[0]);
                listener.onADClosed();
            });
            container.addView(banner[0]);
            listener.onADExposure();
        });
    }

    public void onCreateAdSplash(Activity activity, ObvaDexAD ad, SplashListener listener) {
        main.post(() -> {
            ViewGroup container = ad.getView();
            if (container == null) {
                listener.onNoAD("no ad container");
                return;
            }
            container.addView(ObvaDexAdView.placeholder(activity, ViewGroup.LayoutParams.MATCH_PARENT, listener::onClicked, null));
            listener.onPresent();
            listener.onShow();
            main.postDelayed(listener::onADDismissed, SHOW_MILLIS);
        });
    }

    public void onCreatTemplateAd(Activity activity, ObvaDexAD ad, ObvaDexTemplateListener listener) {
        main.post(() -> {
            List<ObvaDexAdView> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, ad.getAdCount()); i++) {
                ObvaDexAdView[] adView = new ObvaDexAdView[1];
                View view = ObvaDexAdView.placeholder(activity, 120, listener::onADClicked, () -> listener.onAdClose(adView[0]));
                adView[0] = new ObvaDexAdView(view, listener::onADExposure);
                ads.add(adView[0]);
            }
            listener.onADLoaded(ads);
        });
    }

    /** Shows the ad full screen when the context is an Activity; closing it early (back) gives no reward. */
    public void onCreateRewardAd(Context context, ObvaDexAD ad, RewardVideoAdListener listener) {
        main.post(() -> {
            Runnable finished = () -> {
                listener.onVideoComplete();
                listener.onRewardVerify(true);
            };
            if (!(context instanceof Activity)) {
                listener.onAdShow();
                finished.run();
                listener.onAdClose();
                return;
            }
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(ObvaDexAdView.placeholder(context, ViewGroup.LayoutParams.MATCH_PARENT, listener::onAdVideoBarClick, null));
            dialog.setOnDismissListener(d -> listener.onAdClose());
            dialog.show();
            listener.onAdShow();
            main.postDelayed(() -> {
                if (dialog.isShowing()) {
                    finished.run();
                    dialog.dismiss();
                }
            }, SHOW_MILLIS);
        });
    }

    public interface ObvaDexBannerADListener {
        void onAdError(String error);

        void onADExposure();

        void onADClosed();

        void onADClicked();
    }

    public interface SplashListener {
        void onADDismissed();

        void onNoAD(String error);

        void onClicked();

        void onPresent();

        void extendExtra(String extra);

        void onShow();
    }

    public interface ObvaDexTemplateListener {
        void onAdError(String error);

        void onNoAD(String error);

        void onADLoaded(List<ObvaDexAdView> list);

        void onAdClose(ObvaDexAdView adView);

        void onADExposure();

        void onADClicked();
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onVideoComplete();

        void onSkippedVideo();

        void onAdClose();

        void onAdShow();

        void onAdVideoBarClick();

        void onRewardVerify(boolean rewardVerify);
    }
}
