/*
 * Callback interface receiving an ActiveState result, extending the BaseView contract.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.ActiveState;

public interface ActiveView extends BaseView {
    void getActiveState(ActiveState activeState);
}
