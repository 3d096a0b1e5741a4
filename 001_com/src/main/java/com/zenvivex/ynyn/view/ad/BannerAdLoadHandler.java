/*
 * Requests a banner through the ad SDK, sized to the screen width, and the SDK places the banner
 * into the given container itself. The SDK's callbacks are turned into a load result and analytics
 * events. loadAdView must run first, because it stores the parent that the exposure and click
 * handlers read their context from. onRelease clears both the parent and the listener; after that,
 * those callbacks do nothing beyond logging.
 */
package com.zenvivex.ynyn.view.ad;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.start.ObvaDexAdManagerHolder;
import com.zenvivex.ynyn.app.MyLog;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 使用广点通的banner支持广告样式控制
 */
@AdType(adType = CustomAdView.BANNER)
public class BannerAdLoadHandler implements AdLoadHandler, ObvaDexAdNative.ObvaDexBannerADListener {
    private static final String TAG = "BannerAdLoadHandler";

    /**
     * The container given to loadAdView, whose context is used for analytics. It is null before
     * loading and after release.
     */
    private ViewGroup parent;

    private CustomAdView.OnAdLoadResult onAdLoadResult;

    @Override
    public View loadAdView(Context context, ViewGroup parent) {
        this.parent = parent;
        return getBanner(context, parent);
    }

    /**
     * 请求banner广告，广告由SDK放入容器，因此总是返回null
     *
     * @param context
     * @return
     */
    private UnifiedBannerView getBanner(Context context, ViewGroup view) {
        // The cast needs an Activity; any other context throws ClassCastException here.
        Activity activity = (Activity) context;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The screen width is measured in pixels and converted to dp, because the builder expects
        // its width in dp.
        int dpValue=px2dip(context,dm.widthPixels);
        ObvaDexAD obvaDexAD = new ObvaDexAD.Builder()
                //代码位ID 必须
                .setPositionid(getPosId())
                //广告期望宽度 单位dp
                .setExpressViewWidth(dpValue)
                //期望高度 如果高度为0，则高度自适应 高度
                .setExpressViewHeight(0.0F)
                //广告容器 必须
                .setView(view)
                .build();
        ObvaDexAdNative obvaDexAd = ObvaDexAdManagerHolder.get().createObvaDexAdNative();
        obvaDexAd.onCreateBanner(activity, obvaDexAD, this);
        return null;

    }

    @Override
    public void onRelease() {
        parent = null;
        onAdLoadResult = null;
    }

    @Override
    public void setOnAdLoadResult(CustomAdView.OnAdLoadResult onAdLoadResult) {
        this.onAdLoadResult = onAdLoadResult;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void showAd(View t) {

    }

    /**
     * Failure is reported on every SDK error, even if an exposure has already reported success.
     */
    @Override
    public void onAdError(String error) {
        MyLog.i(TAG,  error);
        if (onAdLoadResult != null) {
            onAdLoadResult.onAdLoadResult(false);
        }
    }

    @Override
    public void onADExposure() {
        if (parent == null) {
            return;
        }
        Context context = parent.getContext();
        if (context == null) {
            return;
        }
        // Success is reported only on exposure. An error is logged and reported as false to the
        // result listener in onAdError.
        if (onAdLoadResult != null) {
            onAdLoadResult.onAdLoadResult(true);
        }
        // Each event carries this handler's class name and the hosting context's class name, so
        // reports show which page showed which ad type.
        Map<String, Object> map = new HashMap<>(6);
        map.put("ad_type", getClass().getSimpleName());
        map.put("page_name", context.getClass().getSimpleName());
        MobclickAgent.onEventObject(context, "load_ad", map);
    }

    @Override
    public void onADClosed() {
        MyLog.i(TAG,  "onADClosed");
    }

    @Override
    public void onADClicked() {
        // Clicks are tracked only while a parent with a context is attached; no load result is
        // reported from here.
        if (parent == null) {
            return;
        }
        Context context = parent.getContext();
        if (context == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>(6);
        map.put("ad_type", getClass().getSimpleName());
        map.put("page_name", context.getClass().getSimpleName());
        MobclickAgent.onEventObject(context, "click_ad", map);
    }

    /**
     * 获取广告ID
     *
     * @return
     */
    private String getPosId() {
        return "4570";
    }
}
