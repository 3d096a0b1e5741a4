/*
 * Runs the home screen's vertical video feed: a ViewPager2 of videos and ads, backed by
 * VideoViewAdapter and one shared ExoVideoPlayer, with a swipe-to-refresh layout and a small
 * advert banner. The presenter drives paging through the MvpView hooks: canLoadingData and
 * requestParam gate and shape each video request, onVideoListLoad appends the results, and the
 * error level adds a growing delay after failures. Each loaded page earns one ad-load credit,
 * which canLoadingAd spends before doLoadingAd asks the ad SDK for three draw-feed ads. Page
 * selection, onResume/onPause and EventBus events keep curIndex, the show flag and each item's
 * like and follow state in step with the adapter. Comment and share popups forward user actions to
 * the presenter, picking the PHP variant for items whose type is "2".
 */
package com.zenvivex.ynyn.module.home.video;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.AdvertisingBean;
import com.zenvivex.ynyn.bean.CommentBean;
import com.zenvivex.ynyn.bean.CommentRequestBean;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.event.AnimEvent;
import com.zenvivex.ynyn.event.AuditVideoEvent;
import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.event.LikeEvent;
import com.zenvivex.ynyn.event.MainDialogEvent;
import com.zenvivex.ynyn.event.RefreshInfoEvent;
import com.zenvivex.ynyn.event.RefreshRecordEvent;
import com.zenvivex.ynyn.event.VideoLikeEvent;
import com.zenvivex.ynyn.module.advertweb.AdvertWebActivity;
import com.zenvivex.ynyn.module.home.PlayingStatusView;
import com.zenvivex.ynyn.module.home.adapter.VideoViewAdapter;
import com.zenvivex.ynyn.module.home.adapter.VideoViewHolder;
import com.zenvivex.ynyn.module.home.author.authorInfo.AuthorInfoActivity;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.root.AbstractMvpFragment;
import com.zenvivex.ynyn.utils.ExoVideoPlayer;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.MineToast;
import com.zenvivex.ynyn.utils.PhoneUtil;
import com.zenvivex.ynyn.utils.RxHelper;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.view.LoadingStatusView;
import com.zenvivex.ynyn.view.popView.HomeCommentPopup;
import com.zenvivex.ynyn.view.popView.ShareDialog;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;
import com.vondear.rxtool.RxActivityTool;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页视频播放页面
 */
