// Stand-in for the NetEase captcha SDK (com.netease.nis.captcha.CaptchaListener): the outcome of a captcha.
package com.netease.nis.captcha;

public interface CaptchaListener {
    /** result is "true" when passed; validate is the token for the server's second check. */
    void onValidate(String result, String validate, String message);

    default void onReady() {
    }

    default void onError(int code, String message) {
    }

    default void onCancel() {
    }

    default void onClose() {
    }
}
