/*
 * Callback interface delivering a list of NetMusicBean objects through its single getMusicList
 * method.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.NetMusicBean;

import java.util.List;

/**
 * 说明： 网络音乐view
 */
public interface MusicView extends BaseView {
    void getMusicList(List<NetMusicBean> netMusicBeanList);
}
