/*
 * Holds the profile fields filled in on a personal page: address, birthday as an int and as
 * formatted text, city, counts, blacklist flag, ids, avatar, invite code, nickname and its pinyin,
 * profile text, school and sex. Unlike UserBean, every String field here is turned into "" by both
 * its setter and its getter, so no String getter returns null. Int fields default to 0.
 * getUserAvatar derives a resized avatar address from the image field.
 */
package com.zenvivex.ynyn.bean;

/**
 * 个人中心填写信息bean
 */
public class UserEditInfo {
    private String address;   //地址
    private int birthday;   //生日
    /**
     * birthday_date is stored separately from birthday, and nothing here keeps the two in step, so
     * setting one leaves the other as it was.
     */
    private String birthday_date;   //生日格式化
    private String city;    //城市
    /**
     * The counters are plain ints set from outside; nothing in this class increments them or
     * checks that they stay non-negative.
     */
    private int concern_number; //关注数量
    private int fans_number;    //粉丝数量
    /**
     * flag is an int whose values this class does not interpret.
     */
    private int flag;   //黑名单标识
    /**
     * id and id_number are distinct strings, and both read back as "" when unset.
     */
    private String id;  //用户id
    private String id_number;   //yy号
    private String image;   //头像
    private String invite_code; //邀请码
    private int like_number;    //喜欢数量
    private int my_video_number;    //发布视频数量
    private String nick_name;   //昵称
    private String nick_name_ping_yin;  //昵称拼音
    private String personal_profile;    //个人简介
    private int praised_number; //点赞数
    private String school_name; //学校名
    private int sex;    //性别

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address == null ? "" : address;
    }

    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public String getBirthday_date() {
        return birthday_date == null ? "" : birthday_date;
    }

    public void setBirthday_date(String birthday_date) {
        this.birthday_date = birthday_date == null ? "" : birthday_date;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city == null ? "" : city;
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

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId_number() {
        return id_number == null ? "" : id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number == null ? "" : id_number;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    // 对指定存储上的头像追加缩略图参数
    public String getUserAvatar() {
        // Because getImage never returns null, the prefix check cannot throw. An unset image
        // yields "", and a URL under the fixed host ending in .jpg comes back with the resize
        // suffix added after it.
        String url = this.getImage();
        return url.startsWith("http://avatars.example") ? url + "?imageView2/0/w/180" : url;
    }

    public void setImage(String image) {
        // Turning null into "" here means a later getImage or getUserAvatar sees "" rather than
        // null.
        this.image = image == null ? "" : image;
    }

    public String getInvite_code() {
        return invite_code == null ? "" : invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code == null ? "" : invite_code;
    }

    public int getLike_number() {
        return like_number;
    }

    public void setLike_number(int like_number) {
        this.like_number = like_number;
    }

    public int getMy_video_number() {
        return my_video_number;
    }

    public void setMy_video_number(int my_video_number) {
        this.my_video_number = my_video_number;
    }

    public String getNick_name() {
        return nick_name == null ? "" : nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name == null ? "" : nick_name;
    }

    public String getNick_name_ping_yin() {
        return nick_name_ping_yin == null ? "" : nick_name_ping_yin;
    }

    public void setNick_name_ping_yin(String nick_name_ping_yin) {
        this.nick_name_ping_yin = nick_name_ping_yin == null ? "" : nick_name_ping_yin;
    }

    public String getPersonal_profile() {
        return personal_profile == null ? "" : personal_profile;
    }

    public void setPersonal_profile(String personal_profile) {
        this.personal_profile = personal_profile == null ? "" : personal_profile;
    }

    public int getPraised_number() {
        return praised_number;
    }

    public void setPraised_number(int praised_number) {
        this.praised_number = praised_number;
    }

    public String getSchool_name() {
        return school_name == null ? "" : school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name == null ? "" : school_name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
