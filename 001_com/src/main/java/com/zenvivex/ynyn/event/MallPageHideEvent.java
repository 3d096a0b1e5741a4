package com.zenvivex.ynyn.event;

/**
 * Carries one hide flag that is fixed at construction, because no setter exists.
 */
public class MallPageHideEvent {
    private boolean hide;

    public MallPageHideEvent(boolean hide) {
        this.hide = hide;
    }

    public boolean isHide() {
        return hide;
    }
}
