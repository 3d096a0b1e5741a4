/*
 * Callback interface delivering a single Version object through getVersionInfo, extending
 * BaseView.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.Version;

/**
 * 说明： 版本view
 */
public interface VersionView extends BaseView {
    void getVersionInfo(Version version);
}
