/*
 * Shows a feed of videos from followed accounts, or a panel for teenagers, logged-out users or a
 * friend list, and changePageType decides which panel is visible. The video panel pages vertically
 * through a ViewPager2 backed by VideoViewAdapter, and a single ExoVideoPlayer plays for it. The
 * fragment implements MvpView hooks for its presenter: canLoadingData, requestParam,
 * changeLoadingStatus and the error-level pair gate and parameterise page loads; onVideoListLoad
 * and the other callbacks apply the results. Ads are mixed into the feed through canLoadingAd and
 * doLoadingAd. EventBus events for follow, like and login changes reset the feed so that it loads
 * again from page 1.
 */
package com.zenvivex.ynyn.module.home.subject;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.CommentBean;
import com.zenvivex.ynyn.bean.CommentRequestBean;
import com.zenvivex.ynyn.bean.FansBean;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.event.AnimEvent;
import com.zenvivex.ynyn.event.AuditVideoEvent;
import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.event.LikeEvent;
import com.zenvivex.ynyn.event.RefreshAttentionEvent;
import com.zenvivex.ynyn.event.RefreshInfoEvent;
import com.zenvivex.ynyn.event.VideoLikeEvent;
import com.zenvivex.ynyn.module.home.PlayingStatusView;
import com.zenvivex.ynyn.module.home.adapter.SubjectFansAdapter;
import com.zenvivex.ynyn.module.home.adapter.VideoViewAdapter;
import com.zenvivex.ynyn.module.home.adapter.VideoViewHolder;
import com.zenvivex.ynyn.module.home.author.authorInfo.AuthorInfoActivity;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.root.AbstractMvpFragment;
import com.zenvivex.ynyn.utils.ExoVideoPlayer;
import com.zenvivex.ynyn.utils.MineToast;
import com.zenvivex.ynyn.utils.PhoneUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.view.popView.HomeCommentPopup;
import com.zenvivex.ynyn.view.popView.ShareDialog;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubjectFragment extends AbstractMvpFragment<SubjectFragmentConstants.MvpView, SubjectFragmentConstants.MvpPresenter>
        implements SubjectFragmentConstants.MvpView, PlayingStatusView {
    /**
     * Ad code id requested while the followed feed still returns videos.
     */
    private static final String SUBJECT_VIDEO_AD = "YOUR_SUBJECT_VIDEO_AD_ID";

    //没有视频数据时使用的广告位
    private static final String SUBJECT_EMPTY_VIDEO_AD = "YOUR_SUBJECT_EMPTY_VIDEO_AD_ID";
    /**
     * 好友关注
     */
    static final int VIEW_TYPE_FRIEND = 4;
    /**
     * 没有登录，文案
     */
    static final int VIEW_TYPE_UN_LOGIN = 3;
    /**
     * 未成年
     */
    static final int VIEW_TYPE_TEENAGER = 1;
    /**
     * 登录，加载视频
     */
    static final int VIEW_TYPE_LOGIN = 2;
    /**
     * Loads are allowed once the current position is within this many items of the end; with 10
     * items loaded, a load may start from index 4.
     */
    private static final int PRE_LOAD_COUNT = 6;
    /**
     * Also marks a full page: a fans page shorter than this ends paging, and a video page of
     * exactly this size is passed to the adapter as having more.
     */
    private static final int DEFAULT_PAGE_SIZE = 10;
    /**
     * Back-off unit: after n consecutive load errors, loading stays blocked for n × 10 seconds
     * after the last error.
     */
    private static final long TEN_SECOND = 10000L;
    @BindView(R.id.refresh_fans)
    SmartRefreshLayout refreshFans;
    @BindView(R.id.list_fans_recycler)
    RecyclerView listFansRecycler;

    @BindView(R.id.ly_teenager)
    ConstraintLayout lyTeenager;
    @BindView(R.id.layout_no_login)
    ConstraintLayout layoutNoLogin;
    @BindView(R.id.layout_friend)
    ConstraintLayout layoutFriend;
    @BindView(R.id.vp_main)
    ViewPager2 vpMain;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.cl_all)
    ConstraintLayout constraintLayout;
    private VideoViewAdapter adapter;
    /**
     * 播放器
     */
    private ExoVideoPlayer player;
    private HomeCommentPopup bottom;
    private ShareDialog shareDialog;
    /**
     * 当前页面状态
     */
    private int curPageType = 0;
    /**
     * Adapter for the friend list, created in initFansView.
     */
    private SubjectFansAdapter fansAdapter;
    /**
     * Next fans page to request; reset to 1 on refresh and advanced only when a full page arrives.
     */
    private int fansPage = 1;
    /**
     * Next video page to request; reset to 1 by doRefPage and changePageType, and advanced on each
     * non-empty page.
     */
    private int videoPage = 1;
    /**
     * Sent as "uuid" in requestParam: empty when logged in, otherwise the device string from
     * PhoneUtil.
     */
    private String uuid = "";
    /**
     * Time of the most recent load error; 0 means no back-off is active.
     */
    private long lastErrorTime = 0;
    private int errorLevel = 0;
    /**
     * Set by the presenter through changeLoadingStatus so that canLoadingData never starts a
     * second request while one is running.
     */
    private boolean dataLoading = false;
    /**
     * 判断当前页面是否显示
     */
    private boolean show;
    /**
     * Current pager position, updated in onPageSelected; it sets where ads are inserted and which
     * item plays or pauses.
     */
    private int curIndex = 0;
    /**
     * Makes loadData run only on the first resume; later login changes arrive through
     * RefreshInfoEvent.
     */
    private boolean dataLoaded = false;
    /**
     * True when the last video page was empty; it switches canLoadingAd to position-based
     * triggering and picks the empty-feed ad code.
     */
    private boolean hasNoVideo = false;

    /**
     * Ad credits: each loaded video page adds one, and each canLoadingAd call that sees a credit
     * spends it.
     */
    private int adLoadTimes = 0;
    private boolean isAdLoading = false;
    private TTAdManager adManager;
    /**
     * Built once and kept, so the code id chosen on the first ad request stays in use afterwards.
     */
    private AdSlot adSlot;
    private TTAdNative mTTAdNative;

    public static SubjectFragment newInstance() {
        return new SubjectFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subject;
    }

    /**
     * Builds the Dagger component from the application component and a module wrapping this
     * fragment, then injects the fields.
     */
    @Override
    public void initComponent() {
        DaggerSubjectFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .subjectFragmentModule(new SubjectFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean canLoadingAd() {
        boolean b = false;
        if (adLoadTimes > 0) {
            adLoadTimes--;
            b = true;
        } else {
            if (hasNoVideo) {
                b = curIndex > adapter.size() - PRE_LOAD_COUNT;
            }
        }
        return b && show && !isAdLoading && adapter.needAd();
    }

    @Override
    public void doLoadingAd() {
        // Set first so canLoadingAd refuses while this request is pending; each early return below
        // clears it again.
        isAdLoading = true;
        FragmentActivity activity = getActivity();
        if (adManager == null) {
            adManager = TTAdSdk.getAdManager();
        }
        if (activity == null || adManager == null) {
            isAdLoading = false;
            return;
        }
        // Without permissions the SDK is asked to request them, and this attempt ends; a later
        // call tries again.
        if (!checkPermissions()) {
            adManager.requestPermissionIfNecessary(activity);
            isAdLoading = false;
            return;
        }
        UserBean loginUser = SharedPreferenceUtil.getLoginUser();
        // Logged-out users get a fresh random id on each call, but it only matters the first time
        // because adSlot is cached.
        String userId = loginUser != null ? loginUser.getId() : UUID.randomUUID().toString();
        // Ads are sized to the same container as the videos, so they fill one pager page.
        Pair<Integer, Integer> pair = measureHomeVideoWidthAndHeight(constraintLayout);
        if (adSlot == null) {
            adSlot = new AdSlot.Builder()
                    .setIsAutoPlay(true)
                    .setCodeId(hasNoVideo ? SUBJECT_EMPTY_VIDEO_AD : SUBJECT_VIDEO_AD)
                    .setUserID(userId)
                    .setSupportDeepLink(true)
                    .setExpressViewAcceptedSize(pair.first, pair.second)
                    .setAdCount(3)
                    .build();
        }
        if (mTTAdNative == null) {
            mTTAdNative = adManager.createAdNative(activity);
        }
        // Both callbacks clear isAdLoading, so a failed request does not block later ones.
        mTTAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                isAdLoading = false;
                changePageStatus(1);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                isAdLoading = false;
                // Loaded ads are inserted relative to the current position, so they appear near
                // where the user is viewing.
                adapter.addAdData(list, curIndex);
                changePageStatus(1);
            }
        });
    }

    @Override
    public void commitBlockingVideoCallback(AuditVideoEvent event) {
        // Code "1" shows the blocked message; any other code shows the failure message.
        if (event.getCode().equals("1")) {
            MineToast.info("视频已屏蔽");
        } else {
            MineToast.info("视频屏蔽失败");
        }
    }

    private void loadData() {
        if (dataLoaded) {
            return;
        }
        dataLoaded = true;
        // A login flag alone is not enough; the stored user must also exist for the video feed to
        // show.
        if (SharedPreferenceUtil.getLogin() && SharedPreferenceUtil.getLoginUser() != null) {
            changePageType(VIEW_TYPE_LOGIN);
        } else {
            changePageType(VIEW_TYPE_UN_LOGIN);
        }
    }

    @Override
    public void onResume() {
        // show is set before the adapter resumes and before loading, so both see the fragment as
        // visible.
        super.onResume();
        this.show = true;
        if (curPageType == VIEW_TYPE_LOGIN) {
            adapter.onResume(curIndex);
        }
        // Clearing the back-off lets a resumed fragment load at once, even after recent errors.
        reduceErrorLevel();
        loadData();
        // Measured on each resume so the adapter tracks the container size.
        measureWidthAndHeight();
    }

    private void measureWidthAndHeight() {
        Pair<Integer, Integer> pair = measureHomeVideoWidthAndHeight(constraintLayout);
        adapter.updateWidthAndHeight(pair.first, pair.second);
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause so no ad or autoplay decision is made while the fragment is
        // going away.
        this.show = false;
        super.onPause();
        adapter.onPause(curIndex);
    }

    @Override
    public void initView() {
        super.initView();
        // The device string is sent only for logged-out users; logged-in requests send an empty
        // uuid.
        if (SharedPreferenceUtil.getLogin()) {
            this.uuid = "";
        } else {
            this.uuid = PhoneUtil.getImeiString(getActivity());
        }
        // Creates the player and adapter that onResume, onPause and the data callbacks use.
        initAttentionView();
        initFansView();
    }

    @Override
    public void onDestroyView() {
        if (shareDialog != null) {
            shareDialog = null;
        }
        // The player is released here because initAttentionView creates it again when the view is
        // rebuilt.
        if (player != null) {
            player.release();
        }
        super.onDestroyView();
    }

    /**
     * 初始化好友列表的View
     */
    private void initFansView() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // A pull-to-refresh empties the list first, then requests page 1; load-more requests the
        // current fansPage.
        refreshFans.setOnRefreshListener((RefreshLayout c) -> {
            fansAdapter.getData().clear();
            getRecordFriendsList(false);
        });
        refreshFans.setOnLoadMoreListener((RefreshLayout c) -> {
            getRecordFriendsList(true);
        });
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        listFansRecycler.setLayoutManager(manager);
        fansAdapter = new SubjectFansAdapter();
        // The item body opens the author page; the follow button sends a follow with flag "1" and
        // passes curPageType so the callback knows which list asked.
        fansAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            FansBean fansBean = fansAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.concat_item:
                    Bundle bundle = new Bundle();
                    bundle.putString(AuthorInfoActivity.USERID, String.valueOf(fansBean.getId()));
                    AuthorInfoActivity.jumpTo(view.getContext(), bundle);
                    break;
                case R.id.btn_concern:
                    mPresenter.followOrUnFollowUser(fansBean, "1", position, curPageType);
                    break;
                default:
                    break;
            }
        });
        listFansRecycler.setAdapter(fansAdapter);

    }


    @Override
    public void followOrUnFollowUserCallBack(String flag, int position, int pageType) {
        // Acts only for requests from the friend list; video-feed follows come back through the
        // two-argument overload.
        if (pageType == VIEW_TYPE_FRIEND) {
            boolean no = "0".equals(flag);
            // Flag "0" shows the unfollow message; any other flag shows the follow message.
            MineToast.info(getResources().getString(no ? R.string.cancel_notice_success : R.string.notice_success));
            FansBean itemData = this.fansAdapter.getData().get(position);
            if (itemData != null) {
                itemData.setFlag(flag);
                this.fansAdapter.notifyDataSetChanged();
                // 发送关注状态变更事件
                FansEvent likeEvent = new FansEvent(itemData.getId(), flag);
                // Tagging the sender lets fansEventMessage skip this fragment's own event while
                // other screens still react.
                likeEvent.setSender(this);
                EventBus.getDefault().post(likeEvent);
                // 重新拉取首页数据
                doRefPage();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAttentionEvent(RefreshAttentionEvent event) {
        doRefPage();
    }


    /**
     * 初始化关注页面View
     */
    private void initAttentionView() {
        // Registered before the activity check, so the swipe gesture is wired even when the player
        // and adapter are not built.
        refreshLayout.setOnRefreshListener(this::doRefPage);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        this.player = ExoVideoPlayer.init(activity);
        this.player.setEventListener(new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Play-state changes also post AnimEvent and hide the thumbnail only while
                // playing.
                changePageStatus(1);
                // 播放状态交给首页的观看奖励进度
                EventBus.getDefault().post(new AnimEvent(isPlaying));
                adapter.hideVideoThumb(isPlaying, curIndex);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // On a playback error the thumbnail is hidden as if playing.
                adapter.hideVideoThumb(true, curIndex);
            }
        });
        // Each click action needs a login; otherwise LoginActivity opens instead.
        adapter = new VideoViewAdapter(new VideoViewHolder.OnViewClick() {
            @Override
            public void onClick(View view, int position) {
                VideoBean videoBean = adapter.getData(position);
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                switch (view.getId()) {
                    //关注
                    case R.id.video_user_add_like:
                        if (SharedPreferenceUtil.getLogin()) {
                            mPresenter.followOrUnFollowUser(videoBean.getUser_id(), ("1"), position);
                        } else {
                            RxActivityTool.skipActivity(activity, LoginActivity.class);
                        }
                        break;
                    //评论
                    case R.id.video_user_comment:
                        if (SharedPreferenceUtil.getLogin()) {
                            // The first comment page is requested before the popup exists;
                            // loadVideoCommentListCallback passes the result to whichever popup
                            // bottom holds then.
                            mPresenter.loadVideoCommentList("1", "10", String.valueOf(adapter.getData(position).getId()));
                            // bottom is replaced on each open, so comment callbacks always reach
                            // the newest popup.
                            bottom = new HomeCommentPopup(activity, adapter.getData(position));
                            bottom.setCallback(new HomeCommentPopup.Callback() {
                                @Override
                                public void onCommentNumber(long comment_number) {
                                    // Keeps the item's counter in line with the popup's count and
                                    // redraws only that item.
                                    videoBean.setComment_number(comment_number);
                                    adapter.safeNotifyItemChange(position, false);
                                }

                                @Override
                                public void addComment(CommentRequestBean c) {
                                    mPresenter.commentVideo(c);
                                }

                                @Override
                                public void deleteComment(String parentId, String commentId) {
                                    mPresenter.deleteVideoComment(parentId, commentId);
                                }

                                @Override
                                public void onLoadMoreComment(int page, String videoId) {
                                    // Later comment pages use DEFAULT_PAGE_SIZE, matching the
                                    // first request's size of 10.
                                    mPresenter.loadVideoCommentList(String.valueOf(page), String.valueOf(DEFAULT_PAGE_SIZE), videoId);
                                }
                            });
                            new XPopup.Builder(activity)
                                    .moveUpToKeyboard(false)
                                    .asCustom(bottom)
                                    .show();
                        } else {
                            RxActivityTool.skipActivity(activity, LoginActivity.class);
                        }
                        break;
                    //分享
                    case R.id.video_share:
                        if (SharedPreferenceUtil.getLogin()) {
                            shareDialog = new ShareDialog(activity, adapter.getData(position), false, 1);
                            shareDialog.setCallback(new ShareDialog.Callback() {
                                @Override
                                public void reportInfo(String regionId, String content) {
                                    mPresenter.commitReportVideo(regionId, content);
                                }

                                @Override
                                public void shieldVideo(String videoId) {
                                    mPresenter.commitBlockingVideo(videoId);
                                }

                                @Override
                                public void deleteVideo(String videoId) {

                                }

                                @Override
                                public void shareVideo(String videoId) {
                                    // The share is reported as a one-entry list built from a fixed
                                    // prefix and the video id.
                                    String format = String.format("0,0,1,%s", videoId);
                                    mPresenter.commitShareEvent(Collections.singletonList(format));
                                }
                            });
                        } else {
                            RxActivityTool.skipActivity(activity, LoginActivity.class);
                        }
                        break;
                    //用户头像
                    case R.id.video_user_headimg:
                        if (SharedPreferenceUtil.getLogin()) {
                            Bundle bundle = new Bundle();
                            bundle.putString(AuthorInfoActivity.USERID,
                                    String.valueOf(videoBean.getUser_id()));
                            AuthorInfoActivity.jumpTo(activity, bundle);
                        } else {
                            RxActivityTool.skipActivity(activity, LoginActivity.class);
                        }


                    default:
                        break;
                }
            }

            @Override
            public void pointOrCancel(List<String> list, int position) {
                // Taps report isDbClick as false; onVideoBeanLike is the path that passes true.
                mPresenter.submitLikeVideo(list, position, false);
            }
        }, this.player);
        vpMain.setAdapter(adapter);
        vpMain.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The index is stored before doPlay, because the deferred adapter refresh reads
                // curIndex.
                curIndex = position;
                doPlay();
            }
        });
    }

    private void doRefPage() {
        // Resets paging, stops playback, clears the items and the back-off. With an empty adapter,
        // curIndex >= size - 6 holds, so canLoadingData lets the next load begin at page 1.
        videoPage = 1;
        player.changePlayStatus(false);
        changePageStatus(2);
        adapter.clearData();
        reduceErrorLevel();
    }

    private void doPlay() {
        // The current video stops first; the refresh is posted so that it runs after the pager has
        // laid out the new page, and the adapter is told whether the fragment is visible.
        this.player.changePlayStatus(false);
        vpMain.post(() -> adapter.safeNotifyDataSetChanged(curIndex, show));
    }


    private void changePageType(int pageType) {
        // Same-type calls do nothing, so repeated login events do not reload. curPageType starts
        // at 0, which matches no type, so the first call always applies.
        if (this.curPageType == pageType) {
            return;
        }
        this.curPageType = pageType;
        switch (pageType) {
            case VIEW_TYPE_TEENAGER:
                changePageStatus(1);
                lyTeenager.setVisibility(View.VISIBLE);
                //不是成年人看不到其他的view
                refreshLayout.setVisibility(View.GONE);
                layoutNoLogin.setVisibility(View.GONE);
                layoutFriend.setVisibility(View.GONE);
                break;
            // 未登录页面，需要登陆
            case VIEW_TYPE_UN_LOGIN:
                changePageStatus(1);
                layoutNoLogin.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                lyTeenager.setVisibility(View.GONE);
                layoutFriend.setVisibility(View.GONE);
                break;
            // 好友关注
            case VIEW_TYPE_FRIEND:
                // Friend mode resets to page 1 and loads; login mode resets video paging and
                // starts loading the video and ad lists.
                this.fansPage = 1;
                layoutFriend.setVisibility(View.VISIBLE);
                layoutNoLogin.setVisibility(View.GONE);
                lyTeenager.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
                // 查询用户关注的好友
                getRecordFriendsList(false);
                break;
            // 视频列表
            case VIEW_TYPE_LOGIN:
                videoPage = 1;
                refreshLayout.setVisibility(View.VISIBLE);
                layoutNoLogin.setVisibility(View.GONE);
                lyTeenager.setVisibility(View.GONE);
                layoutFriend.setVisibility(View.GONE);
                getConcernVideo();
                break;
        }
        // Only the video panel may keep playing; every other panel stops the player.
        if (curPageType != VIEW_TYPE_LOGIN) {
            player.changePlayStatus(false);
        }
    }

    private void getRecordFriendsList(boolean loadMore) {
        // A non-load-more request always restarts from page 1.
        if (!loadMore) {
            fansPage = 1;
        }
        mPresenter.getRecordFriendList(String.valueOf(fansPage), String.valueOf(DEFAULT_PAGE_SIZE), loadMore);
    }

    @Override
    public void getRecordFriendList(List<FansBean> list, boolean loadMore) {
        // A null list changes nothing. With 7 items the load-more finishes and fansPage stays;
        // with 10 items fansPage goes up. Load-more appends, a refresh replaces the list.
        if (list != null) {
            if (list.size() < DEFAULT_PAGE_SIZE) {
                refreshFans.finishLoadMore(0, true, false);
            } else {
                fansPage++;
            }
            if (loadMore) {
                fansAdapter.addData(list);
            } else {
                fansAdapter.setList(list);
            }
            fansAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoadingAni() {
        super.hideLoadingStatusAni();
        // Ends both refresh and load-more animations of the friend list, as well as the base
        // loading state.
        refreshFans.finishRefresh();
        refreshFans.finishLoadMore(true);
    }

    private void getConcernVideo() {
        // Pending presenter tasks are cleared before the new requests are made.
        this.mPresenter.clearTask();
        this.mPresenter.getConcernVideo();
        this.mPresenter.getRecordAdVideoList();
    }

    @Override
    public boolean canLoadingData() {
        // Example: errorLevel 2 with the last error at time t blocks loading until t + 20000 ms;
        // errorLevel 0 never blocks.
        boolean toggleLoadError = lastErrorTime > 0
                && lastErrorTime + errorLevel * TEN_SECOND >= System.currentTimeMillis();
        // Only the video and friend panels may load.
        boolean canLoadFirstTime = curPageType == VIEW_TYPE_LOGIN || curPageType == VIEW_TYPE_FRIEND;
        return !dataLoading
                && curIndex >= adapter.size() - PRE_LOAD_COUNT
                && !toggleLoadError
                && canLoadFirstTime;
    }


    @Override
    public void changeLoadingStatus(boolean loading) {
        this.dataLoading = loading;
    }

    @Override
    public Map<String, Object> requestParam() {
        // A fresh map each call, so it always carries the current videoPage.
        Map<String, Object> params = new HashMap<>();
        params.put("page_number", videoPage);
        params.put("page_size", DEFAULT_PAGE_SIZE);
        params.put("uuid", this.uuid);
        return params;
    }

    @Override
    public void addErrorLevel() {
        // Each failure lengthens the back-off by another ten seconds.
        errorLevel++;
        lastErrorTime = System.currentTimeMillis();
    }

    @Override
    public void reduceErrorLevel() {
        // Success or refresh removes the back-off completely.
        errorLevel = 0;
        lastErrorTime = 0;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    public void onVideoListLoad(List<VideoBean> list) {
        // An empty page leaves videoPage unchanged, so the same page is asked for again later.
        if (!list.isEmpty()) {
            videoPage++;
        }
        int lastPosition = adapter.size();
        // A page of exactly DEFAULT_PAGE_SIZE items tells the adapter more may follow.
        adapter.addDataList(list, list.size() == DEFAULT_PAGE_SIZE);
        // The first video of an empty feed starts only when nothing is playing and the fragment is
        // visible; otherwise onPageSelected starts playback later.
        if (lastPosition == 0 && (!player.isPlaying() && show)) {
            doPlay();
        }
        if (adapter.size() > lastPosition) {
            adapter.notifyItemRangeChanged(lastPosition);
        }
        // Recorded after the items are added, and one ad credit is granted per loaded page, empty
        // or not.
        hasNoVideo = list.isEmpty();
        adLoadTimes++;

        // Stops the swipe spinner that doRefPage-triggered refreshes leave running.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void submitLikeVideoCallback(int videoIndex, boolean isDbClick, boolean isLike) {
        // Only a result with isLike true changes the item. Example: not praised with 5 points
        // becomes praised with 6; praised with 6 becomes not praised with 5.
        if (isLike) {
            VideoBean bean = adapter.getData(videoIndex);
            if (bean != null) {
                bean.setFlag_praise(!bean.isFlag_praise());
                bean.setPoint_number(bean.getPoint_number() + (bean.isFlag_praise() ? 1 : -1));
                adapter.safeNotifyItemChange(videoIndex, false);
            }
        }
    }

    @Override
    public void loadVideoCommentListCallback(List<CommentBean> list) {
        // Ignored if no comment popup has been opened yet.
        if (bottom != null) {
            bottom.getCommentList(list);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fansEventMessage(FansEvent fansEvent) {
        // Events this fragment posted itself are skipped; others reset the feed, and the friend
        // list also refreshes if it is the visible panel.
        if (!this.equals(fansEvent.getSender())) {
            doRefPage();
            if (curPageType == VIEW_TYPE_FRIEND) {
                refreshFans.autoRefresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void like(LikeEvent likeEvent) {
        // The adapter applies the like to its data, given the current position.
        adapter.handlerLikeEvent(likeEvent, curIndex);
    }

    @Override
    public void commentVideoCallback(String msg) {
        // A result that arrives after the popup closes is dropped.
        if (bottom != null && bottom.isShow()) {
            bottom.addCommentResult(msg);
        }
    }

    /**
     * 删除评论回调
     */
    @Override
    public void deleteVideoCommentCallback() {
        // Same rule as for comments: only an open popup is updated.
        if (bottom != null && bottom.isShow()) {
            bottom.deleteComment();
        }
    }

    @Override
    public void followOrUnFollowUserCallBack(String flag, int position) {
        boolean no = "0".equals(flag);
        RxToast.info(getResources().getString(no ? R.string.cancel_notice_success : R.string.notice_success));
        VideoBean data = adapter.getData(position);
        if (data != null) {
            FansEvent fansEvent = new FansEvent(data.getUser_id(), flag);
            adapter.handlerFansEvent(fansEvent, curIndex);
        }
    }

    @Override
    protected boolean needLoadingStatus() {
        return true;
    }

    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        // Opens login from the logged-out panel's button.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        RxActivityTool.skipActivity(activity, LoginActivity.class);
    }

    @Override
    protected boolean setLazyLoaded() {
        return false;
    }

    /**
     * 登录信息变化后，按当前登录状态更新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMainFragment(RefreshInfoEvent refreshInfoEvent) {
        // Shows the panel matching the stored login and user, then clears the feed. When the type
        // is unchanged, doRefPage alone triggers the reload.
        if (SharedPreferenceUtil.getLogin() && SharedPreferenceUtil.getLoginUser() != null) {
            changePageType(VIEW_TYPE_LOGIN);
        } else {
            changePageType(VIEW_TYPE_UN_LOGIN);
        }
        doRefPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoBeanLike(VideoLikeEvent event) {
        VideoBean videoBean = event.getVideoBean();
        if (videoBean != null) {
            // Acts only for a video in this feed that is not yet praised, and sends a one-entry
            // like list with isDbClick true.
            int index = adapter.dataIndexOf(videoBean);
            if (index >= 0 && !videoBean.isFlag_praise()) {
                List<String> list = Collections.singletonList(String.format("%s,0,0,%s", (videoBean.isFlag_praise() ? 2 : 1), videoBean.getId()));
                mPresenter.submitLikeVideo(list, index, true);
            }
        }
    }

    @Override
    public boolean isPlayingAdOrVideo() {
        // False until initAttentionView has created the adapter.
        return adapter != null && adapter.isPlayingVideoOrAd();
    }
}
