/*
 * Shows a full-screen vertical video pager opened from a list of videos. jumpTo() preloads the
 * cover image, posts one preload event per video, and passes the type, start position, list and a
 * user through the intent Bundle. initView() reads these back in initPageData() before initVp()
 * builds the ExoVideoPlayer, the VideoViewAdapter and the page listener. Page changes update
 * curIndex and ask the adapter to refresh that item, while onResume and onPause forward visibility
 * to the adapter. Clicks on share, comment, follow and avatar send signed-out users to login;
 * otherwise they go to the injected presenter, whose results return through the MvpView callbacks
 * below.
 */
package com.zenvivex.ynyn.module.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.CommentBean;
import com.zenvivex.ynyn.bean.CommentRequestBean;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.event.AuditVideoEvent;
import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.event.LikeEvent;
import com.zenvivex.ynyn.event.PreLoadVideoEvent;
import com.zenvivex.ynyn.event.VideoLikeEvent;
import com.zenvivex.ynyn.module.home.adapter.VideoViewAdapter;
import com.zenvivex.ynyn.module.home.adapter.VideoViewHolder;
import com.zenvivex.ynyn.module.home.author.authorInfo.AuthorInfoActivity;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.player.PlayerActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.player.PlayerActivityConstants.MvpView;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.ExoVideoPlayer;
import com.zenvivex.ynyn.utils.MineToast;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.view.popView.HomeCommentPopup;
import com.zenvivex.ynyn.view.popView.ShareDialog;
import com.lxj.xpopup.XPopup;
import com.vondear.rxtool.RxActivityTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 兼容Activity过渡动画
 */
public class PlayerActivity extends AbstractMvpActivity<MvpView, MvpPresenter> implements MvpView {


    /**
     * Values for the type extra; in this class holderType is compared only against TYPE_MYVIDEO,
     * and the value is also handed to the adapter.
     */
    public static final int TYPE_MYVIDEO = 1;      // 我的视频类型
    public static final int TYPE_AUTHORVIDEO = 2;  // 作者视频类型
    public static final int TYPE_LIKEVIDEO = 3;    // 喜欢视频类型
    public static final int TYPE_HOTVIDEO = 4;  // 热门视频类型

    @BindView(R.id.fl_container)
    FrameLayout frameLayout;
    @BindView(R.id.vp_main)
    ViewPager2 vpMain;//主视图


    @BindView(R.id.layout_back)
    View layoutBack;

    private static final String VIDEO_ANI_KEY = "video";

    /**
     * Bundle keys shared by jumpTo() and initPageData(); a mismatch on one side silently yields
     * the defaults on the other (type 0, position 0, empty list, null user).
     */
    private static final String TYPE_KEY = "type", POSITION_KEY = "position", VIDEO_LIST_KEY = "videoList", USER_BEAN_KEY = "userBean";
    /**
     * Page size for later comment pages requested via onLoadMoreComment; the first request in the
     * comment click passes the literal "10".
     */
    private static final int DEFAULT_PAGE_SIZE = 10;

    /**
     * Index of the page on screen; it starts as the intent position and is then updated by
     * onPageSelected.
     */
    private int curIndex;
    /**
     * True between onResume and onPause; doPlay() hands it to the adapter together with curIndex.
     */
    private boolean show = false;
    private VideoViewAdapter adapter;
    private ArrayList<VideoBean> list;
    /**
     * Holds the most recently opened comment popup; the presenter callbacks below write into
     * whichever popup this field holds.
     */
    private HomeCommentPopup bottom;//底部评论列表

    private ExoVideoPlayer player;
    private ShareDialog shareDialog;
    private UserBean userBean;
    /**
     * TYPE_MYVIDEO enables the owner options in the share dialog.
     */
    private int holderType = 0;

    public @interface PageType {

    }

