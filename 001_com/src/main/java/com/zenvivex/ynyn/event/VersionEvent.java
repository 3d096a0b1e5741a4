/*
 * Immutable event carrying one refresh flag, set once in the constructor and only read afterwards.
 */
package com.zenvivex.ynyn.event;

/**
 * 侧拉栏打开时刷新版本信息
 */
public class VersionEvent {
    private boolean refresh;

    public VersionEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
