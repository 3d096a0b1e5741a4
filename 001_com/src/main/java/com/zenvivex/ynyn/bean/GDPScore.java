/*
 * Holds three string values about contribution earned from watching video, each with a plain
 * getter and setter. toString prints them for logging.
 */
package com.zenvivex.ynyn.bean;

/**
 * 观看视频贡献度
 */
public class GDPScore {
    private String state;
    private String reqtimes;
    private String conNum;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getReqtimes() {
        return reqtimes;
    }

    public void setReqtimes(String reqtimes) {
        this.reqtimes = reqtimes;
    }

    public String getConNum() {
        return conNum;
    }

    public void setConNum(String conNum) {
        this.conNum = conNum;
    }

    @Override
    public String toString() {
        // Null fields print as the text null instead of throwing.
        return "GDPScore{state=" + state + ", reqtimes=" + reqtimes + ", conNum=" + conNum + "}";
    }
}
