/*
 * Loads the paged list of contest videos for one conversation from the video API and shows them in
 * a grid whose adapter shares this presenter's list. initView must run first: it stores the
 * ActiveState, builds the Topic passed to the recorder, creates the adapter and registers this
 * presenter for item clicks and load-more. After that, getVideoData fetches page `page` and
 * appends to the list, and onLoadMore and refreshVideoData move `page` before calling it. Follow
 * and like events rewrite flags on matching list items.
 */
package com.zenvivex.ynyn.module.hot.HotMiJoinVideo;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.zenvivex.ynyn.adapter.HotVideoAdapter;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.ActiveState;
import com.zenvivex.ynyn.bean.Topic;
import com.zenvivex.ynyn.bean.TopicVideo;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.event.LikeEvent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.VideoApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.listener.OnItemListener;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.shortvideo.VideoRecordActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.vondear.rxtool.RxActivityTool;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotMiJoinVideoPresenter extends AbstractPresenterImpl<HotMiJoinVideoConstants.HotMiJoinVideoView> implements HotMiJoinVideoConstants.HotMiJoinVideoPresenter, OnItemListener, OnLoadMoreListener {
    /**
     * One-based number of the page last requested; onLoadMore raises it before fetching and
     * onError lowers it again, never below 1.
     */
    private int page = 1;
    private int size = 12;
    private VideoApi videoApi;
    /**
     * Videos from every page loaded so far. The adapter and the view both receive this instance,
     * so the code clears and appends in place instead of assigning a new list.
     */
    private List<VideoBean> list = new ArrayList<>();
    private HotVideoAdapter mAdapter;
    /**
     * Holds the single Topic built in initView; it goes to the recorder as the "topic" extra.
     */
    private List<Topic> topics = new ArrayList<>();
    private ActiveState activeState;
    public HotMiJoinVideoPresenter(CompositeDisposable compositeDisposable, HotMiJoinVideoConstants.HotMiJoinVideoView mView, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, mView);
        videoApi = httpServiceManager.getVideoApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops references when the view goes away; the presenter must not be used after this.
        videoApi = null;
        mAdapter = null;
        list = null;
        topics=null;
    }

    @Override
    public void initView(ActiveState activeState) {
        // getVideoData does nothing while this is null, so loading only works after initView. The
        // conversation must be non-null here.
        this.activeState=activeState;

        Topic topic=new Topic();
        topic.setContent(activeState.getConversation().getContent());
        // The numeric conversation id becomes a String through concatenation.
        topic.setConversation_id(activeState.getConversation().getConversation_id()+"");
        topic.setConversation_name(activeState.getConversation().getConversation_name());
        topic.setTitle(activeState.getConversation().getTitle());
        topics.add(topic);

        // The adapter gets the same list instance that later gets filled, so notifyDataSetChanged
        // in onData can pick up new rows.
        mAdapter=new HotVideoAdapter(mView.getActivity(), list, false);
        mView.setAdapter(mAdapter,list);
        mAdapter.setOnItemListener(this);
        // Scrolling to the bottom of the refresh layout now calls onLoadMore on this presenter.
        mView.getRefresh().setOnLoadMoreListener(this);
    }

    /**
     * 跳转视频录制页面
     */
    @Override
    public void strVideoRecordAty() {
        // There are three outcomes: logged out goes to login, logged in with auth_type 1 or 2
        // opens the recorder, and any other auth_type asks for real-name verification.
        if (SharedPreferenceUtil.getLogin()){
            if (1!=SharedPreferenceUtil.getLoginUser().getAuth_type()&&2!=SharedPreferenceUtil.getLoginUser().getAuth_type()){
               mView.showRealAuth();
            }else {
                Bundle bundle=new Bundle();
                bundle.putSerializable("topic", (Serializable)topics);
                RxActivityTool.skipActivity(mView.getActivity(), VideoRecordActivity.class,bundle);
            }
        }else {
            RxActivityTool.skipActivity(mView.getActivity(), LoginActivity.class);
        }

    }

    @Override
    public void getVideoData() {
      if (activeState!=null&&activeState.getConversation()!=null){
          Map<String, Object> map = new HashMap<>();
          map.put("page_number", page);
          map.put("page_size", size);
          map.put("cid", activeState.getConversation().getConversation_id());
          Log.i("tag", "开始执行网络请求");
          // Called after page_number, page_size and cid are all in the map, so it receives the
          // complete request parameters.
          signParam(map);

          videoApi.getMyTopicVideo("v1",createHeader(),map)
                  .compose(bindOb())
                  .subscribe(new SimpleOb<TopicVideo>() {
                      @Override
                      public void onBegin(Disposable d) {
                          // Hands the subscription to the base presenter, which ties it to this
                          // presenter's lifecycle.
                          bindRxCycleLife(d);
                      }

                      @Override
                      public void onData(TopicVideo data) {
                          if(mView.getRefresh()!=null) mView.getRefresh().finishLoadMore();

                      //打开参赛视频提示界面
                          if(page>=data.getTotalPages()) {
                              mView.getRefresh().setNoMoreData(true);
                              mView.setVisibility(View.VISIBLE);
                          }else {
                              mView.setVisibility(View.GONE);
                          }
                          list.addAll(data.getDatas());
                          // The list accumulates across pages, so it is empty only when the first
                          // page after a refresh came back empty. The prompt text then changes to
                          // invite a first upload.
                          if(list.size()==0){
                              mView.setTvHotJoinTi("您还未上传参赛作品，点我");
                              mView.setVisibility(View.VISIBLE);
                          }else {
                              mView.setTvHotJoinTi("无更多参赛视频啦，点我继续");
                          }
                          mAdapter.notifyDataSetChanged();
                      }

                      @Override
                      public void onEnd() {
                          MyLog.d("HotVideo","就耀你红首页视频网络请求列表结束");
                      }

                      @Override
                      public void onError(ErrorResult error) {
                          // The failed page is rolled back so the next load-more asks for it
                          // again. For example, page 3 fails and page drops to 2; a failed first
                          // load stays at 1.
                          if (page > 1) page--;
                          if(mView.getRefresh()!=null) mView.getRefresh().finishLoadMore();
                      }
                  });
      }
    }



    @Override
    public void refreshVideoData() {
        // Steps run in this order: clear the list, reset to page 1, re-enable load-more (it may
        // have been disabled on the last page), then fetch.
        list.clear();
        page = 1;
        mView.getRefresh().setNoMoreData(false);
        getVideoData();
    }

    /**
     *就耀你红首页列表点击
     */
    @Override
    public void onItemClickListener(View view, int itemPosition) {
        // The player gets the whole list plus the position so it can page through neighbouring
        // videos.
        mView.strPlayerAty(view,list,itemPosition);
    }


    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the fetch so getVideoData requests the next page.
        page++;
        getVideoData();
    }

    @Override
    public void setListFocusFlagData(FansEvent event) {
        // Every video by the followed user is updated. The flag "1" means followed, and any other
        // value clears it.
        for (VideoBean bean : list) {
            if(event.getUserId()==bean.getUser_id()){
                if ("1".equals(event.getFlag())) {
                    bean.setFocus_flag(true);
                }else {
                    bean.setFocus_flag(false);
                }
            }
        }
    }
    @Override
    public void setListFlagPraiseData(LikeEvent event) {
        // Matches by video id and copies both the like state and the new like count.
        for (VideoBean bean : list) {
            if(event.getId()==bean.getId()){
                bean.setFlag_praise(event.isFlag_praise());
                bean.setPoint_number(event.getPoint_number());
            }
        }
    }

}
