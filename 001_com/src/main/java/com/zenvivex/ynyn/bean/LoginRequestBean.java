/*
 * Collects login request values: a numeric type, mobile number, password, international dialing
 * code and verification code, each with a plain getter and setter. Nothing here checks that
 * password or code matches the chosen type. An unset type stays 0 and unset strings stay null.
 */
package com.zenvivex.ynyn.bean;

/**
 * 登录请求参数（密码登录或验证码登录）
 */
public class LoginRequestBean {
    private int type;
    private String mobile;
    private String password;
    private String international_code;
    private String code;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getInternational_code() {
        return international_code;
    }

    public void setInternational_code(String international_code) {
        this.international_code = international_code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
