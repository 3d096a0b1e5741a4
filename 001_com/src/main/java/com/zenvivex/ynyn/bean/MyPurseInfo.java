/*
 * Wallet figures for the user: today's, accumulated, unexchanged and video-review earnings, all
 * kept as strings, plus an integer sign-in count. All fields are read-only. String getters return
 * null for absent values, and sign_times is 0 when unset.
 */
package com.zenvivex.ynyn.bean;

/**
 * 我的钱包 (user/my_wallet)
 */
public class MyPurseInfo {
    private String today_earnings;  //今日收益
    private String acc_earnings;    //累计收益
    private String total_earnings;  //未兑换
    private String audit_video_earnings;    //视频审核收益
    private int sign_times; //签到次数

    public String getToday_earnings() {
        return today_earnings;
    }

    public String getAcc_earnings() {
        return acc_earnings;
    }

    public String getTotal_earnings() {
        return total_earnings;
    }

    public String getAudit_video_earnings() {
        return audit_video_earnings;
    }

    public int getSign_times() {
        return sign_times;
    }
}
