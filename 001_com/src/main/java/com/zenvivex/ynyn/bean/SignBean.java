/*
 * Sign-in status for the day: a state code, message, contribution number, share and ad flags, a
 * share image address, and a list of per-day SignlistBean entries. The outer class and the nested
 * class are both Serializable, so the whole object can go into a Bundle. A field whose type is not
 * Serializable would make that fail at runtime.
 */
package com.zenvivex.ynyn.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 签到状态 (sign/get_sign): state 1 = not signed today
 */
public class SignBean implements Serializable {
    private int state;
    private String type;
    private String msg_info;
    private int connum;
    private boolean share_status;   //今日已分享
    private boolean ad_status;  //今日已看广告
    private String image_address;   //分享图片
    private List<SignlistBean> signlist;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg_info() {
        // msg_info and image_address map null to ""; type does not.
        return msg_info == null ? "" : msg_info;
    }

    public int getConnum() {
        return connum;
    }

    public boolean isShare_status() {
        return share_status;
    }

    public void setShare_status(boolean share_status) {
        this.share_status = share_status;
    }

    public boolean isAd_status() {
        return ad_status;
    }

    public void setAd_status(boolean ad_status) {
        this.ad_status = ad_status;
    }

    public String getImage_address() {
        return image_address == null ? "" : image_address;
    }

    public List<SignlistBean> getSignlist() {
        // Returns a new empty list when signlist is null. That list is not stored, so adding to it
        // leaves this object unchanged.
        return signlist == null ? new ArrayList<>() : signlist;
    }

    public static class SignlistBean implements Serializable {
        /**
         * The encoding is inverted, with 1 meaning unsigned and 0 signed. As a result, an unset
         * int reads as signed.
         */
        private int sign_state; //1 未签 0 已签
        private int reward_point;

        public int getSign_state() {
            return sign_state;
        }

        public void setSign_state(int sign_state) {
            this.sign_state = sign_state;
        }

        public int getReward_point() {
            return reward_point;
        }
    }
}
