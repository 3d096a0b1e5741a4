/*
 * Models one page of messages. Each ListsBean entry holds an id, a creation time and a nested
 * ParamBean with the sender's avatar, nickname, id, the content and an image. Only getters are
 * declared.
 */
package com.zenvivex.ynyn.bean;

import java.util.List;

/**
 * 消息列表（评论、赞、@我的）
 */
public class MessageListBean {
    private List<ListsBean> lists;

    /**
     * Returns the field as is, so it is null when lists was never filled.
     */
    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        /**
         * A long, so message ids beyond the int range still fit when passed back as last_id.
         */
        private long id;    //消息ID，加载更多时作为last_id
        private String created_at;  //时间
        private ParamBean param;    //发送者和内容

        public long getId() {
            return id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public ParamBean getParam() {
            return param;
        }
    }

    /**
     * Static nested, so ParamBean instances need no enclosing MessageListBean.
     */
    public static class ParamBean {
        private String avatar;  //发送者头像
        private String image;   //视频地址
        private String nickname;    //发送者昵称
        private String content; //内容
        private String user_id; //发送者ID

        public String getAvatar() {
            return avatar;
        }

        public String getImage() {
            return image;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
