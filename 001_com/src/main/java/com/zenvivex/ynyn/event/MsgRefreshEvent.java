/*
 * Only the default constructor exists, so the refresh flag starts as false until setRefresh is
 * called.
 */
package com.zenvivex.ynyn.event;

public class MsgRefreshEvent {
    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
