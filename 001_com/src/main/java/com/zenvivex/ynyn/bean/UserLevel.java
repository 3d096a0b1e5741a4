/*
 * Describes one user level: its number, name, description, frame image URL and a list of privilege
 * entries held in the nested PrivilegesBean type. String getters and setters both map null to "".
 * getPrivileges gives a new empty list when none is stored, and setPrivileges keeps the caller's
 * list reference.
 */
package com.zenvivex.ynyn.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户等级信息
 */
public class UserLevel {
    private int level_type; //等级
    private String level_name;  //等级名称
    private String message; //描述
    private String image_url;   //头像框URL
    private List<PrivilegesBean> privileges;

    public int getLevel_type() {
        return level_type;
    }

    public void setLevel_type(int level_type) {
        this.level_type = level_type;
    }

    public String getLevel_name() {
        return level_name == null ? "" : level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name == null ? "" : level_name;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message == null ? "" : message;
    }

    public String getImage_url() {
        return image_url == null ? "" : image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url == null ? "" : image_url;
    }

    public List<PrivilegesBean> getPrivileges() {
        // When no list is stored, each call returns a different empty list, so adding to it does
        // not attach privileges to this level.
        return privileges == null ? new ArrayList<>() : privileges;
    }

    public void setPrivileges(List<PrivilegesBean> privileges) {
        this.privileges = privileges;
    }

    /**
     * One privilege entry with an int id, icon URL, title, description, sort number and boolean
     * status. Strings are turned from null into "" as in the outer class, and ints default to 0.
     * sort is only stored and never applied here, so entries keep whatever order the list holds.
     */
    public static class PrivilegesBean {
        private int id;//详情id
        private String icon;    //详情URL
        private String title;   //标题
        private String message; //描述
        private int sort;   //序号
        private boolean status; //状态

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon == null ? "" : icon;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public String getMessage() {
            return message == null ? "" : message;
        }

        public void setMessage(String message) {
            this.message = message == null ? "" : message;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
