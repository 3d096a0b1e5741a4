/*
 * Shows a splash ad in a caller-supplied container and then hands control to a NextAction.
 * loadAdView stores the container. On Android 6.0 and later it checks four runtime permissions and
 * either fetches the ad or asks the activity for the missing ones; below 6.0 it fetches at once.
 * The ad SDK then calls back into this object. Dismissal runs the next action immediately, a
 * failure runs it after a minimum on-screen time, and showing or clicking logs an analytics event.
 * The activity is always derived from the stored container, so after onRelease clears it and the
 * next action, the callbacks find nothing to act on.
 */
package com.zenvivex.ynyn.view.ad;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.start.ObvaDexAdManagerHolder;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开屏广告
 */
@AdType(adType = CustomAdView.SPREAD)
public class SpreadVideoAdLoadHandler implements AdLoadHandler, ObvaDexAdNative.SplashListener {

    public static final String TAG = "SpreadVideoAdLoadHandler";

    /**
     * Request code handed to Activity.requestPermissions; the grant result is delivered to the
     * activity under this code, not to this class.
     */
    public static final int REQUEST_PERMISSION_CODE = 1024;
    /**
     * Minimum time, in milliseconds, between the start of a fetch and running the next action when
     * no ad comes back.
     */
    private static final int MIN_SPLASH_TIME_WHEN_NO_AD = 2000;

    private ViewGroup container;
    private NextAction nextAction;
    /**
     * Wall-clock start of the last fetch, read by onNoAD to work out how long the splash has
     * already been visible.
     */
    private long fetchSplashTime = 0;
    /**
     * Bound to the main looper so the delayed next action runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void setNextAction(NextAction nextAction) {
        this.nextAction = nextAction;
    }

    @Override
    public void onRelease() {
        if (container != null) {
            container.removeAllViews();
        }
        // Dropping queued messages keeps a pending delayed next action from firing after release.
        handler.removeCallbacksAndMessages(null);
        this.nextAction = null;
        this.container = null;
    }

    @Override
    public View loadAdView(Context context, ViewGroup container) {
        // An invisible container is left untouched and nothing is fetched. The method always
        // returns null because the ad is drawn straight into the container.
        if (container.getVisibility() == View.VISIBLE) {
            container.removeAllViews();
            this.container = container;
            // Runtime permission checks exist only from API 23. Older systems grant permissions at
            // install, so the ad is fetched directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkAndRequestPermission();
            } else {
                fetchSplash(this.container);
            }
        }
        return null;
    }

    /**
     * 检查权限，有缺失则申请权限
     */
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (!(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // The ad is fetched here only when all four permissions are granted; after a request,
        // fetching is not resumed by this class.
        if (lackedPermission.size() == 0) {
            // 权限全，拉取开屏广告
            fetchSplash(container);
        } else {
            // 缺权限，申请权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions);
        }
    }

    /**
     * Reports denied when there is no activity or the API is below 23, so a missing container
     * makes every permission count as lacking.
     */
    private int checkSelfPermission(String permissionName) {
        // The container's context is cast to Activity, so the container must live in an activity
        // context.
        Activity activity = (Activity) getActivity();
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return activity.checkSelfPermission(permissionName);
        } else {
            return PackageManager.PERMISSION_DENIED;
        }
    }

    private void requestPermissions(String[] permissions) {
        Activity activity = (Activity) getActivity();
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, REQUEST_PERMISSION_CODE);
        }
    }

    @Override
    public void onADDismissed() {
        if (nextAction != null) {
            nextAction.next();
        }
    }

    @Override
    public void onNoAD(String s) {
        MyLog.i(TAG, s);
        // Example: a failure arriving 500 ms after fetchSplash gives a delay of 2000 - 500 = 1500
        // ms; one arriving after 2500 ms gives 0, so the next action runs at once.
        long alreadyDelayMills = System.currentTimeMillis() - fetchSplashTime;//获取开屏累计花费时间
        long shouldDelayMills = alreadyDelayMills > MIN_SPLASH_TIME_WHEN_NO_AD ? 0 : MIN_SPLASH_TIME_WHEN_NO_AD - alreadyDelayMills;//为防止加载广告失败后迅速回到app形成的闪屏，需要满足最短显示事件
        if (nextAction != null) {
            // NextAction is a Runnable whose run calls next, so it can be posted as is.
            handler.postDelayed(nextAction, shouldDelayMills);//在不满足最短显示时间时，通过handler进行延迟
        }
    }

    @Override
    public void onClicked() {
        Context activity = getActivity();
        if (activity == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>(6);
        map.put("ad_type", getClass().getSimpleName());
        map.put("page_name", activity.getClass().getSimpleName());
        // The event is built first but only sent when a user is logged in, since the user id is
        // part of it.
        UserBean loginUser = SharedPreferenceUtil.getLoginUser();
        if (loginUser == null) {
            return;
        }
        map.put("user_id", loginUser.getId());
        MobclickAgent.onEventObject(activity, "click_ad", map);
    }

    @Override
    public void onPresent() {
        Context activity = getActivity();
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
        MobclickAgent.onEventObject(activity, "load_ad", map);
    }

    private void fetchSplash(ViewGroup ad_container) {
        Activity activity = (Activity) getActivity();
        if (activity == null) {
            return;
        }
        // Recorded before the request so onNoAD measures the whole load time.
        fetchSplashTime = System.currentTimeMillis();
        // The container is passed as the ad's view so the SDK draws the splash into it.
        ObvaDexAD obvaDexAD = new ObvaDexAD.Builder()
                .setPositionid(getPosId())
                .setView(ad_container).build();
        ObvaDexAdNative obvaDexAdNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative();
        obvaDexAdNative.onCreateAdSplash(activity, obvaDexAD, this);
    }

    /**
     * 获取广告位
     *
     * @return 广告位 id
     */
    private String getPosId() {
        // Fixed ad position id sent with every splash request.
        return "4568";
    }

    @Override
    public void extendExtra(String extra) {

    }

    /**
     * Null before loadAdView has stored a visible container and after onRelease.
     */
    private Context getActivity() {
        if (container == null) {
            return null;
        }
        return container.getContext();
    }

    @Override
    public void onShow() {

    }

    /**
     * Callback run when the splash ends; extending Runnable lets the same object be handed to
     * Handler.postDelayed.
     */
    public interface NextAction extends Runnable {

        void next();

        @Override
        default void run() {
            next();
        }
    }
}
