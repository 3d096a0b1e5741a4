/*
 * Callback interface with a single argument-free result method, reportResult.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;

public interface ReportVideoView extends BaseView {
    void reportResult();
}
