/*
 * Event with one immutable flag telling listeners whether a liked video was removed.
 */
package com.zenvivex.ynyn.event;

/**
 * 取消喜欢的视频后刷新喜欢数量
 */
public class DeleteVideoLikeEvent {
    private boolean isDelete;

    public DeleteVideoLikeEvent(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public boolean isDelete() {
        return isDelete;
    }
}
