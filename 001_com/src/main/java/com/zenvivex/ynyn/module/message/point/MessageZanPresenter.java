/*
 * Fetches one page of the message list from the message API and pushes the result to the view.
 * getMsgPointList builds the request parameters with the given cursor, signs them, and subscribes
 * through bindOb(). Data goes to onDataLoad and the end of the stream hides the loading animation.
 * The subscription is handed to the base class as soon as it starts, and onDestroy drops the view
 * reference.
 */
package com.zenvivex.ynyn.module.message.point;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.MessageListBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.MessageApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.module.message.point.MessageZanActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.message.point.MessageZanActivityConstants.MvpView;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class MessageZanPresenter extends AbstractPresenterImpl<MvpView> implements MvpPresenter {
    private MessageApi messageApi;

    public MessageZanPresenter(CompositeDisposable compositeDisposable, MvpView view, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, view);
        // The API client is taken once here and reused for every page request.
        messageApi = httpServiceManager.getMessageApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the presenter no longer refers to the destroyed
        // activity.
        mView = null;
    }

    @Override
    public void getMsgPointList(String last_id) {
        Map<String, Object> params = new HashMap<>();
        // The type is always the string "4", and last_id is passed as given, including the empty
        // string used for the first page.
        params.put("type", "4");
        params.put("last_id", last_id);
        // Both entries are already in the map when it is passed to signParam.
        signParam(params);
        messageApi.getMsgPointList("https://api.videoapp.example/v1/message/lists", createHeader(), params)
                .compose(bindOb())
                .subscribe(new SimpleOb<MessageListBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        // Registers the subscription with the base class as soon as it begins.
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(MessageListBean messageListBean) {
                        MyLog.i("ynyn_video", "获取消息点赞列表返回数据：" + messageListBean.toString());
                        // The refresh flag is always sent as false. The activity appends
                        // regardless, and relies on onRefresh clearing the list first.
                        mView.onDataLoad(messageListBean.getLists(), false);
                    }

                    @Override
                    public void onEnd() {
                        // Hides the loading and refresh animations once the stream completes.
                        mView.hideLoadingAni();
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        // Errors are only logged here, and nothing is passed to the view.
                        MyLog.i("ynyn_video", "获取消息点赞列表错误信息：" + errorResult.getMsg());
                    }
                });
    }
}
