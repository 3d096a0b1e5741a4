/*
 * Defines the screen's contracts. The view reuses the generic list-view callbacks, and the
 * presenter adds one fetch paged by the id of the last loaded item.
 */
package com.zenvivex.ynyn.module.message.point;

import com.zenvivex.ynyn.bean.MessageListBean;
import com.zenvivex.ynyn.root.AbstractListView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface MessageZanActivityConstants {
    interface MvpView extends AbstractListView<MessageListBean.ListsBean> {
        
    }
    
    interface MvpPresenter extends AbstractPresenter<MvpView> {
        void getMsgPointList(String lastId);
    }
}
