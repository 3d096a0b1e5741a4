/*
 * Describes an online track. The server fields (id, name, singer, url, cover and duration) have
 * only getters. Three further fields carry client-side state: down, localPath and play.
 */
package com.zenvivex.ynyn.bean;

/**
 * A track of the online music list; down, localPath and play are local state.
 */
public class NetMusicBean {
    private int id;
    private String name;
    private String singer;
    private String url;
    private String cover;
    private int duration;
    /**
     * down and localPath have separate setters, and nothing here keeps them consistent with each
     * other.
     */
    private boolean down;
    private String localPath;
    /**
     * play is a plain flag; nothing in this class stops several tracks from being marked as
     * playing at once.
     */
    private boolean play;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    @Override
    public String toString() {
        // Logs name, url and the download state only; id, singer, cover, duration and play are
        // left out.
        return "NetMusicBean{name='" + name + "', url='" + url + "', down=" + down + ", localPath='" + localPath + "'}";
    }
}
