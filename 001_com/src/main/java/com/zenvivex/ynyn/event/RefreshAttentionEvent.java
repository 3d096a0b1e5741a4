/*
 * Wraps one refresh flag, given at construction and replaceable through setRefresh, and holds no
 * other state.
 */
package com.zenvivex.ynyn.event;

public class RefreshAttentionEvent {
    private boolean isRefresh;

    public RefreshAttentionEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
