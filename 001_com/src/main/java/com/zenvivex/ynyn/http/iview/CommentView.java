/*
 * Callback interface for comment results: a CommentBean list, a String after adding, and a
 * deletion signal.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.CommentBean;

import java.util.List;

/**
 * 评论View
 */
public interface CommentView extends BaseView {
    void getCommentList(List<CommentBean> commentBeanList);

    void addComment(String s);

    void deleteComment();
}
