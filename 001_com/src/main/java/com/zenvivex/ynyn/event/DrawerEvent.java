/*
 * Wraps one boolean drawer state that is given at construction and can be replaced later through
 * setDrawerState.
 */
package com.zenvivex.ynyn.event;

public class DrawerEvent {
    private boolean drawerState;

    public DrawerEvent(boolean drawerState) {
        this.drawerState = drawerState;
    }

    public boolean isDrawerState() {
        return drawerState;
    }

    public void setDrawerState(boolean drawerState) {
        this.drawerState = drawerState;
    }
}
