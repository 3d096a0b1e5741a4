/*
 * Immutable row data shared by several lists: an icon URL, a title and a description, all set in
 * the constructor.
 */
package com.zenvivex.ynyn.bean;

/**
 * 会员特权 / 奖励 / 交易记录 row: icon, title and description
 */
public class PlusPrivilegeBean {
    private String iconUrl;
    private String title;
    private String desc;

    public PlusPrivilegeBean(String iconUrl, String title, String desc) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.desc = desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
