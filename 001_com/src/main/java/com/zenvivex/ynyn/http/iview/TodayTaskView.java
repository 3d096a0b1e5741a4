/*
 * Callback interface delivering a single EveryDayTask object, extending BaseView.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.EveryDayTask;

public interface TodayTaskView extends BaseView {
    void getTodayTask(EveryDayTask everyDayTask);
}
