/*
 * One comment on a video: author, parent reference, text and time, all kept as Strings with plain
 * getters and setters. Fields that were never set read back as null.
 */
package com.zenvivex.ynyn.bean;

/**
 * 视频评论
 */
public class CommentBean {
    private String id;
    private String vid;
    private String commentator_id;
    private String p_id;
    private String nick_name;
    private String image;
    private String content;
    private String comment_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getCommentator_id() {
        return commentator_id;
    }

    public void setCommentator_id(String commentator_id) {
        this.commentator_id = commentator_id;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getComment_time() {
        return comment_time;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }

    /**
     * An alias of getImage with no field of its own, so setImage also changes what this returns.
     */
    public String getUserAvatar() {
        return image;
    }
}
