/*
 * Loads the comment message list for the view. getMsgCommentList puts a fixed type and the given
 * last_id into a parameter map, passes it to signParam and sends it with createHeader's headers
 * through the message API. The response is handed to the view as a page, and the loading animation
 * stops when the request ends. bindRxCycleLife adds the subscription to the shared
 * CompositeDisposable, and onDestroy drops the view reference.
 */
package com.zenvivex.ynyn.module.message.comment;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.MessageListBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.MessageApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.module.message.comment.MessageCommentActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.message.comment.MessageCommentActivityConstants.MvpView;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class MessageCommentPresenter extends AbstractPresenterImpl<MvpView> implements MvpPresenter {

    private MessageApi messageApi;

    public MessageCommentPresenter(CompositeDisposable disposable, MvpView view, HttpServiceManager serviceManager) {
        super(disposable, view);
        messageApi = serviceManager.getMessageApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown, then releases the view.
        mView = null;
    }

    @Override
    public void getMsgCommentList(String id) {
        Map<String,Object> params = new HashMap<>();
        params.put("type", "3");
        // An empty id requests the first page; otherwise it is the id of the last row already
        // shown.
        params.put("last_id", id);
        signParam(params);
        messageApi.getMsgPointList("https://papi.service.example/v1/message/lists", createHeader(), params)
                .compose(bindOb())
                .subscribe(new SimpleOb<MessageListBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(MessageListBean resultBean) {
                        MyLog.i("ynyn_video","获取消息评论列表返回数据："+resultBean.toString());
                        // toRefresh is always false here, and the view appends the rows either
                        // way.
                        mView.onDataLoad(resultBean.getLists(), false);
                    }

                    @Override
                    public void onEnd() {
                        // Runs at the end of the request and stops the view's spinners.
                        mView.hideLoadingAni();
                    }

                    @Override
                    public void onError(ErrorResult error) {
                        // Only logs the error message.
                        MyLog.i("ynyn_video","获取消息评论列表错误信息："+error.getMsg());
                    }
                });
    }
}
