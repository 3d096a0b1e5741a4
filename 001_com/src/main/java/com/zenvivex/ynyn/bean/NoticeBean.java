/*
 * Wraps the single flag string returned after a follow or unfollow.
 */
package com.zenvivex.ynyn.bean;

/**
 * 关注/取消关注的返回
 */
public class NoticeBean {
    private String flag;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

}
