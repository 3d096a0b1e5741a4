/*
 * Callback interface with two results: a LabelBean list from getTagList and a result String from
 * uploadResult.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.LabelBean;

import java.util.List;

/**
 * 说明： upLoadView
 */
public interface UpLoadView extends BaseView {
    void getTagList(List<LabelBean> labelBeanList);

    void uploadResult(String result);

}
