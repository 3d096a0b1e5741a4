/*
 * Holds one boolean bind state, read through isState and written through setState.
 */
package com.zenvivex.ynyn.bean;

/**
 * 泰牧谷账号绑定状态 (user/bangding_tmg_state)
 */
public class LoginBindState {
    private boolean state;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
