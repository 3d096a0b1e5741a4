/*
 * Mutable holder whose four constructors each fill a different subset of the fields and leave the
 * rest at Java defaults. A receiver has to know which constructor built the event, because an
 * unset userId or fansType reads as 0, unset strings read as null and unset booleans read as
 * false.
 */
package com.zenvivex.ynyn.event;

public class FansEvent {
    private int fansType;

    private long userId;
    private String video_key;
    private String flag;
    /**
     * The explicit false matches the default, and only the userId, flag and concern constructor
     * sets it.
     */
    private boolean concern = false;
    private boolean flag_praise;
    /**
     * No constructor sets sender, so it stays null unless setSender is called after construction.
     */
    private Object sender;

    /**
     * This is the only constructor that sets video_key and flag_praise, and it leaves userId at 0
     * and flag at null.
     */
    public FansEvent(int fansType, String video_key, boolean flag_praise) {
        this.fansType = fansType;
        this.video_key = video_key;
        this.flag_praise=flag_praise;
    }

    /**
     * Leaves fansType at 0, so a receiver cannot tell it apart from an explicit type 0.
     */
    public FansEvent(long userId, String flag) {
        this.userId = userId;
        this.flag = flag;
    }

    public FansEvent(int fansType, long userId, String flag) {
        this.fansType = fansType;
        this.userId = userId;
        this.flag = flag;
    }

    /**
     * Same as the two-argument form, with concern set as well.
     */
    public FansEvent(long userId, String flag, boolean concern) {
        this.userId = userId;
        this.flag = flag;
        this.concern = concern;
    }


    public int getFansType() {
        return fansType;
    }

    public void setFansType(int fansType) {
        this.fansType = fansType;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getVideo_key() {
        return video_key;
    }

    public void setVideo_key(String video_key) {
        this.video_key = video_key;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public boolean isConcern() {
        return concern;
    }

    public void setConcern(boolean concern) {
        this.concern = concern;
    }

    public boolean isFlag_praise() {
        return flag_praise;
    }

    public void setFlag_praise(boolean flag_praise) {
        this.flag_praise = flag_praise;
    }

    public Object getSender() {
        return sender;
    }

    public void setSender(Object sender) {
        this.sender = sender;
    }
}
