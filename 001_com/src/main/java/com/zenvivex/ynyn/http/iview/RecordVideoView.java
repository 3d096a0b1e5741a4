/*
 * Callback interface delivering a list of VideoBean objects through its single getRecordVideoList
 * method.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.VideoBean;

import java.util.List;

/**
 * 说明： 录制视频列表view
 */
public interface RecordVideoView extends BaseView {
    void getRecordVideoList(List<VideoBean> recordBeans);
}
