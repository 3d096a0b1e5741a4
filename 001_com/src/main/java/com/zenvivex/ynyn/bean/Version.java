/*
 * Holds version information from an update check: force type as text, an int number, application
 * name, a long update date, description, version string and download URL. Every String field is
 * turned from null into "" by both its setter and its getter. number and update_date stay 0 when
 * unset.
 */
package com.zenvivex.ynyn.bean;

/**
 * 检查更新和版本信息
 */
public class Version {

    /**
     * force_type is a String here, unlike the int flag in UpdateBean, so callers compare it as
     * text.
     */
    private String force_type;
    /**
     * number is an int kept apart from the version_number string, and this class never compares
     * one with the other or derives one from the other.
     */
    private int number;
    private String application_name;
    /**
     * update_date is a raw long; no unit or conversion is applied here.
     */
    private long update_date;
    private String description;
    private String version_number;
    private String download_url;

    public String getForce_type() {
        return force_type == null ? "" : force_type;
    }

    public void setForce_type(String force_type) {
        this.force_type = force_type == null ? "" : force_type;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getApplication_name() {
        return application_name == null ? "" : application_name;
    }

    public void setApplication_name(String application_name) {
        this.application_name = application_name == null ? "" : application_name;
    }

    public long getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(long update_date) {
        this.update_date = update_date;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
    }

    public String getVersion_number() {
        return version_number == null ? "" : version_number;
    }

    public void setVersion_number(String version_number) {
        this.version_number = version_number == null ? "" : version_number;
    }

    public String getDownload_url() {
        return download_url == null ? "" : download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url == null ? "" : download_url;
    }

    @Override
    public String toString() {
        return "Version{" +
            "force_type='" + force_type + '\'' +
            ", number='" + number + '\'' +
            ", application_name='" + application_name + '\'' +
            ", update_date=" + update_date +
            ", description='" + description + '\'' +
            ", version_number='" + version_number + '\'' +
            ", download_url='" + download_url + '\'' +
            '}';
    }
}
