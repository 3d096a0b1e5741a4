/*
 * Wraps one refresh flag that is given at construction and can be changed later through
 * setRefresh.
 */
package com.zenvivex.ynyn.event;

public class RefreshRecordEvent {
    private boolean isRefresh;

    public RefreshRecordEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
