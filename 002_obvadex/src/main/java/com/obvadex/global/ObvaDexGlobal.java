/*
 * Holds process-wide SDK settings in one shared instance: request and upload endpoints, OAID flags
 * and a Handler. initParamsUrlAndListener picks the online or offline endpoint set and registers
 * the instance with ObvaDexDispatcher under "uploadResert". When that event arrives, excute
 * forwards its payload to the dispatcher, keyed by O00000o. Call initParamsUrlAndListener before
 * reading the URL fields, or they keep their declared defaults.
 */
package com.obvadex.global;

import android.os.Handler;

import androidx.annotation.Keep;

import com.obvadex.b.ObvaDexDispatcher;
import com.obvadex.b.ObvaDexLogUtil;
import com.obvadex.b.start.IEvent;
import com.obvadex.mediation.oO00oO00.O00000oo.O00000o;

@Keep
public class ObvaDexGlobal implements IEvent {
    public static final String BASEONLINEURL = "http://g1.adsdk.example";
    public static final String UPLOADBIONLINEURL = "http://adlog.adsdk.example/ad-behavior/v1/YOUR_APP_ID";
    public static final String BASEOFFLINEEURL = "http://ad-server.dev.adsdk.example";
    public static final String UPLOADBOFFLINEEURL = "http://adlog.adsdk.example/ad-behavior/v1/YOUR_APP_ID-test";
    public static final String UPLOADONLINEERRORMSGURL = "https://carrier-pigeon.xg.adsdk.example/col";
    public static final String UPLOADOOFFLINEERRORMSGURL = "https://carrier-pigeon.dev.adsdk.example/col";
    public static final String TAG = "ZkGlobal";

    public String BaseUrl = BASEONLINEURL;//网络请求根路径
    public String uploadBI_behavior = UPLOADBIONLINEURL;//广告行为监控上传路径
    public String uploadErrorMsgUrl = UPLOADOOFFLINEERRORMSGURL;//上传出现的错误信息数据
    public String initUrl = "https://adopt-sdk.xg.adsdk.example/sdk/v1/init";//请求Ssp配置路径
    public String uploadBI_alarm_info = "http://adlog.adsdk.example/alarm_info/v1/YOUR_APP_ID";//上传服务启动状态
    public String LogCachePath = "";//本地缓存数据的文件路劲

    //广告请求路径
    public String getAdURL = "/v2/ad";

    //手机是否能拿到OAID的标记
    public boolean haveOAID = false;
    public boolean haveGifDrawable = false;
    public String OAID = "";
    /**
     * The no-argument Handler binds to the current thread's Looper, so the instance must first be
     * created on a thread that has one, such as the main thread.
     */
    public Handler globalHandler = new Handler();
    public boolean isFirst = true;

    /**
     * INSTANCE is built when InstanceHolder is first used, and class initialization ensures that
     * happens once across threads.
     */
    public static class InstanceHolder {
        public static final ObvaDexGlobal INSTANCE = new ObvaDexGlobal();

        public static ObvaDexGlobal get() {
            return INSTANCE;
        }
    }

    public static ObvaDexGlobal getInstance() {
        return InstanceHolder.get();
    }

    /**
     * 初始化一下变量
     * 注册监听
     */
    public static void initParamsUrlAndListener(boolean isOnline) {
        // Only these three URLs change with the mode, while initUrl, uploadBI_alarm_info and
        // getAdURL keep their declared values.
        if (isOnline) {
            ObvaDexGlobal.getInstance().BaseUrl = BASEONLINEURL;//网络请求根路径
            ObvaDexGlobal.getInstance().uploadBI_behavior = UPLOADBIONLINEURL;//广告行为监控上传路径
            ObvaDexGlobal.getInstance().uploadErrorMsgUrl = UPLOADONLINEERRORMSGURL;//上传出现的错误信息数据
        } else {
            ObvaDexGlobal.getInstance().BaseUrl = BASEOFFLINEEURL;//网络请求根路径
            ObvaDexGlobal.getInstance().uploadBI_behavior = UPLOADBOFFLINEEURL;//广告行为监控上传路径
            ObvaDexGlobal.getInstance().uploadErrorMsgUrl = UPLOADOOFFLINEERRORMSGURL;//上传出现的错误信息数据
        }
        // A registration failure is printed and swallowed, so the URLs are set even if no listener
        // is added, and each call passes the same instance to addListener again.
        try {
            ObvaDexDispatcher.addListener("uploadResert", ObvaDexGlobal.getInstance());
            ObvaDexLogUtil.d(TAG, "init: 注册成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ObvaDexGlobal() {
    }

    @Keep
    @Override
    public void excute(String eventType, Object o) {
        try {
            ObvaDexLogUtil.d("excute:Global eventType:" + eventType);
            // A null eventType throws here and is caught below, and any other event type is only
            // logged.
            if (eventType.equals("uploadResert")) {
                ObvaDexDispatcher.dispatcher(O00000o.class, o);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
