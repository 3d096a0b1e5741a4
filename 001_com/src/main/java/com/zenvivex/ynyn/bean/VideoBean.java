/*
 * Holds one video feed item as parsed from JSON and passed around as a Serializable object,
 * including counts, author data, media addresses, topics and some local playback state. Gson fills
 * the fields directly, so fields can still be null; that is why most String getters turn null into
 * "" and most String setters store "" instead of null. Some fields skip that mapping and pass null
 * through. The ImageOrVideoSource methods take both the playable URL and a generated thumbnail URL
 * from src_mp4_adress. playCount is counted only on the device.
 */
package com.zenvivex.ynyn.bean;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.zenvivex.ynyn.utils.pre.ImageOrVideoSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Being Serializable lets the bean travel in Intents or Bundles as a whole; every field, playCount
 * included, is part of that serialized form.
 */
public class VideoBean implements Serializable, ImageOrVideoSource {
    private String position; /*	string	no	展示位置*/
    private String label_id; /*	string	no	二级标签id*/
    private String city_name; /*	string	no	城市名称*/
    /**
     * Each count has a String twin declared below. This class never converts between a number and
     * its text twin, so each pair is only as consistent as its source.
     */
    private long comment_number = 0;  /*	int	no	评论数*/
    private long watch_number = 0; /*	int	no	浏览数*/
    private long point_number = 0; /*	int	no	点赞数*/
    private long share_number = 0; /*	int	no	分享数*/
    private String comment_number_str; /*	string	no	评论数*/
    private String watch_number_str; /*	string	no	浏览数*/
    private String point_number_str; /*	string	no	点赞数*/
    private String share_number_str; /*	string	no	分享数*/
    private String create_date; /*	string	no	创建时间*/
    private boolean focus_flag; /*	boolean	no	是否关注*/
    private long id = 0; /*	int	no	视频ID*/
    private long look_index;
    private String music_name; /*	string	no	音乐名称*/
    private String title; /*	string	no	视频标题*/
    private long user_id = 0; /*	int	no	用户ID*/
    private String user_name; /*	string	no	用户昵称*/
    private String user_photo; /*	string	no	用户头像地址*/
    private String video_key; /*	string	no	视频标识KEY*/
    private String gif_adress; /*	string	no	视频GIF地址*/
    private String jpg_adress; /*	string	no	视频图片地址*/
    /**
     * Only this field is renamed for JSON; the key goods_id maps to goodsId, while every other
     * field relies on its own name matching the JSON key.
     */
    @SerializedName("goods_id")
    private String goodsId;
    private String mp4_adress; /*	string	no	视频MP4文件地址*/
    /**
     * A boxed Double, so it stays null when the JSON leaves it out, and getHot_score returns that
     * null as is.
     */
    private Double hot_score; /*	number	no	热度*/
    private List<Topic> conversation_info; /*	array[object]	no	视频包含的话题信息*/
    private String src_mp4_adress; /*	string	no	原视频MP4文件地址*/
    private boolean flag_praise; /*	boolean	no	是否点赞*/
    private boolean del_flag;
    private boolean isLook;
    /**
     * Local state rather than server data, starting as false until setComplete changes it.
     */
    private boolean isComplete = false;
    /**
     * Starts at -2 so that an item whose JSON lacks audit_status still has a value that differs
     * from the primitive default 0.
     */
    private int audit_status = -2;
    private long look_number = 0;
    private boolean playState = false;
    private String last_index;
    private String type; // 类型
    private String jump_url; // 跳转地址

    private int videoContent;    // 内容类型
    private int member_level_type; //用户会员等级
    private int goods_status;       // 商品状态
    private String landing_page;  // 落地页
    private String member_expire_time; //  会员到期时间
    /**
     * Boxed Integer, so a missing value reads as null and not as 0.
     */
    private Integer cache_status;

