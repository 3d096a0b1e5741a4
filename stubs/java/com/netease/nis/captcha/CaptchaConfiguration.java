// Stand-in for the NetEase captcha SDK (com.netease.nis.captcha.CaptchaConfiguration): the captcha's settings.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    final CaptchaListener listener;

    private CaptchaConfiguration(CaptchaListener listener) {
        this.listener = listener;
    }

    public enum LangType {
        LANG_ZH_CN
    }

    /** Only the listener matters to the stand-in; the look of the captcha is ignored. */
    public static class Builder {
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder languageType(LangType langType) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder position(int left, int top, int width, int height) {
            return this;
        }

        public Builder controlBarImageUrl(String start, String moving, String error) {
            return this;
        }

        public Builder backgroundDimAmount(float dimAmount) {
            return this;
        }

        public Builder hideCloseButton(boolean hide) {
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(listener);
        }
    }
}
