/*
 * Holds the inviter's id number, nickname and mobile. Every getter turns a null field into an
 * empty string, so callers can display the values without null checks.
 */
package com.zenvivex.ynyn.bean;

/**
 * 邀请人信息 (user/get_inviter_info)
 */
public class InviterInfoBean {
    private String idNumber;
    private String nickName;
    private String mobile;

    public String getIdNumber() {
        return idNumber == null ? "" : idNumber;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }
}
