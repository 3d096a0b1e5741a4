/*
 * Groups four address strings for one video: gif, source mp4, jpg and mp4. Every getter and setter
 * passes values through unchanged, so an unset address reads as null and callers must check before
 * use.
 */
package com.zenvivex.ynyn.bean;

/**
 * 视频的封面和高清地址
 */
public class VideoAddress {
    private String gif_adress;
    /**
     * src_mp4_adress and mp4_adress are separate fields, and nothing here picks one over the
     * other.
     */
    private String src_mp4_adress;
    private String jpg_adress;
    private String mp4_adress;

    public String getGif_adress() {
        return gif_adress;
    }

    public void setGif_adress(String gif_adress) {
        this.gif_adress = gif_adress;
    }

    public String getSrc_mp4_adress() {
        return src_mp4_adress;
    }

    public void setSrc_mp4_adress(String src_mp4_adress) {
        this.src_mp4_adress = src_mp4_adress;
    }

    public String getJpg_adress() {
        return jpg_adress;
    }

    public void setJpg_adress(String jpg_adress) {
        this.jpg_adress = jpg_adress;
    }

    public String getMp4_adress() {
        return mp4_adress;
    }

    public void setMp4_adress(String mp4_adress) {
        this.mp4_adress = mp4_adress;
    }
}
