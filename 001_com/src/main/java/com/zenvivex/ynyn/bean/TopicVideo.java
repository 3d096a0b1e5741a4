/*
 * Holds one page of topic videos along with the overall item count and page count. getDatas never
 * returns null, so callers can iterate it without a check.
 */
package com.zenvivex.ynyn.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题视频bean
 */
public class TopicVideo {
    private long dataTotal;
    private List<VideoBean> datas;
    private long totalPages;

    public long getDataTotal() {
        return dataTotal;
    }

    public void setDataTotal(long dataTotal) {
        this.dataTotal = dataTotal;
    }

    public long getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(long totalPages) {
        this.totalPages = totalPages;
    }

    public List<VideoBean> getDatas() {
        // When no list is stored, each call returns a new empty ArrayList, so items added to the
        // returned list are not kept in the bean.
        return datas == null ? new ArrayList<>() : datas;
    }

    public void setDatas(List<VideoBean> datas) {
        this.datas = datas;
    }

    @Override
    public String toString() {
        return "TopicVideo{" +
            "dataTotal=" + dataTotal +
            ", datas=" + datas +
            ", totalPages=" + totalPages +
            '}';
    }
}
