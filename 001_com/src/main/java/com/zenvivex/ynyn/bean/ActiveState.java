/*
 * Server answer for the activity state, made of a String status and the activity's topic, both
 * with plain getters and setters. Both classes implement Serializable, so a whole ActiveState with
 * its Conversation can be put in a Bundle or Intent extra. Adding a non-serializable field to
 * either class would make that fail. toString shows the status and only the id and name of the
 * topic.
 */
package com.zenvivex.ynyn.bean;

import java.io.Serializable;

/**
 * 活动状态：status 0 没有活动，1 进行中，2 已结束；conversation 为活动话题
 */
public class ActiveState implements Serializable {
    /**
     * Status is a String, so codes must be compared as text, for example "1".equals(getStatus()),
     * not numerically.
     */
    private String status;
    private Conversation conversation;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public String toString() {
        return "ActiveState{status='" + status + "', conversation=" + conversation + "}";
    }

    public static class Conversation implements Serializable {
        /**
         * A primitive long: 0 when never set, never null.
         */
        private long conversation_id;
        private String conversation_name;
        private String content;
        private String title;
        private String images;

        public long getConversation_id() {
            return conversation_id;
        }

        public void setConversation_id(long conversation_id) {
            this.conversation_id = conversation_id;
        }

        public String getConversation_name() {
            return conversation_name;
        }

        public void setConversation_name(String conversation_name) {
            this.conversation_name = conversation_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        @Override
        public String toString() {
            // Leaves content, title and images out of the text.
            return "Conversation{conversation_id=" + conversation_id + ", conversation_name='" + conversation_name + "'}";
        }
    }
}
