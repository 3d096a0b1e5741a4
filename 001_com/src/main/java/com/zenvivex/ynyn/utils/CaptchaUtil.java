/*
 * Starts the captcha library's human-verification challenge. A single CaptchaUtil is created on
 * the first call to getInstance. infoCaptcha builds a configuration and begins validation right
 * away, and the caller's listener receives the results.
 */
package com.zenvivex.ynyn.utils;

import android.content.Context;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

/**
 * 人机验证
 */

public class CaptchaUtil {
    private static CaptchaUtil captchaUtil;
    private String controlBarStartUrl = "https://www.baidu.com/img/bd_logo1.png";
    private String controlBarMovingUrl = "https://www.baidu.com/img/bd_logo1.png";
    private String controlBarErrorUrl = "https://www.baidu.com/img/bd_logo1.png";
    private float dimAmount = 0.5f;

    private CaptchaUtil(){}
    public static CaptchaUtil getInstance(){
        if(null == captchaUtil){
            captchaUtil = new CaptchaUtil();
        }
        return captchaUtil;
    }

    /**
     * Uses Simplified Chinese, debug mode, a hidden close button, a 0.5 background dim and the
     * same image for all three control-bar states.
     */
    public void infoCaptcha(Context context, CaptchaListener listener) {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .listener(listener)
                .languageType(CaptchaConfiguration.LangType.LANG_ZH_CN)
                .debug(true)
                .position(-1,-1,0,0)
                .controlBarImageUrl(controlBarStartUrl, controlBarMovingUrl, controlBarErrorUrl)
                .backgroundDimAmount(dimAmount)
                .hideCloseButton(true)
                .build(context);
        // The configuration is passed to the library's shared Captcha instance, and validate
        // starts the challenge in the same call.
        Captcha.getInstance().init(configuration).validate();
    }
}
