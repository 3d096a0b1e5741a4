/*
 * A single boolean status result with a getter and a setter.
 */
package com.zenvivex.ynyn.bean;

/**
 * 通用状态返回
 */
public class StatusBean {
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
