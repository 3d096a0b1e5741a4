/*
 * Callback interface delivering a ConcernOrFansBean list along with an isLoadMore boolean flag.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.ConcernOrFansBean;

import java.util.List;

public interface ConcernView extends BaseView {
    void getMyConcernList(List<ConcernOrFansBean> concernOrFansBeanList, boolean isLoadMore);
}
