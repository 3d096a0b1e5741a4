/*
 * Collects the registration request: verification code, password, mobile, type and international
 * code. All five are strings with plain getters and setters.
 */
package com.zenvivex.ynyn.bean;

/**
 * 注册请求参数
 */
public class RegisterBean {
    private String code;
    private String password;
    private String mobile;
    /**
     * Unlike LoginRequestBean, type here is a String, so it is set as text rather than as an int.
     */
    private String type;
    private String international_code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInternational_code() {
        return international_code;
    }

    public void setInternational_code(String international_code) {
        this.international_code = international_code;
    }
}
