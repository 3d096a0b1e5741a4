/*
 * A topic attached to a video: id, name, title and content strings with plain getters and setters.
 * It is Serializable, so it can be put into an Intent or Bundle extra. Because no serialVersionUID
 * is declared, the default computed one applies.
 */
package com.zenvivex.ynyn.bean;

import java.io.Serializable;

/**
 * 视频包含的话题
 */
public class Topic implements Serializable {
    private String conversation_id;
    private String conversation_name;
    private String title;
    private String content;

    public String getConversation_id() {
        return conversation_id;
    }

    public void setConversation_id(String conversation_id) {
        this.conversation_id = conversation_id;
    }

    public String getConversation_name() {
        return conversation_name;
    }

    public void setConversation_name(String conversation_name) {
        this.conversation_name = conversation_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