    /**
     * 页面跳转
     *
     * @param activity  上下文
     * @param user      用户信息
     * @param videoList 视频列表
     * @param position  当前视频位置
     * @param view      共享view
     * @param url       预览图
     */
    public static void jumpTo(Activity activity, UserBean user, List<VideoBean> videoList, int position, View view, String url, int w, int h, int type) {
        // Warms Glide's cache at the caller's size so the cover is ready when the player opens;
        // RESOURCE keeps the decoded, transformed image on disk.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(activity).load(url).apply(options).preload(w, h);

        Intent intent = new Intent(activity, PlayerActivity.class);
        Bundle b = new Bundle();
        b.putInt(TYPE_KEY, type);
        b.putInt(POSITION_KEY, position);
        // Copied into an ArrayList because putSerializable needs a Serializable value, and the
        // caller's List may be of any type.
        ArrayList<VideoBean> arrayList = new ArrayList<>(videoList);
        b.putSerializable(VIDEO_LIST_KEY, arrayList);
        b.putSerializable(USER_BEAN_KEY, user);

        for (VideoBean videoBean : arrayList) {
            // Posts one PreLoadVideoEvent per video, so a list of n videos posts n events before
            // the activity starts.
            EventBus.getDefault().post(new PreLoadVideoEvent(videoBean.convertVideoUrl()));
        }
        intent.putExtras(b);
        // Tags the shared view with the same name that initPageData() gives the pager, while the
        // start options below use a fade animation.
        ViewCompat.setTransitionName(view, VIDEO_ANI_KEY);
        ActivityCompat.startActivity(activity, intent, ActivityOptionsCompat.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
    }


    @Override
    public void initComponent() {
        DaggerPlayerActivityComponent.builder().appComponent(MyApplication.getAppComponent()).playerActivityModule(new PlayerActivityModule(PlayerActivity.this)).build().inject(PlayerActivity.this);

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        player.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        show = true;
        // Resumes the item at curIndex, then passes the width and height measured from frameLayout
        // to the adapter.
        adapter.onResume(curIndex);
        Pair<Integer, Integer> pair = measureHomeVideoWidthAndHeight(frameLayout);
        adapter.updateWidthAndHeight(pair.first, pair.second);
    }

    @Override
    protected void onPause() {
        super.onPause();
        show = false;
        adapter.onPause(curIndex);
    }


    @Override
    protected void initListener() {
        super.initListener();
        // The back view and the system back key both go through customFinish(), so playback is
        // paused either way.
        layoutBack.setOnClickListener((view) -> customFinish());

    }

    @Override
    public void initView() {
        super.initView();
        // initPageData() must run first, because initVp() hands userBean, holderType and list to
        // the adapter and scrolls to curIndex.
        initPageData();
        initVp();
    }

    public void customFinish() {
        // Pauses playback and asks the adapter to hide the views other than curIndex before the
        // exit transition.
        player.changePlayStatus(false);
        adapter.hideOtherView(curIndex);
        // finishAfterTransition() exists from API 21 on; older devices just finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    private void initVp() {
        player = ExoVideoPlayer.init(this);

        adapter = new VideoViewAdapter(new VideoViewHolder.OnViewClick() {
            @Override
            public void onClick(View v, int position) {

                // data is captured for the callbacks below, so a comment count is written to the
                // clicked video even if the user pages away.
                VideoBean data = adapter.getData(position);
                switch (v.getId()) {
                    case R.id.video_share:   //点击右侧分享
                        //首先判断登陆
                        if (SharedPreferenceUtil.getLogin()) {
                            UserBean loginUser = SharedPreferenceUtil.getLoginUser();
                            boolean selfFlag = false;
                            // Owner options are enabled only when the screen was opened as
                            // TYPE_MYVIDEO and the passed user matches the logged-in user.
                            if (holderType == TYPE_MYVIDEO && userBean.sameUser(loginUser)) {
                                selfFlag = true;
                            }
                            shareDialog = new ShareDialog(PlayerActivity.this, adapter.getData(position), selfFlag, 1);
                            shareDialog.setCallback(new ShareDialog.Callback() {
                                @Override
                                public void deleteVideo(String itemCode) {
                                    // Deletion runs only after confirmation; the result arrives in
                                    // deleteVideoCallBack().
                                    new AlertDialog.Builder(PlayerActivity.this).setMessage("确定删除此视频吗？").setIcon(R.mipmap.ic_launcher).setPositiveButton("确定", (dialog, which) -> mPresenter.deleteVideo(itemCode)).setNegativeButton("取消", (dialog, which) -> {
                                    }).show();
                                }

                                @Override
                                public void reportInfo(String itemCode, String reason) {
                                    mPresenter.commitReportVideo(itemCode, reason);
                                }

                                @Override
                                public void shieldVideo(String itemCode) {
                                    mPresenter.commitBlockingVideo(itemCode);
                                }

                                @Override
                                public void shareVideo(String itemCode) {
                                    //分享操作
                                    String shareInfo = String.format("%s,%s,%s,%s", 0, 0, 1, itemCode);
                                    // The share record is a comma-joined string; for item code X
                                    // it reads "0,0,1,X".
                                    mPresenter.commitShareEvent(Collections.singletonList(shareInfo));
                                }
                            });

                        } else {
                            //跳转至登陆界面
                            RxActivityTool.skipActivity(PlayerActivity.this, LoginActivity.class);
                        }
                        break;
                    case R.id.video_user_comment:
                        //判断登陆
                        if (SharedPreferenceUtil.getLogin()) {

                            // Requests comment page 1; the reply goes to
                            // loadVideoCommentListCallback(), which forwards it to the popup held
                            // in bottom.
                            mPresenter.loadVideoCommentList("1", "10", String.valueOf(adapter.getData(position).getId()));//加载评论数据
                            bottom = new HomeCommentPopup(PlayerActivity.this, adapter.getData(position));
                            bottom.setCallback(new HomeCommentPopup.Callback() {
                                @Override
                                public void onCommentNumber(long count) {
                                    // Stores the new count on the clicked video and redraws only
                                    // that row.
                                    data.setComment_number(count);
                                    adapter.safeNotifyItemChange(position, false);
                                }

                                @Override
                                public void addComment(CommentRequestBean commentBean) {
                                    mPresenter.commentVideo(commentBean);
                                }

                                @Override
                                public void deleteComment(String videoId, String itemCode) {
                                    mPresenter.deleteVideoComment(videoId, itemCode);
                                }

                                @Override
                                public void onLoadMoreComment(int num, String videoId) {
                                    mPresenter.loadVideoCommentList(String.valueOf(num), String.valueOf(DEFAULT_PAGE_SIZE), videoId);
                                }
                            });
                            // moveUpToKeyboard(false) keeps the popup from shifting up when the
                            // keyboard opens.
                            new XPopup.Builder(PlayerActivity.this).moveUpToKeyboard(false).asCustom(bottom).show();

                        } else {
                            //跳转至登陆界面
                            RxActivityTool.skipActivity(PlayerActivity.this, LoginActivity.class);
                        }
                        break;
                    case R.id.video_user_add_like://点击关注用户
                        //是否登陆
                        if (SharedPreferenceUtil.getLogin()) {
                                // The position travels to followOrUnFollowUserCallBack, which uses
                                // it to find the video's author.
                                mPresenter.followOrUnFollowUser(data.getUser_id(), "1", position);//关注、取关操作
                        } else {
                            RxActivityTool.skipActivity(PlayerActivity.this, LoginActivity.class);//用户登陆
                        }
                        break;

                    case R.id.video_user_headimg://点击头像跳转至用户个人信息
                        //判断是否登陆 已经登陆 判断该视频用户ID是否为 登陆用户
                        if (SharedPreferenceUtil.getLogin()) {
                            VideoBean videoBean = list.get(position);
                    /*
                    判断是否为自己视频
                     */
                            if (SharedPreferenceUtil.getLoginUser().getId().equals(String.valueOf(videoBean.getUser_id()))) {
                                finish();
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString(AuthorInfoActivity.USERID, String.valueOf(data.getUser_id()));
                                AuthorInfoActivity.jumpTo(PlayerActivity.this, bundle);

                            }
                        } else {
                            RxActivityTool.skipActivity(PlayerActivity.this, LoginActivity.class);//用户登陆
                        }
                }
            }


            @Override
            public void pointOrCancel(List<String> likeVideos, int currentPosition) {
                //  点赞或取消
                mPresenter.submitLikeVideo(likeVideos, currentPosition, false);

            }
        }, player, userBean, holderType);

        vpMain.setAdapter(adapter);
        adapter.addDataList(list, false);
        vpMain.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                // curIndex is set before doPlay(), whose posted runnable reads it.
                PlayerActivity.this.curIndex = position;
                doPlay();
            }
        });
        // Jumps without animation to the position taken from the intent.
        vpMain.setCurrentItem(curIndex, false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoBeanLike(VideoLikeEvent event) {
        VideoBean videoBean = event.getVideoBean();
        if (videoBean != null) {
            int index = adapter.dataIndexOf(videoBean);
            if (index >= 0) {
                if (!videoBean.isFlag_praise()) {
                    int likeFlag = videoBean.isFlag_praise() ? 2 : 1;
                long videoId = videoBean.getId();
                String likeString = String.format("%s,0,0,%s", likeFlag, videoId);
                List<String> likes = Collections.singletonList(likeString);
                MvpPresenter mPresenter = this.mPresenter;
                    mPresenter.submitLikeVideo(likes, index, true);
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        customFinish();
    }

    private void doPlay() {
        player.changePlayStatus(false);
        // Posting to the pager's message queue defers the refresh until after the current frame;
        // show tells the adapter whether the screen is in the foreground.
        vpMain.post(() -> adapter.safeNotifyDataSetChanged(PlayerActivity.this.curIndex, show));
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    private void initPageData() {
        ViewCompat.setTransitionName(vpMain, VIDEO_ANI_KEY);
        Bundle b = getIntent().getExtras();
        // Without extras there is nothing to show, so the activity closes.
        if (b == null) {
            finish();
            return;
        }
        holderType = b.getInt(TYPE_KEY, 0);

        curIndex = b.getInt(POSITION_KEY, 0);
        // Unchecked cast of the list written by jumpTo(); a missing list becomes empty rather than
        // null.
        list = (ArrayList<VideoBean>) b.getSerializable(VIDEO_LIST_KEY);

        if (list == null) {
            list = new ArrayList<>();
        }
        userBean = (UserBean) b.getSerializable(USER_BEAN_KEY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player;
    }


    @Override
    public void loadVideoCommentListCallback(List<CommentBean> commentlist) {
        if (bottom != null) {
            bottom.getCommentList(commentlist);
        }

    }

    @Override
    public void followOrUnFollowUserCallBack(String flag, int position) {
        // Flag "0" means the user was unfollowed; any other value shows the follow-success text.
        boolean showNoticeCancel = "0".equals(flag);
        /*
        同步更新关注信息
         */
        //更新本地数据
        MineToast.info(getResources().getString(showNoticeCancel ? R.string.cancel_notice_success : R.string.notice_success));
        VideoBean videoBean = adapter.getData(position);
        if (videoBean != null) {
            // Takes the author from the item at the callback's position, but passes curIndex to
            // the adapter.
            FansEvent fe = new FansEvent(videoBean.getUser_id(), flag);
            adapter.handlerFansEvent(fe, curIndex);
        }
    }

    @Override
    public void deleteVideoCallBack(String itemCode) {
        MineToast.info("删除视频成功");
        int currentPosition = curIndex;
        VideoBean currentData = adapter.getData(currentPosition);
        // With one item or none left, removing would leave the pager empty, so the activity closes
        // instead.
        if (adapter.size() <= 1) {
            finish();
        } else {
            // Fast path for the page on screen; otherwise the list is scanned and only the first
            // matching item is removed.
            if (itemCode.equals(String.valueOf(currentData.getId()))) {
                adapter.remove(currentPosition);
                adapter.notifyItemRemoved(currentPosition);

            } else {
                for (int i = 0; i < adapter.size(); i++) {
                    VideoBean item = adapter.getData(i);
                    if (item != null && itemCode.equals(String.valueOf(item.getId()))) {
                        adapter.remove(i);
                        adapter.notifyItemRemoved(i);
                        break;
                    }
                }
            }
        }

    }

    @Override
    public void commentVideoCallback(String result) {
        // Results are dropped when the popup has been dismissed.
        if (bottom != null && bottom.isShow()) {
            bottom.addCommentResult(result);
        }
    }


    @Override
    public void deleteVideoCommentCallback() {
        if (bottom != null && bottom.isShow()) {
            bottom.deleteComment();
        }
    }

    @Override
    public void submitLikeVideoCallback(int position, boolean result, boolean onlyUpdate) {
        // In this class only onVideoBeanLike passes true; likes from the item view skip this
        // block.
        if (onlyUpdate) {
            VideoBean videoBean = adapter.getData(position);
            if (videoBean != null) {
                videoBean.setFlag_praise(!videoBean.isFlag_praise());

                // The count follows the new flag: with 5 likes, liking gives 6 and unliking gives
                // 4.
                videoBean.setPoint_number(videoBean.getPoint_number() + (videoBean.isFlag_praise() ? 1 : -1));
                adapter.safeNotifyItemChange(position, false);//刷新Item
                LikeEvent likeEvent = new LikeEvent(videoBean.getId(),videoBean.isFlag_praise(),videoBean.getPoint_number());
                // Broadcasts the id, flag and count so other screens can update the same video.
                EventBus.getDefault().post(likeEvent);//更新首页点赞信息

            }
        }
    }

    @Override
    public void commitBlockingVideoCallback(AuditVideoEvent baseStringEvent) {
        // Only code "1" counts as success.
        if (baseStringEvent.getCode().equals("1")) {
            MineToast.info("视频已屏蔽");
        } else {
            MineToast.info("视频屏蔽失败");
        }
    }
}
