/*
 * Result of one sign-in: message type, message text, contribution gained and the day number. The
 * string getters return "" for null.
 */
package com.zenvivex.ynyn.bean;

/**
 * 签到结果 (sign/add_sign)
 */
public class SignResult {
    private String type;    //"0" 积分, "1" 文字信息
    private String msg_info;
    private int connum; //获得的贡献度
    private int time;   //第几天签到, 从1开始

    public String getType() {
        return type == null ? "" : type;
    }

    public String getMsg_info() {
        return msg_info == null ? "" : msg_info;
    }

    public int getConnum() {
        return connum;
    }

    public int getTime() {
        return time;
    }
}
