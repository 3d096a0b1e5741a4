/*
 * Team summary: counts of two member kinds, plus the avatar, id number and name of two related
 * users. The name and id getters turn null into "". Both avatar getters go through avatar(), which
 * appends a fixed query suffix only to image URLs that start with one fixed prefix.
 */
package com.zenvivex.ynyn.bean;

/**
 * 我的团队信息 (team/get_my_team)
 */
public class TeamInfoBean {
    private int knight_errant_num;  //游侠人数
    private int direct_push_num;    //直推人数
    private String knight_errant_image;
    private String knight_errant_id_number;
    private String knight_errant_name;
    private String recommend_image;
    private String recommend_id_number;
    private String recommend_name;

    public int getKnight_errant_num() {
        return knight_errant_num;
    }

    public int getDirect_push_num() {
        return direct_push_num;
    }

    /**
     * Any non-matching URL, null included, comes back unsuffixed; null comes back as "".
     */
    public String getKnightUserAvatar() {
        return avatar(knight_errant_image);
    }

    public String getKnight_errant_id_number() {
        return knight_errant_id_number == null ? "" : knight_errant_id_number;
    }

    public String getKnight_errant_name() {
        return knight_errant_name == null ? "" : knight_errant_name;
    }

    public String getRecordUserAvatar() {
        return avatar(recommend_image);
    }

    public String getRecommend_id_number() {
        return recommend_id_number == null ? "" : recommend_id_number;
    }

    public String getRecommend_name() {
        return recommend_name == null ? "" : recommend_name;
    }

    // same thumbnail rule as UserBean.getUserAvatar
    private static String avatar(String url) {
        // Null becomes "" first so that startsWith cannot throw. An empty string does not match
        // the prefix and is returned as "".
        url = url == null ? "" : url;
        // The test is a plain prefix match. A URL already carrying the suffix would get it
        // appended a second time.
        return url.startsWith("http://avatars.example") ? url + "?imageView2/0/w/180" : url;
    }
}
