/*
 * Shows the hot-video screen: a banner, a 3-column video grid inside a collapsing app bar, and
 * entry points for recording, the user's own entries and the event details. The ActiveState comes
 * in as a sticky EventBus event; the fragment gives it to the presenter, loads the banner, and
 * builds the Topic list it sends to the recorder. Dagger injects the presenter in initComponent.
 * initView and initData then let the presenter set up the view and start the first refresh. Follow
 * and like events from elsewhere are forwarded to the presenter so the grid items stay in step.
 */
package com.zenvivex.ynyn.module.hot.HotVideo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.adapter.HotVideoAdapter;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.ActiveState;
import com.zenvivex.ynyn.bean.Topic;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.event.LikeEvent;
import com.zenvivex.ynyn.module.hot.HotBannerDetails.HotBannerDetailsActivity;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.player.PlayerActivity;
import com.zenvivex.ynyn.root.AbstractMvpFragment;
import com.zenvivex.ynyn.shortvideo.VideoRecordActivity;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.widget.RealAuthDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.RxActivityTool;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotVideoFragment extends AbstractMvpFragment<HotVideoFragmentConstants.HotVideoFragmentView, HotVideoFragmentConstants.HotVideoFragmentPresenter>
        implements HotVideoFragmentConstants.HotVideoFragmentView {
    @BindView(R.id.line)
    View line;
    @BindView(R.id.civ_hot_MiImage)
    CircleImageView civHotMiImage;
    @BindView(R.id.tv_hot_MiWorks)
    TextView tvHotMiWorks;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_hot_banner)
    ImageView ivHotBanner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.sv_team)
    NestedScrollView svTeam;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Cached in initView and cleared in onDestroyView. Click handlers use it for navigation.
     */
    private Activity activity;
    /**
     * Receives one Topic the first time getActiveState runs; it is sent to the recorder as the
     * "topic" extra.
     */
    private List<Topic> topics = new ArrayList<>();

    /**
     * Being sticky, this handler receives an ActiveState even if it was posted before the fragment
     * registered. Removing it stops later subscribers from getting it again. If the presenter
     * already has a state, the new event is ignored, so banner and topics are set only once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getActiveState(ActiveState event) {
        EventBus.getDefault().removeStickyEvent(ActiveState.class);
        if (mPresenter.getActiveState() != null) return;
        mPresenter.setActiveState(event);
        setIvHotBanner();

        Topic topic=new Topic();
        // Copies the conversation fields into a Topic, turning the id into a String; the
        // conversation must be non-null.
        topic.setContent(event.getConversation().getContent());
        topic.setConversation_id(event.getConversation().getConversation_id()+"");
        topic.setConversation_name(event.getConversation().getConversation_name());
        topic.setTitle(event.getConversation().getTitle());
        topics.add(topic);
    }

    //设置轮播图数据
    private void setIvHotBanner() {
        // The banner loads only when the state, conversation and image string are all present.
        // Otherwise the view keeps its current image.
        if (mPresenter.getActiveState()!=null&&mPresenter.getActiveState().getConversation()!=null&&mPresenter.getActiveState().getConversation().getImages()!=null){
            String images = mPresenter.getActiveState().getConversation().getImages();
            GlideUtil.addImage(getActivity(),images,ivHotBanner, R.mipmap.jynhapp_banner);
        }
    }
    @Override
    protected void initComponent() {
        // Must run before mPresenter is used: inject is what assigns it, using a module that wraps
        // this fragment as the view.
        DaggerHotVideoFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .hotVideoFragmentModule(new HotVideoFragmentModule(this))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_video;
    }

    @Override
    protected boolean needEventBus() {
        // Opts the fragment into the base class's EventBus handling, which the @Subscribe methods
        // here rely on.
        return true;
    }

    @Override
    public void initView() {
        back.setVisibility(View.GONE);
        title.setText("就耀你红");
        activity = getActivity();
        mPresenter.initView();


    }

    @Override
    public void initData() {
        // Starts the refresh layout's refresh from code; the data itself loads through whatever
        // refresh listener is registered on the layout.
        refresh.autoRefresh();
     }

    @OnClick({R.id.rv_toobar, R.id.tv_hot_MiWorks,  R.id.iv_hot_banner,R.id.img_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // mHits holds the last two tap times. Each tap shifts them left and records now, and
            // two taps within 500 ms scroll to top. For example, taps at 700 and 1000 give 700 >=
            // 500, so it scrolls; taps at 400 and 1000 do not.
            case R.id.rv_toobar:
                //双击就耀你红toolbar回到顶部
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                if (mHits[0] >= (SystemClock.uptimeMillis() - 500)) {
                    scrollToTop();
                }
                break;
            case R.id.img_join://跳转视频录制页面
                // Same three-way gate as the presenter's recorder entry, but it shows the
                // real-name dialog directly and sends this fragment's topics.
                if (SharedPreferenceUtil.getLogin()){
                    if (1!=SharedPreferenceUtil.getLoginUser().getAuth_type()&&2!=SharedPreferenceUtil.getLoginUser().getAuth_type()){
                        RealAuthDialog.getInstance(activity).show();
                    }else {
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("topic", (Serializable)topics);
                        RxActivityTool.skipActivity(activity, VideoRecordActivity.class,bundle);
                    }
                }else {
                    RxActivityTool.skipActivity(activity, LoginActivity.class);
                }
                break;

            case R.id.tv_hot_MiWorks://我的参赛作品
                // Only logged-in users can open their own entries; others go to login.
                if (SharedPreferenceUtil.getLogin()){
                    mPresenter.strHotMiJoinVideoAty();
                }else {
                    RxActivityTool.skipActivity(activity, LoginActivity.class);
                }
                break;
            case R.id.iv_hot_banner://跳转到活动详情
                RxActivityTool.skipActivity(activity,HotBannerDetailsActivity.class);
                break;

        }
    }

    /**
     * 记录最近两次点击时间的数组
     */
    private long[] mHits = new long[2];
    // 展开顶部栏，回到顶部
    public void scrollToTop() {
        // Resetting the behaviour's offset to 0 fully expands the app bar. Layouts without an
        // AppBarLayout.Behavior are left alone.
        final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
    }
    @Override
    public void setAdapter(HotVideoAdapter mAdapter) {
        // The grid has 3 columns and nested scrolling turned off. The cast below requires the
        // default item animator, and turning off change animations makes item updates redraw in
        // place without a cross-fade.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public Context getContext() {
        // Only delegates to the fragment's own getContext, which makes the fragment fit the view
        // interface.
        return super.getContext();
    }

    @Override
    public SmartRefreshLayout getRefresh() {
        return this.refresh;
    }

    @Override
    public void setImageVisibility(int visibility) {
        imgEmpty.setVisibility(visibility);
    }

    @Override
    public void setMiImage(UserBean user) {
        String userAvatar = user.getUserAvatar();
        // user_default is the placeholder image used for the avatar.
        GlideUtil.addImage(getActivity(),userAvatar,civHotMiImage, R.mipmap.user_default);
    }

    @Override
    public void strPlayerAty(View view, List<VideoBean> list, int itemPosition) {
        // The page size is measured so the thumbnail URL and the player both use the same width
        // and height.
        Pair<Integer, Integer> pair = measurePageWidthAndHeight(getActivity());
        String url = list.get(itemPosition).getSrc_mp4_address_thumb(pair.first, pair.second);
        PlayerActivity.jumpTo(getActivity(),SharedPreferenceUtil.getLoginUser(),list, itemPosition, view, url, pair.first, pair.second, PlayerActivity.TYPE_HOTVIDEO);
    }



    @Subscribe(threadMode = ThreadMode.MAIN   )
    public void onAddConcern(FansEvent fansEvent) {
        // A null event is ignored; like below forwards its event unchecked.
        if (fansEvent!=null){
            mPresenter.setListFocusFlagData(fansEvent);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN )
    public void like(LikeEvent like) {
        mPresenter.setListFlagPraiseData(like);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view. Click handlers that use activity only run while the view exists.
        this.activity = null;
    }
}
