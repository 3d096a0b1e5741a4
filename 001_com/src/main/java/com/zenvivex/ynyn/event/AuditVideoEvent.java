/*
 * Event carrying one string result code for hiding a video.
 */
package com.zenvivex.ynyn.event;

/**
 * 描述:屏蔽视频的返回，code 为 "1" 表示成功
 */
public class AuditVideoEvent {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