public class VideoFragment extends AbstractMvpFragment<VideoFragmentConstants.MvpView, VideoFragmentConstants.MvpPresenter>
        implements VideoFragmentConstants.MvpView, RxHelper, PlayingStatusView {

    private static final String TAG = "VideoFragment";


     /**
      * Page size for both video and comment requests; a video page that returns exactly this many
      * items is flagged to the adapter as full.
      */
     public static final int DEFAULT_PAGE_SIZE = 10;

    @BindView(R.id.vp_main)
    ViewPager2 vpMain;

    /**
     * True between onResume and onPause; playback and ad loading only start while the fragment is
     * visible.
     */
    private boolean show = false;

    /**
     * Guards loadData so the first record-list requests are sent once, on the first onResume only.
     */
    private boolean dataLoaded = false;

    /**
     * Failure counter for the backoff in canLoadingData; each level adds ten seconds of waiting
     * after lastErrorTime.
     */
    private int errorLevel = 0;

    /**
     * Adapter position of the page on screen, updated in onPageSelected and passed to most adapter
     * calls.
     */
    private int curIndex = 0;

    private VideoViewAdapter adapter;

    /**
     * Set through changeLoadingStatus so a second video request is not started while one is in
     * flight.
     */
    private boolean dataLoading = false;

    private static final long TEN_SECOND = 10000;

    /**
     * Time of the last failed load in milliseconds; zero means no backoff is in force.
     */
    private long lastErrorTime = 0;

    private ExoVideoPlayer player;

    private HomeCommentPopup bottom;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private ShareDialog shareDialog;
    /**
     * True when the last video page came back empty, which lets canLoadingAd fill the tail of the
     * feed with ads.
     */
    private boolean hasNoVideo = false;

    private TTAdNative mTTAdNative;
    private TTAdManager adManager;
    private AdSlot adSlot;

    /**
     * Ad-load credits: incremented once per loaded video page and spent one at a time by
     * canLoadingAd.
     */
    private int adLoadTimes = 0;
    /**
     * Cleared by the two ad listener callbacks in doLoadingAd, and when it stops to ask for
     * permissions, so the next load can follow once they are allowed.
     */
    private boolean isAdLoading = false;

    //信息流广告位id
    private static final String RECOMMENDED_VIDEO_AD = "YOUR_AD_CODE_ID";
    /**
     * Loading starts once the current page is within this many items of the end; with 10 items, it
     * triggers from index 4 onward.
     */
    private static final int PRE_LOAD_COUNT= 6;

    @BindView(R.id.civ_ab_image)
    CircleImageView civAbImage;

    @BindView(R.id.ly_ab_layout)
    LinearLayout lyAbLayout;
    /**
     * Banner advert from loadAdvert; passed to AdvertWebActivity when the banner or a type "2"
     * author avatar is tapped.
     */
    private AdvertisingBean.ListsBean lb;
    @BindView(R.id.tv_ab_close)
    TextView tvAbClose;

    /**
     * Counter read by useCache and raised by updateUseCache; it is atomic and reset to zero on
     * every refresh.
     */
    private AtomicInteger cacheShowNumber = new AtomicInteger(0);
    /**
     * Sent as the "uuid" request parameter: empty when logged in, otherwise the device string from
     * PhoneUtil.
     */
    private String uuid;

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected boolean needLoadingStatus() {
        return true;
    }

    /**
     * Returning false turns off lazy loading, so data loading follows the normal lifecycle through
     * onResume.
     */
    @Override
    protected boolean setLazyLoaded() {
        return false;
    }

    @Override
    public void initComponent() {
        // Builds the Dagger component from the app component and a module wrapping this view, then
        // injects this fragment.
        DaggerVideoFragmentComponent
                .builder()
                .appComponent(MyApplication.getAppComponent())
                .videoFragmentModule(new VideoFragmentModule(this))
                .build()
                .inject(this);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMainFragment(RefreshInfoEvent event) {
        // Only logins reload the feed; other info refreshes leave the loaded list alone.
        if (event.isLoginRefresh()) {
            doRefPage();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Pull-to-refresh uses the same reset as login and record events.
        refreshLayout.setOnRefreshListener(this::doRefPage);
        player = ExoVideoPlayer.init(getActivity());
        // The listener reports to the page status view, the home screen, and the current item's
        // thumbnail.
        player.setEventListener(new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                changePageStatus(1);
                // 播放状态交给首页的观看奖励进度
                EventBus.getDefault().post(new AnimEvent(isPlaying));
                adapter.hideVideoThumb(isPlaying, curIndex);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // On a playback error the thumbnail is still hidden for the current index, just as
                // when playback starts.
                adapter.hideVideoThumb(true, curIndex);
            }
        });
        adapter = new VideoViewAdapter(new VideoViewHolder.OnViewClick() {
            @Override
            public void onClick(View v, int position) {
                // Captured once per click; the popup and share callbacks below keep this bean and
                // this position, even if the list changes later.
                VideoBean videoBean = adapter.getData(position);

                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }

                switch (v.getId()) {
                    //查看作者信息
                    case R.id.video_user_headimg:
                        // Avatar taps on type "2" items open the banner advert page using lb, not
                        // the author page.
                        if ("2".equals(adapter.getData(position).getType())){
                            abAnimation(true,true);
                        }else {
                            if (SharedPreferenceUtil.getLogin()) {
                                Bundle bundle = new Bundle();
                                bundle.putString(AuthorInfoActivity.USERID, String.valueOf(videoBean.getUser_id()));
                                AuthorInfoActivity.jumpTo(activity, bundle);
                            } else {
                                RxActivityTool.skipActivity(activity, LoginActivity.class);
                            }
                        }
                        break;
                    case R.id.video_user_add_like:
                        if (SharedPreferenceUtil.getLogin()) {
                            mPresenter.followOrUnFollowUser(videoBean.getUser_id(), "1", position);
                        } else {
                            RxActivityTool.skipActivity(activity, LoginActivity.class);
                        }
                        break;
                    case R.id.video_user_comment:
                        if (SharedPreferenceUtil.getLogin()) {
                            if ("2".equals(adapter.getData(position).getType())){
                                // Requests the first page of comments before the popup is built;
                                // the reply reaches the popup through loadVideoCommentListCallback
                                // once bottom is set.
                                mPresenter.loadVideoPHPCommentList("1", DEFAULT_PAGE_SIZE+"", adapter.getData(position).getId()+"");
                            }else {
                                mPresenter.loadVideoCommentList("1", DEFAULT_PAGE_SIZE+"", adapter.getData(position).getId()+"");
                            }
                            bottom = new HomeCommentPopup(activity,adapter.getData(position));
                            bottom.setCallback(new HomeCommentPopup.Callback() {
                                @Override
                                public void onCommentNumber(long number) {
                                    // Writes the count the popup reports back into the bean, then
                                    // refreshes only that row.
                                    videoBean.setComment_number(number);
                                    adapter.safeNotifyItemChange(position, false);
                                }

                                @Override
                                public void addComment(CommentRequestBean bean) {
                                   if ("2".equals(adapter.getData(position).getType())){
                                       mPresenter.commentPHPVideo(bean);
                                   }else {
                                       mPresenter.commentVideo(bean);
                                   }
                                }

                                @Override
                                public void deleteComment(String videoId, String commentId) {
                                    if ("2".equals(adapter.getData(position).getType())){
                                        MineToast.error("广告品论不能删除哦~");
                                    }else {
                                        mPresenter.deleteVideoComment(videoId, commentId);
                                    }
                                }

                                @Override
                                public void onLoadMoreComment(int pageNo, String videoId) {
                                    mPresenter.loadVideoCommentList(String.valueOf(pageNo), String.valueOf(DEFAULT_PAGE_SIZE), videoId);
                                }
                            });
                            new XPopup.Builder(activity).moveUpToKeyboard(false)
                                    .asCustom(bottom)
                                    .show();
                        } else {
                            RxActivityTool.skipActivity(activity, LoginActivity.class);
                        }
                        break;
                    case R.id.video_share:
                        if (SharedPreferenceUtil.getLogin()) {
                            // The last argument selects dialog mode 2 for type "2" items and 1 for
                            // all others.
                            shareDialog = new ShareDialog(activity, adapter.getData(position), false,"2".equals(adapter.getData(position).getType())?2:1);
                            shareDialog.setCallback(new ShareDialog.Callback() {
                                @Override
                                public void reportInfo(String videoId, String reportReason) {
                                    mPresenter.commitReportVideo(videoId, reportReason);
                                }

                                @Override
                                public void shieldVideo(String author) {
                                    mPresenter.commitBlockingVideo(author);
                                }

                                @Override
                                public void shareVideo(String videoId) {
                                    // For video id 42 this gives "0,0,1,42", sent as a single-item
                                    // list to commitShareEvent.
                                    String format = String.format("0,0,1,%s", videoId);
                                    if ("2".equals(adapter.getData(position).getType())){
                                        mPresenter.commitPHPShareEvent(videoId);
                                    }else {
                                        mPresenter.commitShareEvent(Collections.singletonList(format));
                                    }
                                }

                                @Override
                                public void deleteVideo(String videoId) {
                                }
                            });
                        } else {
                            RxActivityTool.skipActivity(activity, LoginActivity.class);
                        }
                        break;
                    default:

                }
            }

            @Override
            public void pointOrCancel(List<String> likeEvent, int position) {
                if ("2".equals(adapter.getData(position).getType())){
                    mPresenter.submitPhPLikeVideo(likeEvent, position, false);
                }else {
                    mPresenter.submitLikeVideo(likeEvent, position, false);
                }
        }
        }, player);
        vpMain.setAdapter(adapter);
        // Each page change records the new index first, so doPlay and the later adapter calls act
        // on the page now on screen.
        vpMain.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                curIndex = position;
                doPlay();
            }
        });

    }

    /**
     * Tapping the image while the close text shows opens the advert page; otherwise it expands the
     * banner. The close text collapses it.
     */
    @OnClick({R.id.civ_ab_image,R.id.tv_ab_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_ab_image:
                if(tvAbClose.getVisibility()== View.VISIBLE) {
                    abAnimation(true, true);
                }else{
                    abAnimation(false, true);
                }
                break;
            case R.id.tv_ab_close:
                abAnimation(false, false);
                break;
        }
    }

    @Override
    public void initData() {
        // Passes slot 4 to the presenter to fetch the banner advert, whose result arrives in
        // loadAdvert.
        mPresenter.getAdvertInfo(4);
    }

    /**
     * Stops playback, shows loading status 2, empties the adapter, and clears the backoff and
     * cache counter so the next request can go out at once; dataLoaded stays set.
     */
    private void doRefPage() {
        player.changePlayStatus(false);
        changePageStatus(2);
        adapter.clearData();
        reduceErrorLevel();
        cacheShowNumber.set(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoBeanLike(VideoLikeEvent event) {
        VideoBean data = event.getVideoBean();
        if (data != null) {
            // Events for beans not in this feed are ignored.
            int position = adapter.dataIndexOf(data);
            if (position < 0) {
                return;
            }
            // Only likes are forwarded, never unlikes; inside this branch the flag is false, so
            // the first field is always 1, e.g. "1,0,0,42" for id 42.
            if (!data.isFlag_praise()) {
                List<String> likeEvent = Collections.singletonList(String.format("%s,0,0,%s", data.isFlag_praise() ? 2 : 1, data.getId()));
                mPresenter.submitLikeVideo(likeEvent, position, true);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAttentionEvent(RefreshRecordEvent event) {
        doRefPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fansEventMessage(FansEvent fansEvent) {
        // Skips events whose sender is this fragment instance; all others update follow state on
        // the adapter.
        if (!equals(fansEvent.getSender())) {
            adapter.handlerFansEvent(fansEvent, curIndex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void like(LikeEvent likeEvent) {
        adapter.handlerLikeEvent(likeEvent, curIndex);
    }

    /**
     * Pauses the player first, then posts the adapter refresh so it runs on the UI thread after
     * pending layout, using the current index and visibility.
     */
    private void doPlay() {
        player.changePlayStatus(false);
        vpMain.post(() -> adapter.safeNotifyDataSetChanged(curIndex, show));
    }

    @Override
    public void onVideoListLoad(List<VideoBean> data) {
        // Sizes are pushed to the adapter before the new items are added.
        measureWidthAndHeight();
        int oldSize = adapter.size();
        adapter.addDataList(data, data.size() == DEFAULT_PAGE_SIZE);
        // Autoplay happens only for the first batch into an empty list, and only while the
        // fragment is visible and the player is idle.
        if (oldSize == 0 && !player.isPlaying() && show) {
            doPlay();
        }
        if (adapter.size() > oldSize) {
            adapter.notifyItemRangeChanged(oldSize);
        }
        // Each page, even an empty one, adds one ad credit; an empty page also marks the feed as
        // exhausted for canLoadingAd.
        hasNoVideo = data.isEmpty();
        ++adLoadTimes;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Allows a request when none is in flight, the current page is near the end, and any backoff
     * has passed; e.g. errorLevel 2 blocks requests for 20 s after lastErrorTime. The product is
     * long, so it does not overflow.
     */
    @Override
    public boolean canLoadingData() {
        boolean canLoading = true;
        if (lastErrorTime > 0) {
            canLoading = lastErrorTime + errorLevel * TEN_SECOND < System.currentTimeMillis();
        }
        return !dataLoading
                && curIndex >= adapter.size() - PRE_LOAD_COUNT
                && canLoading;
    }

    @Override
    public Map<String, Object> requestParam() {
        // Only the uuid and page size are set; with uuid null (before loadData) the map still
        // carries the key.
        Map<String, Object> param = new HashMap<>(6);
        param.put("uuid",uuid);
        param.put("page_size", DEFAULT_PAGE_SIZE);
        return param;
    }

    @Override
    public void changeLoadingStatus(boolean status) {
        dataLoading = status;
    }

    /**
     * Each failure lengthens the next wait by ten seconds and restarts the clock from now.
     */
    @Override
    public void addErrorLevel() {
        ++errorLevel;
        lastErrorTime = System.currentTimeMillis();
    }

    @Override
    public void reduceErrorLevel() {
        lastErrorTime = 0;
        errorLevel = 0;
    }

    /**
     * Marks the view visible, resumes the current item, clears any backoff and runs the one-time
     * first load.
     */
    @Override
    public void onResume() {
        super.onResume();
        show = true;
        adapter.onResume(curIndex);
        reduceErrorLevel();
        loadData();
    }

    /**
     * The helper returns width in first and height in second, which the adapter uses to size each
     * page.
     */
    private void measureWidthAndHeight() {
        Pair<Integer, Integer> measure = measureHomeVideoWidthAndHeight(refreshLayout);
        int dpHeight = measure.second;
        int dpWidth = measure.first;
        adapter.updateWidthAndHeight(dpWidth, dpHeight);
    }

    private void loadData() {
        if (dataLoaded) {
            return;
        }
        dataLoaded = true;
        // uuid must be set before the requests below, since requestParam reads it.
        if(SharedPreferenceUtil.getLogin()){
            uuid = "";
        }else{
            uuid = PhoneUtil.getImeiString(getActivity());
        }
        mPresenter.getRecordVideoList();
        mPresenter.getRecordAdVideoList();
    }

    /**
     * Reports the pause to the analytics SDK and pauses the current item; show false also blocks
     * autoplay and ad loading.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
        show = false;
        adapter.onPause(curIndex);
    }

    /**
     * Drops the popup and dialog references and releases the shared player together with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bottom = null;
        shareDialog = null;
        if (player != null) {
                player.release();
        }
    }

    @Override
    public void hideLoadingStatusAni() {
        super.hideLoadingStatusAni();
        // Also tells the main screen to close its dialog once the loading animation ends.
        EventBus.getDefault().post(new MainDialogEvent(false));
    }

    @Override
    public void commentVideoCallback(String status) {
        // Results are only delivered to a popup that is still showing; otherwise they are dropped.
        if (bottom != null && bottom.isShow()) {
            bottom.addCommentResult(status);
        }
    }

    @Override
    public void deleteVideoCommentCallback() {
        if (bottom != null && bottom.isShow()) {
            bottom.deleteComment();
        }
    }

    @Override
    public void loadVideoCommentListCallback(List<CommentBean> commentList) {
        // Only null is checked, since the first page is requested while the popup is still being
        // built.
        if (bottom != null) {
            bottom.getCommentList(commentList);
        }
    }

    @Override
    public void followOrUnFollowUserCallBack(String status, int position) {
        // Status "0" means the follow was cancelled and picks the matching toast; the adapter then
        // applies the same status to every shown item via a FansEvent.
        boolean isCancel = "0".equals(status);
        MineToast.info(getResources().getString(isCancel ? R.string.cancel_notice_success : R.string.notice_success));
        VideoBean data = adapter.getData(position);
        if (data != null) {
            FansEvent fansEvent = new FansEvent(data.getUser_id(), status);
            adapter.handlerFansEvent(fansEvent, curIndex);
        }
    }

    @Override
    public void submitLikeVideoCallback(int position, boolean likeFlag, boolean likeResult) {
        // Failed requests change nothing; on success the flag flips and the count moves with it,
        // e.g. unliked with 5 points becomes liked with 6.
        if (likeResult) {
            VideoBean data = adapter.getData(position);
            if (data != null) {
                data.setFlag_praise(!data.isFlag_praise());
                data.setPoint_number((data.getPoint_number() + (data.isFlag_praise() ? 1 : -1)));
                adapter.safeNotifyItemChange(position, false);
            }
        }
    }

    /**
     * A stored credit is spent on every call that finds one, before the other checks; an exhausted
     * feed near its end also qualifies. Loading still needs visibility, no load in flight, and the
     * adapter asking for ads.
     */
    @Override
    public boolean canLoadingAd() {
        boolean canLoadingAd = false;
        if (adLoadTimes > 0) {
            --adLoadTimes;
            canLoadingAd = true;
        }
        if(hasNoVideo && curIndex > adapter.size()-PRE_LOAD_COUNT){
            canLoadingAd = true;
        }
        return canLoadingAd && show && !isAdLoading && adapter.needAd();
    }

    @Override
    public void doLoadingAd() {
        // The flag is set first and cleared on each early return and in both listener callbacks,
        // so one request is in flight at a time.
        isAdLoading = true;
        FragmentActivity activity = getActivity();
        if (null == adManager) {
            adManager = TTAdSdk.getAdManager();
        }
        if (activity == null || adManager == null) {
            isAdLoading = false;
            return;
        }
        if (!checkPermissions()) {
            adManager.requestPermissionIfNecessary(activity);
            isAdLoading = false;
            return;
        }
        UserBean loginUser = SharedPreferenceUtil.getLoginUser();
        // Anonymous users get a fresh random id on each call, but it only matters the first time,
        // while adSlot is still null.
        String userId = loginUser != null ? loginUser.getId() : UUID.randomUUID().toString();
        Pair<Integer, Integer> measure = measureHomeVideoWidthAndHeight(refreshLayout);

        // The slot is built once with the first measured size and reused for later loads, asking
        // for three ads per request.
        if (null == adSlot) {
            adSlot = new AdSlot.Builder()
                    .setIsAutoPlay(true)
                    .setCodeId(RECOMMENDED_VIDEO_AD)
                    .setUserID(userId)
                    .setSupportDeepLink(true)
                    .setExpressViewAcceptedSize(measure.first, measure.second)
                    .setAdCount(3)
                    .build();
        }
        if (null == mTTAdNative) {
            mTTAdNative = adManager.createAdNative(activity);
        }
        mTTAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                isAdLoading = false;
                changePageStatus(1);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                isAdLoading = false;
                // New ads are handed to the adapter with the current index so it can place them
                // relative to the page on screen.
                adapter.addAdData(list, curIndex);
                changePageStatus(1);
            }
        });
    }


    @Override
    public void loadAdvert(AdvertisingBean.ListsBean lb) {
        this.lb = lb;
        if(null == lb){
            lyAbLayout.setVisibility(View.GONE);
            return;
        }
        lyAbLayout.setVisibility(View.VISIBLE);
        GlideUtil.addImage(getActivity(),lb.getCover(), civAbImage,R.mipmap.user_default);
    }

    @Override
    public void commitBlockingVideoCallback(AuditVideoEvent event) {
        // Code "1" counts as success; any other code shows the failure toast.
        if("1".equals(event.getCode())){
            MineToast.info("视频已屏蔽");
        }else{
            MineToast.info("视频屏蔽失败");
        }
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    /**
     * Exposes the shared counter to the presenter; updateUseCache adds to it atomically.
     */
    @Override
    public int useCache() {
        return cacheShowNumber.get();
    }

    @Override
    public void updateUseCache(int add) {
        cacheShowNumber.addAndGet(add);
    }

    @Override
    public LoadingStatusView[] getDialogViews() {
        return new LoadingStatusView[0];
    }

    /**
     * web opens the advert page with lb and returns; otherwise code true expands the image to 48
     * dp and shows the close text, false shrinks it to 37 dp and hides it.
     */
    private void abAnimation(boolean web, boolean code){
        if(web) {
            Intent intent = new Intent(getActivity(), AdvertWebActivity.class);
            intent.putExtra("typePage", "mainBottom");
            intent.putExtra("lb",lb);
            startActivity(intent);
            return;
        }
        tvAbClose.setVisibility((code? View.VISIBLE:View.GONE));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) civAbImage.getLayoutParams();
        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, code?48:37, getResources().getDisplayMetrics());
        layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, code?48:37, getResources().getDisplayMetrics());
        civAbImage.setLayoutParams(layoutParams);
    }

    @Override
    public boolean isPlayingAdOrVideo() {
        // adapter is null until initView runs, so callers before then get false.
        return adapter != null && adapter.isPlayingVideoOrAd();
    }

}
