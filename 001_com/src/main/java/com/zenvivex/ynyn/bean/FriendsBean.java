/*
 * Read-only friend entry with no setters, so its values come only from parsing. A missing id reads
 * as 0 because it is a primitive long.
 */
package com.zenvivex.ynyn.bean;

/**
 * 好友（互相关注）
 */
public class FriendsBean {
    private long id;    //用户ID
    private String userAvatar;  //头像URL
    private String nick_name;   //昵称
    private String id_number;   //云影号

    public long getId() {
        return id;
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
}
