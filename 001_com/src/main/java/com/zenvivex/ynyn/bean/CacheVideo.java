package com.zenvivex.ynyn.bean;

import java.util.List;

/**
 * The cached per-video counter strings of a user, stored with Gson.
 */
public class CacheVideo {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
