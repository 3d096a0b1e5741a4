/*
 * Today's contribution data: a list of reward records, each with a name, date and points, and a
 * wallet summary of team, own and accumulated points. The point fields are long, so large totals
 * do not overflow an int.
 */
package com.zenvivex.ynyn.bean;

import java.util.List;

/**
 * 今日贡献 (user/get_reward_info_everyday): the records and the wallet totals
 */
public class TodayScoreBeanList {
    private List<RecordListBean> recordList;
    private UserWalletBean userWallet;

    /**
     * Null when the list was never filled.
     */
    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public UserWalletBean getUserWallet() {
        return userWallet;
    }

    @Override
    public String toString() {
        // Prints only the record count, or null when the list is missing; the wallet prints
        // through its own toString.
        return "TodayScoreBeanList{recordList=" + (recordList == null ? null : recordList.size()) + ", userWallet=" + userWallet + "}";
    }

    public static class RecordListBean {
        private String reward_name;
        private String reward_date;
        private long reward_points;

        public String getReward_name() {
            return reward_name;
        }

        public String getReward_date() {
            return reward_date;
        }

        public long getReward_points() {
            return reward_points;
        }
    }

    /**
     * Static nested and read-only; unset totals read as 0.
     */
    public static class UserWalletBean {
        private long team_points;
        private long my_self_points;
        private long accum_points;

        public long getTeam_points() {
            return team_points;
        }

        public long getMy_self_points() {
            return my_self_points;
        }

        public long getAccum_points() {
            return accum_points;
        }

        @Override
        public String toString() {
            return "UserWalletBean{team_points=" + team_points + ", my_self_points=" + my_self_points + ", accum_points=" + accum_points + "}";
        }
    }
}
