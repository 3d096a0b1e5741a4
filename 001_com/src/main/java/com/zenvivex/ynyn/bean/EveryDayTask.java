/*
 * Task-centre answer: today's reward text and the task list. The outer getters are null-safe. Task
 * entries have no setters, and their int and boolean fields read 0 and false when absent.
 */
package com.zenvivex.ynyn.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务中心: today's reward and the task list (user/task_center)
 */
public class EveryDayTask {
    private String today_reward;    //今日奖励
    private List<ListBean> list;    //任务列表

    public String getToday_reward() {
        // A null reward reads as "".
        return today_reward == null ? "" : today_reward;
    }

    public void setToday_reward(String today_reward) {
        this.today_reward = today_reward;
    }

    public List<ListBean> getList() {
        // A missing list yields a new empty ArrayList on each call, and items added to it are not
        // kept in the bean.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id; //任务id
        /**
         * complete and finish are independent fields; nothing here keeps them consistent with each
         * other.
         */
        private boolean complete;   //可领取
        private boolean finish; //已完成
        private String img_url;
        private String title;
        private String desc;
        /**
         * No relation between num and total is checked here.
         */
        private int total;
        private int num;
        private int browse_times;   //一键完成次数

        public int getId() {
            return id;
        }

        public boolean isComplete() {
            return complete;
        }

        public boolean isFinish() {
            return finish;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public int getTotal() {
            return total;
        }

        public int getNum() {
            return num;
        }

        public int getBrowse_times() {
            return browse_times;
        }
    }
}