    @Override
    public String toString() {
        // Built from the getters rather than the fields, so null Strings print as empty, city_name
        // prints trimmed and a null topic list prints as [].
        return "VideoBean(" +
                "position=" + getPosition() +
                ", label_id=" + getLabel_id() +
                ", city_name=" + getCity_name() +
                ", comment_number=" + getComment_number() +
                ", watch_number=" + getWatch_number() +
                ", point_number=" + getPoint_number() +
                ", share_number=" + getShare_number() +
                ", comment_number_str=" + getComment_number_str() +
                ", watch_number_str=" + getWatch_number_str() +
                ", point_number_str=" + getPoint_number_str() +
                ", share_number_str=" + getShare_number_str() +
                ", create_date=" + getCreate_date() +
                ", focus_flag=" + isFocus_flag() +
                ", id=" + getId() +
                ", look_index=" + getLook_index() +
                ", music_name=" + getMusic_name() +
                ", title=" + getTitle() +
                ", user_id=" + getUser_id() +
                ", user_name=" + getUser_name() +
                ", user_photo=" + getUser_photo() +
                ", video_key=" + getVideo_key() +
                ", gif_adress=" + getGif_adress() +
                ", jpg_adress=" + getJpg_adress() +
                ", mp4_adress=" + getMp4_adress() +
                ", hot_score=" + getHot_score() +
                ", conversation_info=" + getConversation_info() +
                ", src_mp4_adress=" + getSrc_mp4_adress() +
                ", flag_praise=" + isFlag_praise() +
                ", del_flag=" + isDel_flag() +
                ", isLook=" + isLook() +
                ", isComplete=" + isComplete() +
                ", audit_status=" + getAudit_status() +
                ", look_number=" + getLook_number() +
                ", playState=" + isPlayState() +
                ", last_index=" + getLast_index() +
                ", goodsId=" + getGoodsId() +
                ", type=" + getType() +
                ", jump_url=" + getJump_url() +
                ", landing_page=" + getLanding_page() +
                ", member_level_type=" + getMember_level_type() +
                ", member_expire_time=" + getMember_expire_time() +
                ", goods_status=" + getGoods_status() +
                ", cache_status=" + getCache_status() +
                ", videoContent=" + getVideoContent() +
                ", playCount=" + getPlayCount() +
                ")";
    }

    public boolean isPlayState() {
        return playState;
    }

    public void setPlayState(boolean playState) {
        this.playState = playState;
    }

    public long getLook_number() {
        return look_number;
    }

    public void setLook_number(long look_number) {
        this.look_number = look_number;
    }

    /**
     * True until appendPlayCount has run at least once after creation or after restPlayCount,
     * which lets callers single out the first play of this item.
     */
    public boolean isFirstPlay(){
        return playCount == 0;
    }

    public void restPlayCount(){
        this.playCount = 0;
    }

    /**
     * Adds one per call with no upper bound; setPlayCount and restPlayCount are the only ways to
     * lower it.
     */
    public void appendPlayCount(){
        this.playCount += 1;
    }

    public int getVideoContent() {
        return videoContent;
    }

    public void setVideoContent(int videoContent) {
        this.videoContent = videoContent;
    }

    /**
     * Reads the field directly and maps null to "" before parsing, so the result is never null; a
     * missing address gives an empty Uri.
     */
    public Uri convertUri() {
        String src_mp4_adress = this.src_mp4_adress;
        if (src_mp4_adress == null) {
            src_mp4_adress = "";
        }
        return Uri.parse(src_mp4_adress);
    }

    /**
     * The same pattern holds for every String getter below that checks for null. The field may
     * hold null after Gson parsing, and the caller gets "" in its place.
     */
    public String getPosition() {
        if (position == null) {
            return "";
        }
        return position;
    }

    /**
     * Stores "" for null, so values set through this setter never read back as null.
     */
    public void setPosition(String position) {
        if (position == null) {
            position = "";
        }
        this.position = position;
    }

    public String getLabel_id() {
        if (label_id == null) {
            return "";
        }
        return label_id;
    }

    public void setLabel_id(String label_id) {
        if (label_id == null) {
            label_id = "";
        }
        this.label_id = label_id;
    }

    /**
     * This is the only getter that trims. Surrounding whitespace is stored as given and removed on
     * every read, so "  Paris " reads back as "Paris".
     */
    public String getCity_name() {
        if (city_name == null) {
            return "";
        }
        return city_name.trim();
    }

    public void setCity_name(String city_name) {
        if (city_name == null) {
            city_name = "";
        }
        this.city_name = city_name;
    }

    public long getComment_number() {
        return comment_number;
    }

    public void setComment_number(long comment_number) {
        this.comment_number = comment_number;
    }

    public long getWatch_number() {
        return watch_number;
    }

