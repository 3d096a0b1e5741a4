/*
 * Wraps one VideoBean that is fixed at construction, and no setter exists to replace the
 * reference.
 */
package com.zenvivex.ynyn.event;

import com.zenvivex.ynyn.bean.VideoBean;

public class VideoLikeEvent {
    private VideoBean videoBean;

    public VideoLikeEvent(VideoBean videoBean) {
        this.videoBean = videoBean;
    }

    public VideoBean getVideoBean() {
        return videoBean;
    }
}
