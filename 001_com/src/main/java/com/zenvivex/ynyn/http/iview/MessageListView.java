/*
 * Callback interface delivering one MessageStutesBean object rather than a list.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.MessageStutesBean;

public interface MessageListView extends BaseView {
    void getMessageList(MessageStutesBean message);
}
