/*
 * Holds the result of editing one profile item. Fields start as "", and each getter also maps null
 * back to "". As a result, a setter called with null still reads as empty, and an untouched field
 * and a nulled one look the same to readers.
 */
package com.zenvivex.ynyn.event;

/**
 * 编辑资料的单项修改结果; every getter returns "" when the field was not set
 */
public class EventUserInfo {
    private String nickName = "";
    private String info = "";
    private String school = "";
    private String inviteCode = "";

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getSchool() {
        return school == null ? "" : school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    /**
     * Like the other getters, returns "" both before any set and after setInviteCode(null).
     */
    public String getInviteCode() {
        return inviteCode == null ? "" : inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