    public void setWatch_number(long watch_number) {
        this.watch_number = watch_number;
    }

    public long getPoint_number() {
        return point_number;
    }

    public void setPoint_number(long point_number) {
        this.point_number = point_number;
    }

    public long getShare_number() {
        return share_number;
    }

    public void setShare_number(long share_number) {
        this.share_number = share_number;
    }

    /**
     * The text count is returned exactly as stored and is never rebuilt from comment_number.
     */
    public String getComment_number_str() {
        if (comment_number_str == null) {
            return "";
        }
        return comment_number_str;
    }

    public void setComment_number_str(String comment_number_str) {
        if (comment_number_str == null) {
            comment_number_str = "";
        }
        this.comment_number_str = comment_number_str;
    }

    public String getWatch_number_str() {
        if (watch_number_str == null) {
            return "";
        }
        return watch_number_str;
    }

    public void setWatch_number_str(String watch_number_str) {
        if (watch_number_str == null) {
            watch_number_str = "";
        }
        this.watch_number_str = watch_number_str;
    }

    public String getPoint_number_str() {
        if (point_number_str == null) {
            return "";
        }
        return point_number_str;
    }

    public void setPoint_number_str(String point_number_str) {
        if (point_number_str == null) {
            point_number_str = "";
        }
        this.point_number_str = point_number_str;
    }

    public String getShare_number_str() {
        if (share_number_str == null) {
            return "";
        }
        return share_number_str;
    }

    public void setShare_number_str(String share_number_str) {
        if (share_number_str == null) {
            share_number_str = "";
        }
        this.share_number_str = share_number_str;
    }

    public String getCreate_date() {
        if (create_date == null) {
            return "";
        }
        return create_date;
    }

    public void setCreate_date(String create_date) {
        if (create_date == null) {
            create_date = "";
        }
        this.create_date = create_date;
    }

    public boolean isFocus_flag() {
        return focus_flag;
    }

