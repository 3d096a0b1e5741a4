/*
 * Immutable event with one refresh flag; HomeMainFragment forwards a refresh to its current page
 * only when the flag is true.
 */
package com.zenvivex.ynyn.event;

/**
 * 描述:首页刷新事件
 */
public class RefreshHomeEvent {
    private boolean refresh;

    public RefreshHomeEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
