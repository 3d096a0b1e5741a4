/*
 * Describes a user profile: avatar, nickname, id, location, profile text, counts of likes,
 * follows, fans, videos and favourites, plus level, member and mode settings. The class is
 * Serializable. Gson maps the JSON key nick_name onto nickName through @SerializedName, while the
 * other fields go by their own names under Gson's default naming. Only getImage, getId and
 * getMember_expire_time replace null with "". All other getters and every setter pass values
 * through unchanged. getUserAvatar builds on getImage, and sameUser compares two profiles by id.
 */
package com.zenvivex.ynyn.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserBean implements Serializable {
    /**
     * image may hold any URL; only getUserAvatar looks at its prefix.
     */
    private String image;   //头像URL
    /**
     * Without this annotation Gson would look for a key named nickName by default, which would
     * leave the field null for payloads that use nick_name.
     */
    @SerializedName(value = "nick_name")
    private String nickName; //昵称
    private String id;   //用户ID
    private String city; //地区
    private String personal_profile;    //个人简介
    private int sex;    //性别
    private int praised_number; //点赞数
    private int concern_number; //关注数
    private int fans_number;    //粉丝数
    private String id_number;    //云影号
    private String nick_name_ping_yin; //昵称,拼音
    /**
     * birthday is an int rather than a date string, and no conversion is done in this class.
     */
    private int birthday;  //生日
    private String school_name;    //学校名称
    private int my_video_number;    //发布视频
    private int like_number;    //喜欢
    private String invite_code;    //邀请码
    private int flag;   //黑名单标志
    private int status; //性别状态（0未设置，1>保密，2>已设置）
    private boolean teenagers_status;   //青少年模式(true>开启,false>关闭)
    private int level_type; //用户等级
    private int user_type;  //用户类型
    private int auth_type;
    private int member_level_type;  //会员等级(0.非会员，1.普通会员，2.原创先锋，3.超级网红)
    /**
     * This value is free text rather than a timestamp, and getMember_expire_time returns "" when
     * it is unset.
     */
    private String member_expire_time;  //过期时间 eg:十年有效期
    private String international_code;  //国际区号

    public String getImage() {
        return image == null ? "" : image;
    }

    // 对指定存储上的头像追加缩略图参数
    public String getUserAvatar() {
        // Reads through getImage, so a null image becomes "" and the prefix test fails instead of
        // throwing. For example, an image under the fixed host gets the resize suffix appended,
        // while any other URL, including "", comes back unchanged.
        String url = this.getImage();
        return url.startsWith("http://avatars.example") ? url + "?imageView2/0/w/180" : url;
    }

    public void setImage(String image) {
        // Stores null as given; the null guard exists only in getImage.
        this.image = image;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getId() {
        // A null id reads as "" here, although sameUser tests the raw field rather than this
        // getter.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPersonal_profile() {
        return personal_profile;
    }

    public void setPersonal_profile(String personal_profile) {
        this.personal_profile = personal_profile;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getPraised_number() {
        return praised_number;
    }

    public void setPraised_number(int praised_number) {
        this.praised_number = praised_number;
    }

    public int getConcern_number() {
        return concern_number;
    }

    public void setConcern_number(int concern_number) {
        this.concern_number = concern_number;
    }

    public int getFans_number() {
        return fans_number;
    }

    public void setFans_number(int fans_number) {
        this.fans_number = fans_number;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getNick_name_ping_yin() {
        return nick_name_ping_yin;
    }

    public void setNick_name_ping_yin(String nick_name_ping_yin) {
        this.nick_name_ping_yin = nick_name_ping_yin;
    }

    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public int getMy_video_number() {
        return my_video_number;
    }

    public void setMy_video_number(int my_video_number) {
        this.my_video_number = my_video_number;
    }

    public int getLike_number() {
        return like_number;
    }

    public void setLike_number(int like_number) {
        this.like_number = like_number;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isTeenagers_status() {
        return teenagers_status;
    }

    public void setTeenagers_status(boolean teenagers_status) {
        this.teenagers_status = teenagers_status;
    }

    public int getLevel_type() {
        return level_type;
    }

    public void setLevel_type(int level_type) {
        this.level_type = level_type;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public int getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(int auth_type) {
        this.auth_type = auth_type;
    }

    public String getInternational_code() {
        return international_code;
    }

    public void setInternational_code(String international_code) {
        this.international_code = international_code;
    }

    public int getMember_level_type() {
        return member_level_type;
    }

    public void setMember_level_type(int member_level_type) {
        this.member_level_type = member_level_type;
    }

    public String getMember_expire_time() {
        return member_expire_time == null ? "" : member_expire_time;
    }

    public void setMember_expire_time(String member_expire_time) {
        this.member_expire_time = member_expire_time;
    }

    @Override
    public String toString() {
        return "UserBean{" +
            "image='" + image + '\'' +
            ", nickName='" + nickName + '\'' +
            ", id='" + id + '\'' +
            ", city='" + city + '\'' +
            ", personal_profile='" + personal_profile + '\'' +
            ", sex=" + sex +
            ", praised_number=" + praised_number +
            ", concern_number=" + concern_number +
            ", fans_number=" + fans_number +
            ", id_number='" + id_number + '\'' +
            ", nick_name_ping_yin='" + nick_name_ping_yin + '\'' +
            ", birthday=" + birthday +
            ", school_name='" + school_name + '\'' +
            ", my_video_number=" + my_video_number +
            ", like_number=" + like_number +
            ", invite_code='" + invite_code + '\'' +
            ", flag=" + flag +
            ", status=" + status +
            ", teenagers_status=" + teenagers_status +
            ", level_type=" + level_type +
            ", user_type=" + user_type +
            ", auth_type=" + auth_type +
            ", international_code='" + international_code + '\'' +
            '}';
    }

    public boolean sameUser(UserBean user) {
        // Returns false when the other bean is null or when this bean's own id field is null.
        // Otherwise it compares that field with the other side's getId, which has already turned a
        // null id into "". For example, ids "42" and "42" match, while "42" against an unset id
        // compares with "" and fails.
        return user != null && this.id != null && this.id.equals(user.getId());
    }
}
