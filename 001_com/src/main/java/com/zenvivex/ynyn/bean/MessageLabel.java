/*
 * Immutable row for the message home list: category, icon resource, title, time text and read
 * flag.
 */
package com.zenvivex.ynyn.bean;

/**
 * 消息首页列表的一行
 */
public class MessageLabel {
    private int type;   //消息类别
    private int resId;  //图标
    private String title;
    private String time;
    private int is_read;    //0未读，1已读

    /**
     * Arguments are stored without checks; is_read is expected to be 0 or 1, as its field note
     * says.
     */
    public MessageLabel(int type, int resId, String title, String time, int is_read) {
        this.type = type;
        this.resId = resId;
        this.title = title;
        this.time = time;
        this.is_read = is_read;
    }

    public int getType() {
        return type;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public int getIs_read() {
        return is_read;
    }
}
