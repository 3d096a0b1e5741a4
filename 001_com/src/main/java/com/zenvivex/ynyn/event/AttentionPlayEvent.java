/*
 * Wraps a single play flag that is given at construction and can be replaced later through
 * setPlay.
 */
package com.zenvivex.ynyn.event;

/**
 * 描述:关注页面暂停播放事件
 */
public class AttentionPlayEvent {
    private boolean isPlay;

    public AttentionPlayEvent(boolean isPlay) {
        this.isPlay = isPlay;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }
}
