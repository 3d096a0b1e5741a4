/*
 * Drives a paged, pull-to-refresh list of topic videos for one conversation and loads the current
 * user's profile for the view. initView must run first: it creates the list, builds the adapter on
 * it and registers listeners for load-more and refresh. Refresh resets page to 1 and clears the
 * list before requesting user info and the first page, while load-more advances page and requests
 * the next one. Page responses append to the list, and failures step page back so the next
 * load-more asks again. Follow and like events patch matching items in place.
 */
package com.zenvivex.ynyn.module.hot.HotVideo;

import android.os.Bundle;
import android.view.View;

import com.zenvivex.ynyn.adapter.HotVideoAdapter;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.ActiveState;
import com.zenvivex.ynyn.bean.TopicVideo;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.event.LikeEvent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.api.VideoApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.listener.OnItemListener;
import com.zenvivex.ynyn.module.hot.HotMiJoinVideo.HotMiJoinVideoActivity;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.vondear.rxtool.RxActivityTool;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotVideoFragmentPresenter extends AbstractPresenterImpl<HotVideoFragmentConstants.HotVideoFragmentView>
        implements HotVideoFragmentConstants.HotVideoFragmentPresenter, OnItemListener, OnLoadMoreListener {

    private VideoApi videoApi;

    /**
     * The same instance is passed to the adapter in initAdapter and mutated in place by refresh,
     * page responses and event updates; it stays null until initView.
     */
    private List<VideoBean> list;
    private HotVideoAdapter mAdapter;
    /**
     * 1-based number of the last page requested; size is the page size sent with each request.
     */
    private int page = 1;
    private int size = 9;

    /**
     * Supplies the conversation id for requests and is passed on when opening the join screen;
     * getVideoData sends nothing while it or its conversation is null.
     */
    private ActiveState activeState;
    private UserApi userApi;

    public HotVideoFragmentPresenter(CompositeDisposable disposable, HotVideoFragmentConstants.HotVideoFragmentView view, HttpServiceManager httpServiceManager) {
        super(disposable, view);
        videoApi = httpServiceManager.getVideoApi();
        userApi = httpServiceManager.getUserApi();
    }


    @Override
    public void setActiveState(ActiveState activeState) {
        this.activeState = activeState;
    }

    @Override
    public ActiveState getActiveState() {
        return activeState;
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        initAdapter();
        mView.getRefresh().setEnableRefresh(true);
        mView.getRefresh().setOnLoadMoreListener(this);
        mView.getRefresh().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and resetting first means the page 1 response starts a fresh list
                // instead of being appended after old items.
                list.clear();
                page = 1;
                mView.getRefresh().setNoMoreData(false);

                getUserInfo();

                getVideoData();
                // Shows the cleared list straight away; the page response handler notifies again
                // when it adds items.
                mAdapter.notifyDataSetChanged();

                mView.getRefresh().finishRefresh(true);

            }
        });
    }

    /**
     * Requests the current user's profile with a signed parameter map and gives it to the view's
     * setMiImage; failures are only logged and nothing is retried.
     */
    public void getUserInfo(){
        HashMap<String,Object> map = new HashMap<>();
        signParam(map);
        userApi.getUserInfo("v1",createHeader(),map)
                .compose(bindOb())
                .subscribe(new SimpleOb<UserBean>() {
                    @Override
                    public void onBegin(Disposable disposable) {
                        bindRxCycleLife(disposable);
                    }

                    @Override
                    public void onData(UserBean userBean) {
                        MyLog.i("ynyn_video","获取用户信息返回："+userBean.toString());
                        mView.setMiImage(userBean);
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        MyLog.i("ynyn_video","获取用户信息错误返回："+errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });

    }

    @Override
    public void getVideoData() {

        // Without a conversation there is no cid to send, so no request is made and page keeps its
        // current value.
        if (activeState == null || activeState.getConversation() == null) {
            return;
        }

        Map<String, Object> pmap = new HashMap<>();
        // page_number counts from 1: refresh sets 1 and each load-more adds one first, so the
        // third load-more after a refresh asks for page 4 with 9 items per page.
        pmap.put("page_number", page);
        pmap.put("page_size", size);
        pmap.put("cid", activeState.getConversation().getConversation_id());

        MyLog.d("HotVideo","开始执行网络请求");
        signParam(pmap);
        videoApi.getTopicVideo("v1",createHeader(),pmap)
                .compose(bindOb())
                .subscribe(new SimpleOb<TopicVideo>() {
                    @Override
                    public void onBegin(Disposable disposable) {
                        bindRxCycleLife(disposable);
                    }

                    @Override
                    public void onData(TopicVideo videoBeans) {
                        // A missing body or data list counts as a failed load: page steps back but
                        // never below 1, so after a failed page 3 it is 2 and the next load-more
                        // asks for 3 again; the footer is finished as unsuccessful.
                        if (videoBeans == null || videoBeans.getDatas() == null) {
                            if (page > 1) {
                                page--;
                            }
                            mView.getRefresh().finishLoadMore(false);
                        } else {
                            MyLog.d("HotVideo","page:" + page + "   返回页数：" + videoBeans.getTotalPages());
                            // Reaching or passing the server's page count marks the end. For
                            // example, page 3 with getTotalPages() of 3 switches load-more off.
                            if(page >= videoBeans.getTotalPages()) { // 加载完全部
                                mView.getRefresh().finishLoadMore();
                                mView.getRefresh().setNoMoreData(true);
                            }else {
                                mView.getRefresh().finishLoadMore();
                            }
                            // 执行添加数据和刷新列表
                            list.addAll(videoBeans.getDatas());
                            // The empty image depends on the whole accumulated list, not this page
                            // alone: an empty page 2 after a non-empty page 1 keeps it hidden.
                            if (list.size() == 0){
                                mView.setImageVisibility(View.VISIBLE);
                            }else {
                                mView.setImageVisibility(View.GONE);
                            }

                            mAdapter.notifyDataSetChanged();

                            MyLog.d("HotVideo","page:" + page + "   返回页数：" + videoBeans.getTotalPages());
                            if(page >= videoBeans.getTotalPages()) { // 加载完全部
                                mView.getRefresh().finishLoadMore();
                                mView.getRefresh().setNoMoreData(true);
                            }else {
                                mView.getRefresh().finishLoadMore();
                            }

                        }

                    }

                    @Override
                    public void onEnd() {
                        MyLog.d("HotVideo","就耀你红首页视频网络请求列表结束");
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        // Request failure rolls page back the same way, e.g. a failed page 4
                        // leaves 3; the refresh layout is checked for null before finishing
                        // load-more.
                        if (page > 1) {
                            page--;
                        }
                        if (mView.getRefresh() != null) {
                            mView.getRefresh().finishLoadMore();
                        }
                    }
                });
    }



    @Override
    public void strHotMiJoinVideoAty() {
        // The whole active state travels under the key activeState via putSerializable, which
        // requires ActiveState to be Serializable.
        Bundle bundle = new Bundle();
        bundle.putSerializable("activeState",activeState);
        RxActivityTool.skipActivity(mView.getContext(), HotMiJoinVideoActivity.class,bundle);
    }

    private void initAdapter() {
        mAdapter = new HotVideoAdapter(mView.getContext(),list,true);
        mView.setAdapter(mAdapter);
        // Item clicks on the adapter come back to onItemClickListener below.
        mAdapter.setOnItemListener(this);
    }

    /**
     * 列表点击播放的事件
     * @param position
     */
    @Override
    public void onItemClickListener(View v, int position) {
        // The view gets the full loaded list and the position rather than just the clicked item.
        mView.strPlayerAty(v,list,position);
    }

    /**
     * 上拉加载更多
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page advances before the request; getVideoData's failure paths step it back.
        page ++;
        MyLog.d("hvf",page + "");
        getVideoData();
    }

    /**
     * 修改集合某个UserId包含的FocusFlag值
     *
     * @param fansEvent ：关注事件
     */
    @Override
    public void setListFocusFlagData(FansEvent fansEvent) {
        // Every item with the event's user id is updated, not only the first; flag "1" sets
        // focus_flag and any other value, null included, clears it. No adapter notification
        // happens here.
        for (VideoBean videoBean : list) {
            if (fansEvent.getUserId() == videoBean.getUser_id()) {
                if ("1".equals(fansEvent.getFlag())) {
                    videoBean.setFocus_flag(true);
                } else {
                    videoBean.setFocus_flag(false);
                }
            }
        }
    }


    /**
     * 修改集合某个ID包含的flag_praise值
     *
     * @param likeEvent ：喜欢事件
     */
    @Override
    public void setListFlagPraiseData(LikeEvent likeEvent) {
        // Every item with a matching id takes the event's praise flag and like count.
        for (VideoBean videoBean : list) {
            if (likeEvent.getId() == videoBean.getId()) {
                // Both values are copied from the event rather than adjusted locally, so the
                // stored count is exactly the event's point_number; no adapter notification
                // happens here either.
                videoBean.setFlag_praise(likeEvent.isFlag_praise());
                videoBean.setPoint_number(likeEvent.getPoint_number());
            }
        }
    }
}
