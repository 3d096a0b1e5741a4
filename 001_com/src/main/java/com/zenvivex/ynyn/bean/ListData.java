/*
 * Generic wrapper around a list of items of type T; the list is null until it is set.
 */
package com.zenvivex.ynyn.bean;

import java.util.List;

/**
 * 列表数据包装
 */
public class ListData<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
