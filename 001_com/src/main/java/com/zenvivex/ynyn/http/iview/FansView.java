/*
 * Callback interface delivering a ConcernOrFansBean list; unlike ConcernView it carries no
 * load-more flag.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.ConcernOrFansBean;

import java.util.List;

public interface FansView extends BaseView {
    void getMyFansList(List<ConcernOrFansBean> concernOrFansBeanList);
}
