/*
 * Carries one page of a user's videos with a last-page flag, an element total and a page total,
 * and is Serializable.
 */
package com.zenvivex.ynyn.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户视频
 */
public class UserVideoListBean implements Serializable {

    private boolean last;
    private int total_elem;
    private int total_pages;
    /**
     * Serializing an instance with a non-empty list also serializes that list and its VideoBean
     * elements, which must support serialization for it to succeed.
     */
    private List<VideoBean> datas;

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public int getTotal_elem() {
        return total_elem;
    }

    public void setTotal_elem(int total_elem) {
        this.total_elem = total_elem;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    public List<VideoBean> getDatas() {
        // A null list reads as a new empty ArrayList; last is stored independently, so it can be
        // true or false while getDatas is empty.
        return datas == null ? new ArrayList<>() : datas;
    }

    public void setDatas(List<VideoBean> datas) {
        this.datas = datas;
    }

    @Override
    public String toString() {
        return "UserVideoListBean{" +
            "last=" + last +
            ", total_elem=" + total_elem +
            ", total_pages=" + total_pages +
            ", datas=" + datas +
            '}';
    }

}
