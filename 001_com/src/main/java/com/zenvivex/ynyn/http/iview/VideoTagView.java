/*
 * Callback interface delivering a VideoTagBean list; its getTagList shares a name with
 * UpLoadView's but takes another element type.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.VideoTagBean;

import java.util.List;

/**
 * 说明： videoTagView
 */
public interface VideoTagView extends BaseView {
    void getTagList(List<VideoTagBean> tagList);

}
