/*
 * Wraps one page of VideoBean results plus a flag for the last page. Reading the list also asks,
 * through the EventBus, for each item's video to be preloaded.
 */
package com.zenvivex.ynyn.bean;

import com.zenvivex.ynyn.event.PreLoadVideoEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoBeanList {
    private List<VideoBean> datas;
    private boolean last;

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    /**
     * Every call posts one PreLoadVideoEvent per item with its source address, so repeated calls
     * post again. A null list posts nothing and gives a fresh, unstored empty list.
     */
    public List<VideoBean> getDatas() {
        if (datas == null) {
            return new ArrayList<>();
        }
        for (VideoBean data : datas) {
            String url = data.getSrc_mp4_adress();
            EventBus.getDefault().post(new PreLoadVideoEvent(url));
        }
        return datas;
    }

    public void setDatas(List<VideoBean> datas) {
        this.datas = datas;
    }

}
