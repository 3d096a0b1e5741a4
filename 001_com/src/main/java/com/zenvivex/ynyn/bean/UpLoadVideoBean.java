/*
 * Collects the metadata sent with a video upload: music name, place name, place coordinates as
 * text, title, area, size, play time, city, tag ids, storage key, and friend and recent-chat user
 * id lists, plus distribution and goods ids. String setters turn null into "" and string getters
 * do the same for fields assigned without a setter, so most string reads never yield null.
 * distributionId and goodsId are the exceptions: they pass through unchanged. List getters
 * substitute a new empty list for null, while list setters store the caller's reference as it is.
 */
package com.zenvivex.ynyn.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传视频bean
 */
public class UpLoadVideoBean {
    private String music_name;//音乐名称
    private String position;//所在位置名称
    private List<String> friend_list;//好友ID集
    private List<String> conversation_ids;//最近和我聊天的userId
    /**
     * Coordinates are held as text, not numbers, so an unset coordinate reads back as "" rather
     * than 0.
     */
    private String longitude;//所在位置,经度
    private String latitude;//所在位置,纬度
    private String title;   //标题
    private String area;    //地区
    private String fsize;   //大小
    /**
     * play_time is a long that stays 0 until set; this class applies no unit or conversion to it.
     */
    private long play_time;
    private String city_id;
    private List<Integer> label_list; //标签id
    private String key;  // 视频存储地址的key
    private String distributionId;//分销渠道id
    private String goodsId;//商品id

    public String getMusic_name() {
        return music_name == null ? "" : music_name;
    }

    public void setMusic_name(String music_name) {
        this.music_name = music_name == null ? "" : music_name;
    }

    public String getPosition() {
        return position == null ? "" : position;
    }

    public void setPosition(String position) {
        this.position = position == null ? "" : position;
    }

    public List<String> getFriend_list() {
        // Returning a new ArrayList for null leaves the field itself null, so callers that want to
        // add ids must build a list and pass it to setFriend_list.
        return friend_list == null ? new ArrayList<>() : friend_list;
    }

    public void setFriend_list(List<String> friend_list) {
        // Stores the given list itself, so later changes the caller makes to that list show up in
        // this bean.
        this.friend_list = friend_list;
    }

    public List<String> getConversation_ids() {
        return conversation_ids == null ? new ArrayList<>() : conversation_ids;
    }

    public void setConversation_ids(List<String> conversation_ids) {
        this.conversation_ids = conversation_ids;
    }

    public String getLongitude() {
        return longitude == null ? "" : longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude == null ? "" : longitude;
    }

    public String getLatitude() {
        return latitude == null ? "" : latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude == null ? "" : latitude;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public void setArea(String area) {
        this.area = area == null ? "" : area;
    }

    public String getFsize() {
        return fsize == null ? "" : fsize;
    }

    public void setFsize(String fsize) {
        this.fsize = fsize == null ? "" : fsize;
    }

    public long getPlay_time() {
        return play_time;
    }

    public void setPlay_time(long play_time) {
        this.play_time = play_time;
    }

    public String getCity_id() {
        return city_id == null ? "" : city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id == null ? "" : city_id;
    }

    public List<Integer> getLabel_list() {
        // Tag ids are Integers, while friend and conversation ids are Strings.
        return label_list == null ? new ArrayList<>() : label_list;
    }

    public void setLabel_list(List<Integer> label_list) {
        this.label_list = label_list;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public void setKey(String key) {
        this.key = key == null ? "" : key;
    }

    public String getDistributionId() {
        // Unlike the other string getters, this getter and getGoodsId return null when the value
        // is unset.
        return distributionId;
    }

    public void setDistributionId(String distributionId) {
        this.distributionId = distributionId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public String toString() {
        return "UpLoadVideoBean{" +
            "music_name='" + music_name + '\'' +
            ", position='" + position + '\'' +
            ", friend_list=" + friend_list +
            ", conversation_ids=" + conversation_ids +
            ", longitude='" + longitude + '\'' +
            ", latitude='" + latitude + '\'' +
            ", title='" + title + '\'' +
            ", area='" + area + '\'' +
            ", fsize='" + fsize + '\'' +
            ", play_time=" + play_time +
            ", city_id='" + city_id + '\'' +
            ", label_list=" + label_list +
            ", key='" + key + '\'' +
            '}';
    }
}
