package com.zenvivex.ynyn.bean;

import java.io.Serializable;

/**
 * 草稿箱视频: a locally saved draft, known by its file path
 */
public class DarfBoxVideo implements Serializable {
    private String path;

    public String getPath() {
        return path == null ? "" : path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
