/*
 * Callback interface delivering a single UserCardBean object through getUserCardResult.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.UserCardBean;

public interface UserCardView extends BaseView {
    void getUserCardResult(UserCardBean userCardBean);
}
