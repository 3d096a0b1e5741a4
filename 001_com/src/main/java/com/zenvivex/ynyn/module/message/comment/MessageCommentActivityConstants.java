/*
 * Groups the comment screen's contracts: the view receives pages of list items, and the presenter
 * loads one page from a last-id cursor.
 */
package com.zenvivex.ynyn.module.message.comment;

import com.zenvivex.ynyn.bean.MessageListBean;
import com.zenvivex.ynyn.root.AbstractListView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface MessageCommentActivityConstants {
    interface MvpView extends AbstractListView<MessageListBean.ListsBean> {

    }

    interface MvpPresenter extends AbstractPresenter<MvpView> {
        void getMsgCommentList(String id);
    }
}
