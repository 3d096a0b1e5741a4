/*
 * Gives status views a default dismiss that only logs an error.
 */
package com.zenvivex.ynyn.view;

import com.zenvivex.ynyn.app.MyLog;

public interface LoadingStatusView {
    default void disMissView() {
        MyLog.e(getClass().getSimpleName(), "我没有实现这个方法");
    }

}
