/*
 * Holds one int code; an unset code reads as 0, which the class note treats as no check being
 * needed.
 */
package com.zenvivex.ynyn.bean;

/**
 * 获取验证码前是否需要人机验证：code 为 0 不需要
 */
public class VerifyMobileCodeBean {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
