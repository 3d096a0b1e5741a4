/*
 * Wraps a single play flag that is given at construction and can be changed later through setPlay.
 */
package com.zenvivex.ynyn.event;

public class PlayEvent {
    private boolean isPlay;

    public PlayEvent(boolean isPlay) {
        this.isPlay = isPlay;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }
}
