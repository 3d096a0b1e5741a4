/*
 * Carries a free-form string whose one recognised value is tested by isLoginRefresh.
 */
package com.zenvivex.ynyn.event;

/**
 * @描述：登录成功刷新用户信息
 */
public class RefreshInfoEvent {
    private String refreshVoid;

    public RefreshInfoEvent(String refreshVoid) {
        this.refreshVoid = refreshVoid;
    }

    public String getRefreshVoid() {
        return refreshVoid;
    }

    public void setRefreshVoid(String refreshVoid) {
        this.refreshVoid = refreshVoid;
    }

    /**
     * Calling equals on the literal returns false for a null refreshVoid instead of throwing.
     */
    public boolean isLoginRefresh() {
        return "loginRefresh".equals(refreshVoid);
    }
}
