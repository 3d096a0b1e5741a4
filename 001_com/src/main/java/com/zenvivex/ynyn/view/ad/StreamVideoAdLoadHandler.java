/*
 * Fills a container with a vertical list of template stream ads, fetched one request at a time.
 * loadAdView stores the container and starts a request sized to the screen width. Each onADLoaded
 * renders the returned views into a lazily created LinearLayout, adding a one-pixel divider after
 * each. It then reports success and requests again while both the request count and the list's
 * child count stay below AD_COUNT. Errors and empty results report failure to the OnAdLoadResult
 * listener, and exposure and click callbacks log analytics events. onRetryAction resets the
 * counter and empties the list before loading anew.
 */
package com.zenvivex.ynyn.view.ad;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.start.ObvaDexAdManagerHolder;
import com.obvadex.b.start.ObvaDexAdView;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信息流广告
 */
@AdType(adType = CustomAdView.STREAM)
public class StreamVideoAdLoadHandler implements AdLoadHandler, ObvaDexAdNative.ObvaDexTemplateListener {

    private static final String TAG = "StreamVideoAdLoad";
    /**
     * Cap on both the number of requests and the number of list children; each ad adds two
     * children, its view and a divider.
     */
    public static final int AD_COUNT = 5;
    /**
     * Requests issued since creation or since the last retry.
     */
    private int loadCount = 0;

    private ViewGroup container;
    private LinearLayout linearLayout;
    private CustomAdView.OnAdLoadResult onAdLoadResult;

    @Override
    public View loadAdView(Context context, ViewGroup container) {
        this.container = container;
        loadAdAction();
        return null;
    }

    private void loadAdAction() {
        if (container == null) {
            return;
        }
        // Cast to Activity because the window manager is needed to read the screen size.
        Activity activity = (Activity) container.getContext();
        if (activity == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = px2dip(activity, displayMetrics.widthPixels);
        ObvaDexAD obvaDexAD = new ObvaDexAD.Builder()
                .setPositionid(getPosId())
                .setExpressViewWidth(width)
                .setExpressViewHeight(0.0f)
                .setAdCount(1)//默认拉取数量1
                .build();
        ObvaDexAdNative obvaDexAdNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative();
        obvaDexAdNative.onCreatTemplateAd(activity, obvaDexAD, this);
        // Counted per request so onADLoaded can stop the chain.
        loadCount++;
    }

    /**
     * 释放资源
     */
    @Override
    public void onRelease() {
        // After this, onADLoaded and the analytics callbacks return early because container is
        // null.
        linearLayout = null;
        onAdLoadResult = null;
        container = null;
    }

    @Override
    public void setOnAdLoadResult(CustomAdView.OnAdLoadResult onAdLoadResult) {
        this.onAdLoadResult = onAdLoadResult;
    }

    @Override
    public void onRetryAction() {
        // Reset so a retry gets the full run of requests again.
        loadCount = 0;
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
        loadAdAction();
    }

    @Override
    public void onAdError(String s) {
        // An SDK error reports failure to the listener, as onNoAD below does.
        if (onAdLoadResult != null) {
            onAdLoadResult.onAdLoadResult(false);
        }
    }

    @Override
    public void onNoAD(String s) {
        MyLog.i(TAG, s);
        if (onAdLoadResult != null) {
            onAdLoadResult.onAdLoadResult(false);
        }
    }

    @Override
    public void onADLoaded(List<ObvaDexAdView> list) {
        if (container == null) {
            return;
        }
        // Created on the first successful load and reused by later loads until release.
        if (linearLayout == null) {
            //addView
            linearLayout = new LinearLayout(container.getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            container.addView(linearLayout, layoutParams);
        }
        for (ObvaDexAdView adView : list) {
            //渲染广告
            adView.render();
            //获取广告view并添加到指定布局中
            linearLayout.addView(adView.getView());
            //分割线
            View divider = new View(container.getContext());
            // Divider one pixel tall, filled with the activity background colour.
            divider.setBackgroundResource(R.color.activity_bg);
            FrameLayout.LayoutParams dividerLayoutParams =
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1
                    );
            divider.setLayoutParams(dividerLayoutParams);
            linearLayout.addView(divider);
        }
        // Success is reported after every batch, so the listener may hear it several times in one
        // chain.
        if (onAdLoadResult != null) {
            onAdLoadResult.onAdLoadResult(true);
        }
        // With one ad per callback, the children go 2, 4, 6 over three loads while loadCount goes
        // 1, 2, 3; at 6 the child check fails, so the chain stops after three ads.
        if (loadCount < AD_COUNT && linearLayout.getChildCount() < AD_COUNT) {
            loadAdAction();
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onAdClose(ObvaDexAdView obvaDexAdView) {
        // Removes only the ad's view; the divider added after it stays in the list.
        linearLayout.removeView(obvaDexAdView.getView());
    }

    @Override
    public void onADExposure() {
        if (container == null) {
            return;
        }
        Context context = container.getContext();
        if (context == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>(6);
        map.put("ad_type", getClass().getSimpleName());
        map.put("page_name", context.getClass().getSimpleName());
        UserBean loginUser = SharedPreferenceUtil.getLoginUser();
        // No event is sent without a logged-in user, since the user id is part of it.
        if (loginUser == null) {
            return;
        }
        map.put("user_id", loginUser.getId());
        MobclickAgent.onEventObject(context, "load_ad", map);
    }

    @Override
    public void onADClicked() {
        if (container == null) {
            return;
        }
        Context activity = container.getContext();
        if (activity == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>(6);
        map.put("ad_type", getClass().getSimpleName());
        map.put("page_name", activity.getClass().getSimpleName());
        UserBean loginUser = SharedPreferenceUtil.getLoginUser();
        if (loginUser == null) {
            return;
        }
        map.put("user_id", loginUser.getId());
        MobclickAgent.onEventObject(activity, "click_ad", map);
    }

    /**
     * 获取广告位
     *
     * @return 广告位 id
     */
    private String getPosId() {
        // Fixed ad position id sent with every stream request.
        return "4572";
    }
}
