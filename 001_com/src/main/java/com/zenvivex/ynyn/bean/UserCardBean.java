/*
 * Holds the nickname, video pid and URL shown on a card that invites a friend; both strings are
 * turned from null into "" on write and on read, and pid is a long that defaults to 0.
 */
package com.zenvivex.ynyn.bean;

/**
 * 邀请微信好友卡片信息bean
 */
public class UserCardBean {
    private String nick_name;   //用户昵称
    private long pid;   //视频PID
    private String url;

    public String getNick_name() {
        return nick_name == null ? "" : nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name == null ? "" : nick_name;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url == null ? "" : url;
    }
}
