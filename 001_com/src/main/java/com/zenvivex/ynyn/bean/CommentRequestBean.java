/*
 * Parameters for posting a comment, filled through setters and read back through getters. Every
 * field is a String with no default and no check, so anything not set stays null. Nothing here
 * ensures that required values are present before the bean is used.
 */
package com.zenvivex.ynyn.bean;

/**
 * 发表评论的请求参数
 */
public class CommentRequestBean {
    private String vid;
    private String vimage;
    private String content;
    private String image;
    private String nick_name;
    /**
     * type and member_level_type are text as well, so a numeric code must be given as a String.
     */
    private String type;
    private String p_userid;
    private String member_level_type;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getVimage() {
        return vimage;
    }

    public void setVimage(String vimage) {
        this.vimage = vimage;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getP_userid() {
        return p_userid;
    }

    public void setP_userid(String p_userid) {
        this.p_userid = p_userid;
    }

    public String getMember_level_type() {
        return member_level_type;
    }

    public void setMember_level_type(String member_level_type) {
        this.member_level_type = member_level_type;
    }

}
