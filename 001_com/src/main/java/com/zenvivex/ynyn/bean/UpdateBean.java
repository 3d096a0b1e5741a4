/*
 * Carries update-check data for an app: type, version name, OS type, a force-update flag, title,
 * download address, publish-time text and version notes. The bean can be passed through Java
 * serialization. Every String field is turned from null into "" on write and on read, so no String
 * getter returns null. The force-update flag is an int that stays 0 until set, and this class
 * leaves its meaning to callers.
 */
package com.zenvivex.ynyn.bean;

import java.io.Serializable;

/**
 * @description 检查更新
 */
public class UpdateBean implements Serializable {

    private String c0509AppType;
    private String c0509AppVersionName;
    private String c0509OsType;
    private int c0509IsForceUpdate;
    private String c0509VersionTitle;
    private String c0509DownloadUrl;
    private String c0509PublishTimeStr;
    private String c0509VersionInfo;

    public String getC0509AppType() {
        // Guarding in the getter as well as the setter covers instances whose fields were filled
        // without calling the setters.
        return c0509AppType == null ? "" : c0509AppType;
    }

    public void setC0509AppType(String c0509AppType) {
        this.c0509AppType = c0509AppType == null ? "" : c0509AppType;
    }

    public String getC0509AppVersionName() {
        return c0509AppVersionName == null ? "" : c0509AppVersionName;
    }

    public void setC0509AppVersionName(String c0509AppVersionName) {
        this.c0509AppVersionName = c0509AppVersionName == null ? "" : c0509AppVersionName;
    }

    public String getC0509OsType() {
        return c0509OsType == null ? "" : c0509OsType;
    }

    public void setC0509OsType(String c0509OsType) {
        this.c0509OsType = c0509OsType == null ? "" : c0509OsType;
    }

    public int getC0509IsForceUpdate() {
        // Returned as the raw int with no range check, so any value stored is passed through, and
        // an instance whose flag was never assigned reads 0.
        return c0509IsForceUpdate;
    }

    public void setC0509IsForceUpdate(int c0509IsForceUpdate) {
        this.c0509IsForceUpdate = c0509IsForceUpdate;
    }

    public String getC0509VersionTitle() {
        return c0509VersionTitle == null ? "" : c0509VersionTitle;
    }

    public void setC0509VersionTitle(String c0509VersionTitle) {
        this.c0509VersionTitle = c0509VersionTitle == null ? "" : c0509VersionTitle;
    }

    public String getC0509DownloadUrl() {
        return c0509DownloadUrl == null ? "" : c0509DownloadUrl;
    }

    public void setC0509DownloadUrl(String c0509DownloadUrl) {
        this.c0509DownloadUrl = c0509DownloadUrl == null ? "" : c0509DownloadUrl;
    }

    public String getC0509PublishTimeStr() {
        return c0509PublishTimeStr == null ? "" : c0509PublishTimeStr;
    }

    public void setC0509PublishTimeStr(String c0509PublishTimeStr) {
        this.c0509PublishTimeStr = c0509PublishTimeStr == null ? "" : c0509PublishTimeStr;
    }

    public String getC0509VersionInfo() {
        return c0509VersionInfo == null ? "" : c0509VersionInfo;
    }

    public void setC0509VersionInfo(String c0509VersionInfo) {
        this.c0509VersionInfo = c0509VersionInfo == null ? "" : c0509VersionInfo;
    }
}
