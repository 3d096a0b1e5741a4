/*
 * User row for recommendations and search, with getters and setters for every field and no null
 * defaults, so unset values read as null. Unlike ConcernOrFansBean, fans_number and flag are
 * Strings here, so they must be compared as text and converted before any arithmetic.
 */
package com.zenvivex.ynyn.bean;

/**
 * 推荐/查找的用户
 */
public class FansBean {
    /**
     * A primitive long, so it reads 0 when never set.
     */
    private long id;
    private String id_number;
    private String nick_name;
    private String userAvatar;
    private String fans_number;
    private String flag;
    private String create_date;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getFans_number() {
        return fans_number;
    }

    public void setFans_number(String fans_number) {
        this.fans_number = fans_number;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

}
