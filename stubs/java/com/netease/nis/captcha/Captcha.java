// Stand-in for the NetEase captcha SDK (com.netease.nis.captcha.Captcha): validate() passes at once, on the
// main looper: onReady, onValidate("true", a fresh token, ""), onClose.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Captcha {
    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        CaptchaListener listener = configuration.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onReady();
            listener.onValidate("true", UUID.randomUUID().toString().replace("-", ""), "");
            listener.onClose();
        });
    }
}
