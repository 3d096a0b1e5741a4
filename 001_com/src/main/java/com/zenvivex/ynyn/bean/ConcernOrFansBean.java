/*
 * Row of the follow and fan lists whose values come from parsing. flag is the only field with a
 * setter, so a row's follow state can be updated in place without rebuilding the row.
 */
package com.zenvivex.ynyn.bean;

/**
 * 关注/粉丝列表的一行
 */
public class ConcernOrFansBean {
    private long id;    //用户ID
    private int flag;   //关注状态（0未关注，1已关注，2互相关注）
    private String userAvatar;  //头像URL
    private String nick_name;   //昵称
    private String id_number;   //云影号
    private int fans_number;    //粉丝数
    private String create_date; //关注时间（秒）

    public long getId() {
        return id;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getId_number() {
        return id_number;
    }

    public int getFans_number() {
        return fans_number;
    }

    public String getCreate_date() {
        // A missing time reads as "", never null.
        return create_date == null ? "" : create_date;
    }
}
