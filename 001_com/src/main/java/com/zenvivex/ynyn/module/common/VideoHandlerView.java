/*
 * Callback contract the video presenter reports into, one method per request result, plus a
 * default that broadcasts a changed follow state to other screens.
 */
package com.zenvivex.ynyn.module.common;

import com.zenvivex.ynyn.bean.CommentBean;
import com.zenvivex.ynyn.bean.NoticeBean;
import com.zenvivex.ynyn.event.AuditVideoEvent;
import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.root.AbstractContentView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public interface VideoHandlerView<T> extends AbstractContentView<T> {

    void followOrUnFollowUserCallBack(String flag, int position);

    //更新关注||取消关注的事件
    default void sendFansEvent(long userid,NoticeBean noticeBean){
        // The event carries the user id and the flag from the follow reply and records this view
        // as sender. It goes to every subscriber registered on the default EventBus.
        FansEvent fansEvent = new FansEvent(userid, noticeBean.getFlag());
        fansEvent.setSender(this);
        EventBus.getDefault().post(fansEvent);
    }

    void commentVideoCallback(String videoCommentId);

    void deleteVideoCommentCallback();

    void loadVideoCommentListCallback(List<CommentBean> commentBeanList);

    void submitLikeVideoCallback(int position,boolean showAni, boolean isSuccess);

    void commitBlockingVideoCallback(AuditVideoEvent auditVideoEvent);
}
