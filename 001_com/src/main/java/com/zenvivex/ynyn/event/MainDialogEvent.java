/*
 * Immutable event carrying one flag, set in the constructor, that says whether the home dialog
 * should show.
 */
package com.zenvivex.ynyn.event;

/**
 * 描述:首页弹框事件
 */
public class MainDialogEvent {
    private boolean show;

    public MainDialogEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
