/*
 * Pairs a display name with a drawable resource id; both are fixed at construction because there
 * are no setters.
 */
package com.zenvivex.ynyn.bean;

/**
 * A sticker: name and drawable.
 */
public class ImageBean {
    private String name;
    private int resId;

    public ImageBean(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
