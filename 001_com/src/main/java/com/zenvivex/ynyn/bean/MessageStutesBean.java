/*
 * Summarizes unread state for the message home screen: an overall is_read string, plus one
 * ListsBean per category with its name, unread count and latest time.
 */
package com.zenvivex.ynyn.bean;

import java.util.List;

/**
 * 消息首页：总的未读状态和各类消息
 */
public class MessageStutesBean {
    private String is_read; //"0"有未读，"1"全部已读
    private List<ListsBean> lists;

    /**
     * A string, not a boolean: compare it with "0" or "1" as the field note says, since an absent
     * value is null.
     */
    public String getIs_read() {
        return is_read;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private int type;   //1系统消息，2粉丝，3评论，4赞，5@我的
        private String name;    //类别名称
        private int num;    //未读条数
        private String created_at;  //最近一条的时间

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
