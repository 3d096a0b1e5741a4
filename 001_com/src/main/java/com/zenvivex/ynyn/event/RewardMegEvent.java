package com.zenvivex.ynyn.event;

/**
 * 奖励消息 (user/get_reward_msg): type register, invitation, releaseVideo, auditVideo, browseVideo, luckyId
 */
public class RewardMegEvent {
    private String type;
    private int points;
    private String type_desc;

    public String getType() {
        return type == null ? "" : type;
    }

    public int getPoints() {
        return points;
    }

    public String getType_desc() {
        return type_desc == null ? "" : type_desc;
    }
}
