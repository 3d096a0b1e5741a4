/*
 * Immutable event carrying one refresh flag, set once in the constructor and only read afterwards.
 */
package com.zenvivex.ynyn.event;

/**
 * 打开个人主页时通知刷新视频
 */
public class VideoRefreshEvent {
    private boolean refresh;

    public VideoRefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
