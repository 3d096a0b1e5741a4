/*
 * Shows a three-column grid of VideoBean items for an ActiveState taken from the launching intent,
 * and forwards the screen's actions to a HotMiJoinVideoPresenter. initComponent builds the
 * screen's component and injects the presenter. initView sets the title, turns off pull-to-refresh
 * and passes the ActiveState to the presenter, and initData asks the presenter to load videos. The
 * presenter then calls back through the view methods here to install the adapter, set the hint
 * text, show or hide the join panel and open the player. Like and follow events from EventBus are
 * passed to the presenter so it can update its list flags.
 */
package com.zenvivex.ynyn.module.hot.HotMiJoinVideo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.adapter.HotVideoAdapter;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.ActiveState;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.event.LikeEvent;
import com.zenvivex.ynyn.listener.OnItemListener;
import com.zenvivex.ynyn.module.player.PlayerActivity;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.widget.RealAuthDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotMiJoinVideoActivity extends AbstractMvpActivity<HotMiJoinVideoConstants.HotMiJoinVideoView,HotMiJoinVideoConstants.HotMiJoinVideoPresenter>
        implements HotMiJoinVideoConstants.HotMiJoinVideoView,OnItemListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_hot_miVideo)
    RecyclerView rvHotMiVideo;
    @BindView(R.id.tv_hot_join_ti)
    TextView tvHotJoinTi;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.cl_hot_join)
    ConstraintLayout clHotJoin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // HotMiJoinVideoActivity_ViewBinding. The fields are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_join_video;
    }

    @Override
    public void initComponent() {
        // Both the AppComponent and a module wrapping this activity as the view are required;
        // build throws if either is left out.
        DaggerHotMiJoinVideoComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .hotMiJoinVideoModule(new HotMiJoinVideoModule(this))
                .build().inject(this);
    }

    @Override
    public void initView() {
        title.setText("我的参赛作品");
        // Pull-to-refresh is turned off, but the layout is still handed to the presenter through
        // getRefresh.
        refresh.setEnableRefresh(false);
        // The ActiveState comes from the intent extra keyed "activeState". If that extra is
        // missing, the presenter receives null.
        mPresenter.initView((ActiveState) getIntent().getSerializableExtra("activeState"));
    }

    @Override
    public void initData() {
        mPresenter.refreshVideoData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.back, R.id.tv_hot_join_event})
    public void onViewClicked(View view) {
        // Back closes the screen. The event button leaves the next step to the presenter through
        // strVideoRecordAty.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_hot_join_event:
                mPresenter.strVideoRecordAty();
                break;
        }

    }

    @Override
    public Context getContext() {
        // Returns the application context, not this activity. Callers that need an activity use
        // getActivity instead.
        return getApplicationContext();
    }

    @Override
    public void onItemClickListener(View view, int position) {

    }

    @Override
    public void showRealAuth() {
        // Passes this activity, not the application context, to RealAuthDialog.
        RealAuthDialog.getInstance(HotMiJoinVideoActivity.this).show();
    }

    @Override
    public void setAdapter(HotVideoAdapter hotAdapter, List<VideoBean> videoBeans) {
        // Each call installs a new three-column grid manager along with the adapter. Item clicks
        // from the adapter are routed to onItemClickListener here.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplication(), 3);
        rvHotMiVideo.setLayoutManager(layoutManager);
        rvHotMiVideo.setAdapter(hotAdapter);
        ((DefaultItemAnimator) HotMiJoinVideoActivity.this.rvHotMiVideo.getItemAnimator()).setSupportsChangeAnimations(false);
        hotAdapter.setOnItemListener(this);
    }

    @Override
    public SmartRefreshLayout getRefresh() {
        return refresh;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    public void setTvHotJoinTi(String string) {
        tvHotJoinTi.setText(string);
    }

    @Override
    public void setVisibility(int visibility) {
        clHotJoin.setVisibility(visibility);
    }

    @Override
    public void strPlayerAty(View view, List<VideoBean> videoBeans, int position) {
        // The measured pair is used both to pick the thumbnail and as the last size arguments to
        // PlayerActivity.jumpTo, so the thumbnail and the player get the same dimensions. position
        // must be a valid index into videoBeans.
        Pair<Integer, Integer> pair = measurePageWidthAndHeight(getActivity());
        String thumbImage = videoBeans.get(position).getSrc_mp4_address_thumb(pair.first, pair.second);
        PlayerActivity.jumpTo(getActivity(), SharedPreferenceUtil.getLoginUser(), videoBeans, position, view, thumbImage, pair.first, pair.second, PlayerActivity.TYPE_MYVIDEO);

    }

    /**
     * Runs on the main thread. A null event is ignored; any other event goes to
     * setListFocusFlagData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddConcern(FansEvent event) {
        if (event != null) {
            mPresenter.setListFocusFlagData(event);
        }
    }

    /**
     * Runs on the main thread and passes the LikeEvent straight to setListFlagPraiseData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void like(LikeEvent event) {
        mPresenter.setListFlagPraiseData(event);
    }
    /**
     * Returns this activity itself, for callers such as strPlayerAty that need an activity rather
     * than the application context.
     */
    @Override
    public Activity getActivity() {
        return HotMiJoinVideoActivity.this;
    }

}
