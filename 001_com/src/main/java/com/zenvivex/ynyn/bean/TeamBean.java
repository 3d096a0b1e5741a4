/*
 * List of users that the current user recommended. Each DatasBean holds an id number, user name,
 * contribution and creation time, all strings with getters and setters.
 */
package com.zenvivex.ynyn.bean;

import java.util.List;

/**
 * 我推荐的人 (team/get_my_recommend)
 */
public class TeamBean {
    private List<DatasBean> datas;

    /**
     * Returns the field as is, so it is null when no list was set.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Static nested, so entries can be created without an outer TeamBean instance.
     */
    public static class DatasBean {
        private String id_number;
        private String user_name;
        /**
         * Kept as text, so it must be parsed before any arithmetic, and a non-numeric value would
         * fail there.
         */
        private String contribution_num;
        private String create_time;

        public String getId_number() {
            return id_number;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getContribution_num() {
            return contribution_num;
        }

        public void setContribution_num(String contribution_num) {
            this.contribution_num = contribution_num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