    public void setFocus_flag(boolean focus_flag) {
        this.focus_flag = focus_flag;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLook_index() {
        return look_index;
    }

    public void setLook_index(long look_index) {
        this.look_index = look_index;
    }

    public String getMusic_name() {
        if (music_name == null) {
            return "";
        }
        return music_name;
    }

    public void setMusic_name(String music_name) {
        if (music_name == null) {
            music_name = "";
        }
        this.music_name = music_name;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }

    public void setTitle(String title) {
        if (title == null) {
            title = "";
        }
        this.title = title;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        if (user_name == null) {
            return "";
        }
        return user_name;
    }

    public void setUser_name(String user_name) {
        if (user_name == null) {
            user_name = "";
        }
        this.user_name = user_name;
    }

    public String getUser_photo() {
        if (user_photo == null) {
            return "";
        }
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        if (user_photo == null) {
            user_photo = "";
        }
        this.user_photo = user_photo;
    }

    public String getVideo_key() {
        if (video_key == null) {
            return "";
        }
        return video_key;
    }

    public void setVideo_key(String video_key) {
        if (video_key == null) {
            video_key = "";
        }
        this.video_key = video_key;
    }

    public String getGif_adress() {
        if (gif_adress == null) {
            return "";
        }
        return gif_adress;
    }

    public void setGif_adress(String gif_adress) {
        if (gif_adress == null) {
            gif_adress = "";
        }
        this.gif_adress = gif_adress;
    }

    public String getJpg_adress() {
        if (jpg_adress == null) {
            return "";
        }
        return jpg_adress;
    }

    public void setJpg_adress(String jpg_adress) {
        if (jpg_adress == null) {
            jpg_adress = "";
        }
        this.jpg_adress = jpg_adress;
    }

    /**
     * Unlike most String accessors here, this getter and its setter keep null, so callers must
     * check for it.
     */
    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getMp4_adress() {
        if (mp4_adress == null) {
            return "";
        }
        return mp4_adress;
    }

    public void setMp4_adress(String mp4_adress) {
        if (mp4_adress == null) {
            mp4_adress = "";
        }
        this.mp4_adress = mp4_adress;
    }

    public Double getHot_score() {
        return hot_score;
    }

    public void setHot_score(Double hot_score) {
        this.hot_score = hot_score;
    }

    /**
     * A null list gives a fresh empty ArrayList that is not stored, so items added to that
     * returned list are lost. A list that is present is returned directly, and changes to it go
     * into this bean.
     */
    public List<Topic> getConversation_info() {
        if (conversation_info == null) {
            return new ArrayList<>();
        }
        return conversation_info;
    }

    /**
     * Stores null as given; the getter covers that case on read.
     */
    public void setConversation_info(List<Topic> conversation_info) {
        this.conversation_info = conversation_info;
    }

    public String getSrc_mp4_adress() {
        if (src_mp4_adress == null) {
            return "";
        }
        return src_mp4_adress;
    }

    /**
     * Builds the thumbnail from the source MP4 address and not from jpg_adress or gif_adress.
     */
    @Override
    public String convertImageUrl(int width, int height) {
        return getSrc_mp4_address_thumb(width, height);
    }

    /**
     * Gives the original, unprocessed source address, or "" when none is set.
     */
    @Override
    public String convertVideoUrl() {
        return getSrc_mp4_adress();
    }

    public String getSrc_mp4_address_thumb(int width, int height) {
        Uri uri = Uri.parse(getSrc_mp4_adress());
        // Port, user info and fragment are not copied, so they are lost in the rebuilt base URL.
        String url = String.format(Locale.CHINESE, "%s://%s%s", uri.getScheme(), uri.getHost(), uri.getPath());
        // When there is no query, the & stays at the end with nothing after it. getQuery returns
        // the decoded query text, which is placed back unchanged.
        return String.format(Locale.CHINESE, "%s?vframe/png/offset/%s%s/1/w/%s/h/%s&%s", url, 1, "%7CimageView2", width, height, uri.getQueryParameterNames().isEmpty() ? "" : uri.getQuery());
    }

    /**
     * The null-to-"" mapping keeps convertImageUrl and convertVideoUrl working on a non-null
     * string.
     */
    public void setSrc_mp4_adress(String src_mp4_adress) {
        if (src_mp4_adress == null) {
            src_mp4_adress = "";
        }
        this.src_mp4_adress = src_mp4_adress;
    }

    public boolean isFlag_praise() {
        return flag_praise;
    }

    public void setFlag_praise(boolean flag_praise) {
        this.flag_praise = flag_praise;
    }

    public boolean isDel_flag() {
        return del_flag;
    }

    public void setDel_flag(boolean del_flag) {
        this.del_flag = del_flag;
    }

    public boolean isLook() {
        return isLook;
    }

    /**
     * The boolean field is named isLook, so this setter and isLook() use the shorter bean-style
     * names.
     */
    public void setLook(boolean look) {
        isLook = look;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }


    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    /**
     * Unlike most String fields, this value is returned as stored, null included.
     */
    public String getLast_index() {
        return last_index;
    }

    public void setLast_index(String last_index) {
        this.last_index = last_index;
    }

    /**
     * Starts from getUser_photo, so a missing photo gives "". Only addresses that begin with the
     * fixed media host prefix get a resize query for width 180 appended; other addresses come back
     * unchanged.
     */
    public String getUserAvatar() {
        String user_photo = getUser_photo();
        return user_photo.startsWith("http://media.example") ? user_photo + "?imageView2/0/w/180" : user_photo;
    }

    /**
     * type, jump_url, landing_page and member_expire_time are all returned as stored, with no null
     * mapping.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getLanding_page() {
        return landing_page;
    }

    public void setLanding_page(String landing_page) {
        this.landing_page = landing_page;
    }

    public int getMember_level_type() {
        return member_level_type;
    }

    public void setMember_level_type(int member_level_type) {
        this.member_level_type = member_level_type;
    }

    public String getMember_expire_time() {
        return member_expire_time;
    }

    public void setMember_expire_time(String member_expire_time) {
        this.member_expire_time = member_expire_time;
    }

    public int getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(int goods_status) {
        this.goods_status = goods_status;
    }

    public Integer getCache_status() {
        return cache_status;
    }

    public void setCache_status(Integer cache_status) {
        this.cache_status = cache_status;
    }

    /**
     * Exposes the local play counter so the count can be read or restored in full, on top of the
     * step-wise helpers above.
     */
    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    /**
     * Declared last but still a plain int field, so it starts at 0 and isFirstPlay is true for a
     * new bean.
     */
    private int playCount;     // 临时属性，本地播放计数

}
