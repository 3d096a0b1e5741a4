/*
 * One share panel entry: a drawable resource id and a label, both fixed at construction.
 */
package com.zenvivex.ynyn.bean;

/**
 * 分享面板的一项：图标和名称
 */
public class ShareIconBean {
    private int iconRes;
    private String name;

    public ShareIconBean(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }
}
