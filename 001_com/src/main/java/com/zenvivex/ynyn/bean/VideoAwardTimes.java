/*
 * Holds the coin-claim state and request count for video rewards; notMax turns the state into a
 * yes or no.
 */
package com.zenvivex.ynyn.bean;

/**
 * 视频领金币次数控制
 */
public class VideoAwardTimes {
    private String state;
    private int reqtimes;

    public String getState() {
        return state;
    }

    public boolean notMax() {
        // True only for the exact string "0"; null, "1" or "00" all give false, and calling equals
        // on the literal avoids a null-pointer error.
        return "0".equals(state);
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getReqtimes() {
        return reqtimes;
    }

    public void setReqtimes(int reqtimes) {
        this.reqtimes = reqtimes;
    }
}
