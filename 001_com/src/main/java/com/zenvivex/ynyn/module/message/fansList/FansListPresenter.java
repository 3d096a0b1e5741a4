/*
 * Backs the new-fans screen with three kinds of request: a paged list of the user's fans, a paged
 * list of recommended users, and a follow toggle for a row in either list. Each call builds a
 * parameter map, sends it with createHeader through an API taken from HttpServiceManager, composes
 * bindOb and passes its subscription to bindRxCycleLife as soon as it starts. List results go to
 * the view. Toggle results go straight to the adapter with the holder and position captured at
 * click time, so the tapped row is the one that is redrawn.
 */
package com.zenvivex.ynyn.module.message.fansList;

import com.zenvivex.ynyn.bean.ConcernOrFansBean;
import com.zenvivex.ynyn.bean.FansBean;
import com.zenvivex.ynyn.bean.NoticeBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.FanOrConcernApi;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.module.friends.adapter.FansListAdapter;
import com.zenvivex.ynyn.module.user.adapter.FansAdapter;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新粉丝：最新的粉丝（预览）和推荐关注的用户
 */
public class FansListPresenter extends AbstractPresenterImpl<FansListActivityConstants.MvpView> implements FansListActivityConstants.MvpPresenter {

    /**
     * Both APIs are taken once in the constructor and reused for every request.
     */
    private FanOrConcernApi fanOrConcernApi;
    private HomeApi homeApi;

    public FansListPresenter(CompositeDisposable compositeDisposable, FansListActivityConstants.MvpView view, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, view);
        fanOrConcernApi = httpServiceManager.getFanOrConcernApi();
        homeApi = httpServiceManager.getHomeApi();
    }

    /**
     * 粉丝列表：mid 用户ID，accessUserId 页码，status 每页条数
     */
    @Override
    public void getFansList(String mid, String accessUserId, String status) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("user_id", mid);
        dataMap.put("cur_page", accessUserId);
        dataMap.put("page_size", status);
        // Only this request is passed through signParam and sends the map itself; the other
        // requests wrap their map with createRequestBody instead.
        signParam(dataMap);
        fanOrConcernApi.getFancList2("v1", createHeader(), dataMap)
                .compose(bindOb())
                .subscribe(new SimpleOb<List<ConcernOrFansBean>>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(List<ConcernOrFansBean> data) {
                        // A null or empty page calls noData, just as an error does, so the view
                        // gets one signal for nothing to show; the true flag goes with every
                        // non-empty page.
                        if (data != null && data.size() > 0) {
                            mView.onDataLoad(data, true);
                        } else {
                            mView.noData();
                        }
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        mView.showErrorToast(errorResult.getMsg());
                        mView.noData();
                    }

                    @Override
                    public void onEnd() {
                    }
                });
    }

    /**
     * 推荐关注
     */
    @Override
    public void getRecordList(String page, String size) {
        Map<String, Object> params = new HashMap<>();
        params.put("cur_page", page);
        params.put("page_size", size);
        // Only the page and size go into this body; no user id is sent and the map is not signed.
        homeApi.friendRecommendV2("v1", createHeader(), createRequestBody(params))
                .compose(bindOb())
                .subscribe(new SimpleOb<List<FansBean>>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(List<FansBean> data) {
                        // Passed on unchecked: a null or empty list reaches the view as it is, and
                        // an error only shows a toast.
                        mView.getRecordList(data);
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        mView.showErrorToast(errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {
                    }
                });
    }

    /**
     * 关注或取消关注推荐的用户
     */
    @Override
    public void setAddFriend(FansListAdapter.ViewHolder holder, int position, List<FansBean> data, FansListAdapter adapter) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("userid", String.valueOf(data.get(position).getId()));
        // status is the opposite of the row's current flag, sent as text: a flag of "0" sends "1",
        // and any other value, null included, sends "0".
        dataMap.put("status", "0".equals(data.get(position).getFlag()) ? "1" : "0");
        homeApi.addFriendV2("v1", createHeader(), createRequestBody(dataMap))
                .compose(bindOb())
                .subscribe(new SimpleOb<NoticeBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(NoticeBean bean) {
                        // The adapter redraws the row at the captured position from the server's
                        // reply.
                        adapter.setFriendView(holder, position, bean);
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        mView.showErrorToast(errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {
                    }
                });
    }

    /**
     * 回关或取消关注粉丝
     */
    @Override
    public void setAddAttFriend(FansAdapter.ViewHolder holder, int position, List<ConcernOrFansBean> data, FansAdapter adapter) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("userid", String.valueOf(data.get(position).getId()));
        // Same toggle as setAddFriend, but the flag here is an int: 0 sends "1" and any other
        // value sends "0".
        dataMap.put("status", String.valueOf(data.get(position).getFlag() == 0 ? 1 : 0));
        homeApi.addFriendV2("v1", createHeader(), createRequestBody(dataMap))
                .compose(bindOb())
                .subscribe(new SimpleOb<NoticeBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(NoticeBean bean) {
                        adapter.setFriendView(holder, position, bean);
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        mView.showErrorToast(errorResult.getMsg());
                        // Unlike setAddFriend, a failed toggle here also calls errorAttention on
                        // the row's holder.
                        adapter.errorAttention(holder);
                    }

                    @Override
                    public void onEnd() {
                    }
                });
    }
}
