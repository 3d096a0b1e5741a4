/*
 * Callback interface delivering a list typed List<?>, so its elements arrive untyped.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;

import java.util.List;

/**
 * 说明： 好友view
 */
public interface FriendView extends BaseView {
    void getFriendList(List<?> friendBeanList);
}
