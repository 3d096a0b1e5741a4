/*
 * Carries a player flag and an integer visibility code, and both can be changed after
 * construction.
 */
package com.zenvivex.ynyn.event;

public class AnimEvent {

    /**
     * Visibility is an int rather than a boolean, and it stays 0 when the one-argument constructor
     * is used.
     */
    private int isVisible=0;
    private boolean isPlayer;

    public AnimEvent(boolean isPlayer) {
        this.isPlayer = isPlayer;
    }

    public AnimEvent(boolean isPlayer, int isVisible) {
        this.isPlayer = isPlayer;
        this.isVisible = isVisible;
    }

    /**
     * Despite the is prefix, this returns the raw int code.
     */
    public int isVisible() {
        return isVisible;
    }

    public void setVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public boolean isPlayer() {
        return isPlayer;
    }

    public void setPlayer(boolean player) {
        isPlayer = player;
    }

}
