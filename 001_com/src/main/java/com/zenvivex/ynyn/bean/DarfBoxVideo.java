/*
 * Details of a draft video kept on the device, each with a getter and a setter. Being
 * Serializable, a draft can be passed in a Bundle; Java serialization then also writes the Topic
 * and LabelBean elements of its lists, which must be serializable themselves. Only getPath has a
 * null default, because the path is what identifies a draft.
 */
package com.zenvivex.ynyn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 草稿箱视频: a locally saved draft, known by its file path (kept as JSON in SharedPreferenceUtil)
 */
public class DarfBoxVideo implements Serializable {
    private String path;
    private String music_name;
    private String city_id;
    private String title;
    private String area;
    private List<Topic> conversation_ids;
    /**
     * A long, so it reads 0 when never set.
     */
    private long playtime;
    private List<String> friend_list;
    private List<LabelBean> label_list;
    /**
     * position and fsize are kept as text, and no format is enforced here.
     */
    private String position;
    private String fsize;

    public String getPath() {
        // Returns "" instead of null, so path equality checks between drafts never throw.
        return path == null ? "" : path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMusic_name() {
        return music_name;
    }

    public void setMusic_name(String music_name) {
        this.music_name = music_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public List<Topic> getConversation_ids() {
        return conversation_ids;
    }

    public void setConversation_ids(List<Topic> conversation_ids) {
        this.conversation_ids = conversation_ids;
    }

    public long getPlaytime() {
        return playtime;
    }

    public void setPlaytime(long playtime) {
        this.playtime = playtime;
    }

    public List<String> getFriend_list() {
        return friend_list;
    }

    public void setFriend_list(List<String> friend_list) {
        this.friend_list = friend_list;
    }

    public List<LabelBean> getLabel_list() {
        return label_list;
    }

    public void setLabel_list(List<LabelBean> label_list) {
        this.label_list = label_list;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getFsize() {
        return fsize;
    }

    public void setFsize(String fsize) {
        this.fsize = fsize;
    }
}
