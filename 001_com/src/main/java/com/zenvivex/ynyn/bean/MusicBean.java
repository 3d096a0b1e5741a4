package com.zenvivex.ynyn.bean;

/**
 * A track in the record/edit music strip: icon, name and the file under assets/musics (null for
 * "none" and "more").
 */
public class MusicBean {
    private int icon;
    private String name;
    private String path;

    public MusicBean(int icon, String name, String path) {
        this.icon = icon;
        this.name = name;
        this.path = path;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
