/*
 * Callback interface delivering a list of UserLevel objects, extending BaseView.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.UserLevel;

import java.util.List;

public interface LevelListView extends BaseView {
    void  getLevelList(List<UserLevel> levelList);
}
