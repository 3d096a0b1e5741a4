/*
 * Wraps one play flag that is given at construction and can be replaced later through setPlay.
 */
package com.zenvivex.ynyn.event;

public class RecordPlayEvent {
    private boolean isPlay;

    public RecordPlayEvent(boolean isPlay) {
        this.isPlay = isPlay;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }
}
