/*
 * Callback interface delivering a single MyPurseInfo object through getMyPurseInfo, extending
 * BaseView.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.MyPurseInfo;

/**
 * 说明： 我的钱包View
 */
public interface MyPurseView extends BaseView {
    void getMyPurseInfo(MyPurseInfo myPurseInfo);
}
