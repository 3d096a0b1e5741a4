/*
 * Event that carries the VideoBean whose loading failed.
 */
package com.zenvivex.ynyn.bean;

public class VideoLoadFailedEvent {

    /**
     * Stays null until setVideoBean is called.
     */
    private VideoBean videoBean;

    public VideoBean getVideoBean() {
        return videoBean;
    }

    public void setVideoBean(VideoBean videoBean) {
        this.videoBean = videoBean;
    }

}
