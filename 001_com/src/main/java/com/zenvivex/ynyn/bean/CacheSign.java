/*
 * Local record of whether a user was asked on a given day.
 */
package com.zenvivex.ynyn.bean;

/**
 * 本地签到标记: which user was asked on which day
 */
public class CacheSign {
    /**
     * false until set.
     */
    private boolean sign;
    private String date;
    private String userId;

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public String getDate() {
        // A null date or userId reads back as "", so callers can compare with equals without a
        // null check.
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
