/*
 * Runs the app's main screen: a bottom tab bar whose tabs swap fragments in one container
 * (R.id.layout) through switchFragment. Each fragment is created on its first use and then kept,
 * while tempFragment tracks which one is visible. The Dagger-injected presenter loads the activity
 * state in initData, and onDataLoad uses it to decide whether the hot-video tab or the shop tab is
 * shown. Each onResume compares the cached sign-in record with today's date and the logged-in
 * user, asks the presenter for sign state and reward messages, and replays the click for the
 * selected tab. The sign-in flow chains SignDialog, signDialogDismiss, SingShareActivity,
 * onActivityResult, the share dialog, a reward ad, getSignAd and finally onSignAd.
 */
package com.zenvivex.ynyn.module.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.Constants;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.ActiveState;
import com.zenvivex.ynyn.bean.CacheSign;
import com.zenvivex.ynyn.bean.SignBean;
import com.zenvivex.ynyn.bean.StatusBean;
import com.zenvivex.ynyn.event.MallPageHideEvent;
import com.zenvivex.ynyn.event.MessageEvent;
import com.zenvivex.ynyn.event.PlayEvent;
import com.zenvivex.ynyn.event.RefreshHomeEvent;
import com.zenvivex.ynyn.event.RefreshRecordEvent;
import com.zenvivex.ynyn.event.RewardMegEvent;
import com.zenvivex.ynyn.event.VideoRefreshEvent;
import com.zenvivex.ynyn.module.home.homeMain.HomeMainFragment;
import com.zenvivex.ynyn.module.hot.HotVideo.HotVideoFragment;
import com.zenvivex.ynyn.module.hot.finish.ActiveFinishFragment;
import com.zenvivex.ynyn.module.live.LiveFragment;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.message.messHome.MessageFragment;
import com.zenvivex.ynyn.module.shop.ShoppingFragment;
import com.zenvivex.ynyn.module.user.singShare.SingShareActivity;
import com.zenvivex.ynyn.module.user.userMain.UserMainFragment;
import com.zenvivex.ynyn.module.user.young.TeenagersActivity;
import com.zenvivex.ynyn.module.webview.WebViewActivity;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.shortvideo.VideoRecordActivity;
import com.zenvivex.ynyn.utils.MineToast;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.view.ad.RewardVideoAdLoadHandler;
import com.zenvivex.ynyn.view.popView.VideoLengthHintPopupWindow;
import com.zenvivex.ynyn.widget.InviteDialog;
import com.zenvivex.ynyn.widget.PrizeDialog;
import com.zenvivex.ynyn.widget.RealAuthDialog;
import com.zenvivex.ynyn.widget.SignDialog;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogSure;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainBottomActivity extends AbstractMvpActivity<MainBottomActivityConstants.MvpView, MainBottomActivityConstants.MvpPresenter>
        implements MainBottomActivityConstants.MvpView, SignDialog.Callback {

    @BindView(R.id.home_btn)
    RadioButton homeBtn;
    @BindView(R.id.hot_video_btn)
    RadioButton hotVideoBtn;
    @BindView(R.id.live_btn)
    RadioButton liveBtn;
    @BindView(R.id.shop_btn)
    RadioButton shopBtn;
    @BindView(R.id.message_btn)
    RadioButton msgBtn;
    @BindView(R.id.mine_btn)
    RadioButton mineBtn;
    @BindView(R.id.add_video)
    View addVideo;
    @BindView(R.id.img_massage)
    ImageView imgMassage;
    @BindView(R.id.img_tag)
    ImageView imgTag;

    /**
     * Tab fragments start null and are created on first selection. Later switches reuse the same
     * instance, so the container keeps each fragment's state.
     */
    private Fragment shop, live, hotVideo, mine,active;//  等全局变量
    /**
     * The fragment currently shown. switchFragment updates it and uses it to ignore a switch to
     * the fragment already on screen.
     */
    private Fragment tempFragment;
    private Fragment home;
    private Fragment message;
    /**
     * The last state passed to onDataLoad; it stays null until the presenter answers. Status "0"
     * means no activity, and onDataLoad only handles "1" and "2" besides that.
     */
    private ActiveState activeState;
    private SignDialog signDialog;
    private RealAuthDialog realAuthDialog;
    /**
     * Loaded from SharedPreferences in onResume and written back in getSignState. getSignState
     * depends on onResume having set both cacheSign and timeStr first.
     */
    private CacheSign cacheSign;
    /**
     * Built in initView with a yyyy-MM-dd pattern, so timeStr changes once per calendar day. Two
     * checks on the same day therefore compare equal.
     */
    private SimpleDateFormat sdf;
    private String timeStr;
    /**
     * Set in getSignState. signDialogDismiss, onSignAd, showLookSuccessDialog and onActivityResult
     * all read it afterwards, and signDialogDismiss and showLookSuccessDialog dereference it
     * without a null check.
     */
    private SignBean signBean;
    //退出
    private long time = 0;


    //调取摄像需要验证权限
    private String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * Request code for SingShareActivity, matched again in onActivityResult.
     */
    private int SING_SHARE = 333;//签到分享
    /**
     * True while the home tab is already selected, so that tapping home again refreshes the page
     * instead of switching fragments.
     */
    private boolean isHomeChecked;

    /**
     * Created lazily on the first add-video tap, then reused; onDestroy cancels it.
     */
    private VideoLengthHintPopupWindow window;

    /**
     * Maps the view contract's hideLoadingAni onto the base class's hideLoadingStatusAni.
     */
    @Override
    public void hideLoadingAni() {
        super.hideLoadingStatusAni();
    }

    /**
     * Runs on the main thread, so the badge view can be changed directly from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageStatus(MessageEvent msgevent) {
        setMessageHint(msgevent.getIs_read(), msgevent.isRefurbishMessage());
    }

    //未读提示
    private void setMessageHint(String is_read, boolean isRefurbish) {
        // is_read "0" shows the unread dot and any other value hides it. is_read must not be null,
        // because equals is called on it; the refresh flag is not used here.
        if (is_read.equals("0")) {
            imgMassage.setVisibility(View.VISIBLE);
        } else {
            imgMassage.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the screen without extras. onNewIntent only reacts when a "type" extra equals "home".
     */
    public static void jumpTo(Context mContext) {
        Intent intent = new Intent(mContext, MainBottomActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onDataLoad(ActiveState activeState) {
        // The state is stored and MallPageHideEvent is posted before the null check. Listeners are
        // therefore told to hide (true) both when the state is missing and when its status is "0".
        this.activeState = activeState;
        //是否有活动颜色显示
        EventBus.getDefault().post(new MallPageHideEvent(this.activeState == null || "0".equals(this.activeState.getStatus())));
        if (activeState == null) {
            return;
        }
        //活动状态1进行中，2完成，0没有活动
        MyLog.i("ynyn_video", "获取活动状态：" + activeState.toString());
        // Copies the status into the shared Constants field for code outside this screen. The
        // switch below needs a non-null status, because switching on a null String throws.
        Constants.activeState = activeState.getStatus();
        switch (activeState.getStatus()) {
            case "0":
                //没有活动
                imgTag.setVisibility(View.GONE);
                hotVideoBtn.setVisibility(View.GONE);
                shopBtn.setVisibility(View.VISIBLE);
                break;
            case "1":
            case "2":
                //活动开启
                imgTag.setVisibility(View.VISIBLE);
                hotVideoBtn.setVisibility(View.VISIBLE);
                shopBtn.setVisibility(View.GONE);
                break;
        }
    }

    // type：register 注册，invitation 邀请，releaseVideo 发布视频，auditVideo 视频审核，
    //       browseVideo 浏览视频，luckyId 抽奖
    // points：得到的知识点
    // type_desc：描述内容
    @Override
    public void getRewardList(List<RewardMegEvent> rewardMegEvents) {
        // Each reward is handled on its own. register, luckyId, releaseVideo and auditVideo each
        // construct a PrizeDialog with that entry's text and points. invitation asks for the share
        // URL. Any other type, browseVideo included, is ignored.
        if (rewardMegEvents.size() > 0) {
            for (RewardMegEvent rewardMegEvent : rewardMegEvents) {
                switch (rewardMegEvent.getType()) {
                    case "register":
                    case "luckyId":
                    case "releaseVideo":
                    case "auditVideo":
                        PrizeDialog prizeDialog = new PrizeDialog(this, rewardMegEvent.getType_desc(), rewardMegEvent.getPoints());
                        break;
                    case "invitation":
                        //判断是否有邀请码
                        mPresenter.getShareUrl();
                        break;
                }
            }
        }
    }

    //签到
    @Override
    public void getSignState(SignBean signBean) {
        this.signBean = signBean;
        // The dialog is shown only when state is 1, but the cache below is written either way.
        // onResume will not ask again until the date or the logged-in user changes.
        if (1 == signBean.getState()) {
            //显示签到弹窗
            signDialog = new SignDialog(this, signBean, this);
            signDialog.show();
        }
        //存储签到标记
        cacheSign.setSign(true);
        cacheSign.setDate(timeStr);
        // Storing the user id makes a later login as a different user trigger a fresh sign check
        // in onResume.
        cacheSign.setUserId(SharedPreferenceUtil.getLoginUser().getId());
        SharedPreferenceUtil.setSignState(cacheSign);
    }


    @Override
    public void getShareUrl(String shareUrl) {
        //邀请码显示
        InviteDialog inviteDialog = new InviteDialog(this, shareUrl);
    }

    @Override
    public void onSignAd(StatusBean body) {
        //刷新记录
        EventBus.getDefault().post(new RefreshRecordEvent(true));
        // A null body only triggers the record refresh and no dialog. A true status is first
        // copied into signBean.ad_status, so the dialog can report completion. A false status
        // shows the dialog without changing signBean.
        if (body != null && body.isStatus()) {
            signBean.setAd_status(body.isStatus());
            showLookSuccessDialog(body.isStatus());
        } else if (body != null && !body.isStatus()) {
            showLookSuccessDialog(body.isStatus());
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //首页
        if ("home".equals(intent.getStringExtra("type"))) {
            EventBus.getDefault().post(new PlayEvent(true));
            homeBtn.setChecked(true);
            if (home == null) {
                home = HomeMainFragment.newInstance();
            }
            switchFragment(tempFragment, home);
        }
    }

    /**
     * Only CAMERA decides whether to ask. If the camera is already granted, the request is skipped
     * even when another permission in the array is missing. Below Android M permissions are
     * granted at install, so nothing is requested.
     */
    private void checkRequestmission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 100);
            }
        }
    }

    @Override
    public void initComponent() {
        // The generated component receives the application component and a module built around
        // this activity as the view, then fills this activity's injected fields.
        DaggerMainBottomActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .mainBottomActivityModule(new MainBottomActivityModule(this))
                .build()
                .inject(this);
    }


    /**
     * The checked radio buttons may have changed while paused, so isHomeChecked and the activity
     * badge are resynced first. The hot-video tab is then re-switched to the fragment that matches
     * the status.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!homeBtn.isChecked()) {
            isHomeChecked = false;
        } else {
            isHomeChecked = true;
            if (activeState != null && !activeState.getStatus().equals("0")) {
                imgTag.setVisibility(View.VISIBLE);
            } else {
                imgTag.setVisibility(View.GONE);
            }
        }
        if (hotVideoBtn.isChecked()) {
            if(activeState!=null&&activeState.getStatus()!=null){
                switch (activeState.getStatus()) {
                    case "1":
                        if (hotVideo == null) {
                            hotVideo = new HotVideoFragment();
                        }
                        switchFragment(tempFragment, hotVideo);
                        break;
                    case "2":
                        if(active==null){
                            active= ActiveFinishFragment.newInstance(activeState);
                        }
                        switchFragment(tempFragment,active);
                        break;
                    default:
                        break;
                }
            }
        }
        if (SharedPreferenceUtil.getLogin()) {
            if (null != SharedPreferenceUtil.getLoginUser()) {
                //每次调起界面检查签到状态
                timeStr = sdf.format(new Date());
                cacheSign = SharedPreferenceUtil.getSignState();
                // The stored user id must be non-null here, because equals is called on it.
                if (!cacheSign.getUserId().equals(SharedPreferenceUtil.getLoginUser().getId())) {
                    showSignDialog();
                } else {
                    if (!cacheSign.getDate().equals(timeStr)) {
                        showSignDialog();
                    } else if (!cacheSign.isSign()) {
                        showSignDialog();
                    }
                }
                //获取奖励消息
                mPresenter.getRewardMsg();
            }
            // Replays the selected tab's click so login-only and activity tabs are checked again.
            // If the activity is missing or has status "0", the hot-video tab falls back to the
            // shop. Home is not replayed, so a second home refresh is not triggered.
            if (hotVideoBtn.isChecked()) {
                if(activeState!=null&&!activeState.getStatus().equals("0")){
                    onViewClicked(hotVideoBtn);
                }else {
                    onViewClicked(shopBtn);
                }
            }
            if (shopBtn.isChecked()) {
                onViewClicked(shopBtn);
            }
            if (msgBtn.isChecked()) {
                onViewClicked(msgBtn);
            }
            if (mineBtn.isChecked()) {
                onViewClicked(mineBtn);
            }

        }

    }


    //广告回调
    private void getRewardVideoData() {
        // The reward listener is the only link from the ad to the presenter. onReward calls
        // getSignAd, which ends in onSignAd, and a null presenter is skipped.
        RewardVideoAdLoadHandler rewardVideoAdLoadHandler = new RewardVideoAdLoadHandler(this, new RewardVideoAdLoadHandler.CustomRewardVideoADListener() {
            @Override
            public void onReward() {
                if (mPresenter != null) {
                    mPresenter.getSignAd();
                }
            }
        });

    }

    /**
     * Does not show anything itself. The presenter answers through getSignState, which shows the
     * dialog only when state is 1.
     */
    private void showSignDialog() {
        mPresenter.getSignState();
    }

    /**
     * Dialogs and the popup are closed before super.onDestroy so none stays attached to a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        //弹窗关闭
        if (signDialog != null) {
            signDialog.onDismiss();
        }
        if (realAuthDialog != null) {
            realAuthDialog.onDisMiss();
        }
        if (window != null) {
            window.cancelWindow();
        }

        super.onDestroy();
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_bottom;
    }

    @Override
    public void initView() {
        super.initView();

        // onResume formats the date with sdf, so it must be created here.
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        //获得运行时需要获得的权限
        checkRequestmission();
        //默认为首页
        home = HomeMainFragment.newInstance();
        // tempFragment is still null here, so switchFragment hides nothing and only adds home.
        switchFragment(tempFragment, home);
        //第一次需要填写青少年模式和隐私协议
        if (!SharedPreferenceUtil.getAragreeProtocol()) {
            showProtocolDialog();
        } else if (SharedPreferenceUtil.getLogin() && SharedPreferenceUtil.getLoginUser() != null) {
            if (!SharedPreferenceUtil.getLoginUser().isTeenagers_status()) {
                long intervalTime = System.currentTimeMillis() - SharedPreferenceUtil.getTeenagerTime();
                long time = intervalTime / (1000 * 60 * 60);
                // A stored time of 0 means never prompted. Otherwise the hours are counted with
                // integer division: 8h59m gives 8, which is not > 8, so the prompt returns only
                // after 9 full hours.
                if (SharedPreferenceUtil.getTeenagerTime() == 0 || time > 8) {
                    showTeenagersDialog();
                }
            }
        }

    }

    /**
     * Asks for the activity state; the result arrives in onDataLoad.
     */
    @Override
    public void initData() {
        mPresenter.getActiveState();
    }

    /**
     * Callers pass tempFragment as lastFragment. The old fragment is hidden and capped at STARTED,
     * so it pauses but keeps its views, and only the visible tab reaches RESUMED.
     */
    private void switchFragment(Fragment lastFragment, Fragment nextFragment) {
        if (tempFragment == nextFragment) {
            return;
        }
        // tempFragment is updated before the null check, so a null nextFragment still becomes
        // current and the next switch hides nothing.
        tempFragment = nextFragment;
        if (nextFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // A fragment is added only the first time; later switches only show it, which avoids
            // adding it to the container twice.
            if (!nextFragment.isAdded()) {    // 先判断是否被add过
                if (lastFragment != null) {
                    transaction.setMaxLifecycle(lastFragment, Lifecycle.State.STARTED).hide(lastFragment); // 隐藏当前的fragment
                }
                //第一次使用switchFragment（）时currentFragment为null，所以要判断一下
                transaction.add(R.id.layout, nextFragment)
                        .setMaxLifecycle(nextFragment, Lifecycle.State.RESUMED)
                        .commit();
            } else {
                if (lastFragment != null) {
                    transaction.setMaxLifecycle(lastFragment, Lifecycle.State.STARTED).hide(lastFragment);
                }
                transaction.show(nextFragment).setMaxLifecycle(nextFragment, Lifecycle.State.RESUMED).commit();  // 隐藏当前的fragment，显示下一个
            }
        }
    }

    /**
     * Outside touches cannot close the dialog. Cancel closes it without saving agreement, so it
     * appears again on the next initView; only "sure" stores the flag. The two links open rule
     * pages in the web view.
     */
    private void showProtocolDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_protocol, null);
        RxDialogSure rxDialogSure = new RxDialogSure(this);
        rxDialogSure.setCanceledOnTouchOutside(false);
        rxDialogSure.setContentView(view);
        TextView textView = view.findViewById(R.id.sprotocal_user_agreement);
        textView.setOnClickListener(v -> {
            openWebView("rule?key=UserAgreement");
        });
        TextView textView1 = view.findViewById(R.id.protocal_user_secret);
        textView1.setOnClickListener(v -> {
            openWebView("rule?key=yinsi");
        });
        TextView textView2 = view.findViewById(R.id.tv_cancel);
        textView2.setOnClickListener(v -> {
            rxDialogSure.cancel();
        });
        TextView textView3 = view.findViewById(R.id.tv_sure);
        textView3.setOnClickListener(v -> {
            //同意隐私协议
            SharedPreferenceUtil.setAragreeProtocol(true);
            rxDialogSure.cancel();
        });
        rxDialogSure.show();
    }

    /**
     * The setup button opens TeenagersActivity without recording a time, so the prompt returns on
     * a later launch. "sure" stores the current time, which holds the prompt back for more than 8
     * hours.
     */
    private void showTeenagersDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_teenager, null);
        RxDialogSure rxDialogSure = new RxDialogSure(this);
        rxDialogSure.setCanceledOnTouchOutside(false);
        rxDialogSure.setContentView(view);
        TextView textView = view.findViewById(R.id.tv_teenager_set);
        textView.setOnClickListener(v -> {
            RxActivityTool.skipActivity(this, TeenagersActivity.class);
            rxDialogSure.cancel();
        });
        TextView textView1 = view.findViewById(R.id.tv_sure);
        textView1.setOnClickListener(v -> {
            //记录本次提示时间
            SharedPreferenceUtil.setTeenagerTime(new Date().getTime());
            rxDialogSure.cancel();
        });
        rxDialogSure.show();
    }

    /**
     * The rule path goes in the "type" extra, not a full URL.
     */
    private void openWebView(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("type", url);
        RxActivityTool.skipActivity(this, WebViewActivity.class, bundle);
    }

    /**
     * A second back press within 3000 ms finishes the activity. Example: a first press at t shows
     * the toast; a press at t+2500 exits, while a press at t+3500 shows the toast again and
     * restarts the window.
     */
    @Override
    public void onBackPressed() {
        //退出app
        long nowTime = System.currentTimeMillis();
        if (nowTime - time < 3000) {
            this.finish();
        } else {
            time = nowTime;
            RxToast.info("再点击一次，退出应用");
        }
    }

    /**
     * Also called from onResume with the checked button, so every branch must cope with being
     * re-run for a tab that is already selected.
     */
    @OnClick({R.id.home_btn, R.id.hot_video_btn, R.id.live_btn, R.id.shop_btn, R.id.message_btn,
            R.id.mine_btn, R.id.img_tag, R.id.add_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_btn:
                //Fragment 切换
                if (activeState != null && !activeState.getStatus().equals("0")) {
                    imgTag.setVisibility(View.VISIBLE);
                } else {
                    imgTag.setVisibility(View.GONE);
                }
                // A tap while home is already selected posts a refresh. The first tap marks home
                // as selected, resumes playback and switches to it.
                if (isHomeChecked) {
                    //刷新首页
                    EventBus.getDefault().post(new RefreshHomeEvent(true));
                } else {
                    isHomeChecked = true;
                    //恢复播放状态
                    EventBus.getDefault().post(new PlayEvent(true));
                    if (home == null) {
                        home = HomeMainFragment.newInstance();
                    }
                    switchFragment(tempFragment, home);
                }
                break;
            case R.id.hot_video_btn:
            case R.id.img_tag:
                // A null state only shows a toast. Otherwise the state is posted sticky, so a
                // fragment that subscribes later still receives it.
                if (activeState == null) {
                    RxToast.info("暂无活动");
                    break;
                }
                //传递活动状态;刷新界面
                EventBus.getDefault().postSticky(activeState);
                imgTag.setVisibility(View.GONE);
                isHomeChecked = false;
                hotVideoBtn.setChecked(true);
                // Status "2" opens the finished view and "1" the live activity; any other status
                // only shows a toast after the button is checked. The finished fragment is built
                // once from the state at that moment and then reused.
                if (activeState.getStatus() != null && activeState.getStatus().equals("2")) {
                    if(active==null){
                        active=ActiveFinishFragment.newInstance(activeState);
                    }
                    switchFragment(tempFragment,active);
                } else if (activeState.getStatus() != null && activeState.getStatus().equals("1")) {
                    if (hotVideo == null) {
                        hotVideo = new HotVideoFragment();
                    }
                    switchFragment(tempFragment, hotVideo);
                } else {
                    RxToast.info("暂无活动");
                }
                break;
            case R.id.live_btn:
                imgTag.setVisibility(View.GONE);
                isHomeChecked = false;
                // When logged out, LoginActivity opens and the method returns without switching.
                // The badge and isHomeChecked were already changed above.
                if (!SharedPreferenceUtil.getLogin()) {
                    RxActivityTool.skipActivity(this, LoginActivity.class);
                    return;
                }
                if (live == null) {
                    live = new LiveFragment();
                }
                switchFragment(tempFragment, live);
                break;
            case R.id.shop_btn:
                imgTag.setVisibility(View.GONE);
                isHomeChecked = false;
                if (shop == null) {
                    shop = new ShoppingFragment();
                }
                switchFragment(tempFragment, shop);
                break;
            case R.id.message_btn:
                imgTag.setVisibility(View.GONE);
                isHomeChecked = false;
                if (!SharedPreferenceUtil.getLogin()) {
                    RxActivityTool.skipActivity(this, LoginActivity.class);
                    return;
                }
                if (message == null) {
                    message = MessageFragment.newInstance();
                }
                switchFragment(tempFragment, message);
                break;
            case R.id.mine_btn:
                imgTag.setVisibility(View.GONE);
                isHomeChecked = false;
                if (!SharedPreferenceUtil.getLogin()) {
                    RxActivityTool.skipActivity(this, LoginActivity.class);
                    return;
                }
                //个人主页
                EventBus.getDefault().post(new VideoRefreshEvent(true));
                if (mine == null) {
                    mine = new UserMainFragment();
                }
                switchFragment(tempFragment, mine);
                break;
            case R.id.add_video:
                //视频最长限制提示窗
                if (window == null) {
                    // The popup's callback opens the recorder and returns an empty string to
                    // satisfy its callback type.
                    window = new VideoLengthHintPopupWindow(this, () -> {
                        RxActivityTool.skipActivity(this, VideoRecordActivity.class);
                        return "";
                    });
                }
                // A tap while the popup is showing is ignored.
                if (window.isShowing()) {
                    return;
                }
                // The checks run in order: login, then real-name auth, then teenager mode. Each
                // failure stops the flow at its own step.
                if (isLogin()) {
                    if (isRealAuth()) {
                        if (SharedPreferenceUtil.getLoginUser().isTeenagers_status()) {
                            MineToast.error("上传视频仅限PLUS会员使用");
                            return;
                        }
                        RxActivityTool.skipActivity(this, VideoRecordActivity.class);
                    } else {
                        //弹出实名认证
                        showRealAuth();
                    }
                } else {
                    RxActivityTool.skipActivity(this, LoginActivity.class);
                }
                break;
        }
    }

    private void showRealAuth() {
        // Stored in a field so onDestroy can dismiss it.
        realAuthDialog = RealAuthDialog.getInstance(this);
        realAuthDialog.show();
    }

    //签到对话框消失
    @Override
    public void signDialogDismiss() {
        Bundle bundle = new Bundle();
        bundle.putString("img_address", signBean.getImage_address());
        RxActivityTool.skipActivityForResult(this, SingShareActivity.class, bundle, SING_SHARE);
    }

    /**
     * The message depends on whether sharing succeeded. Choosing the ad button closes the dialog
     * and starts the reward-ad flow, which ends in onSignAd.
     */
    private void showShareDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_real_auth, null);
        RxDialogSure rxDialogSure = new RxDialogSure(this);
        rxDialogSure.setCanceledOnTouchOutside(false);
        rxDialogSure.setContentView(view);
        TextView tv_message = view.findViewById(R.id.tv_message);
        if (signBean != null && signBean.isShare_status()) {
            tv_message.setText(getResources().getString(R.string.share_success));
        } else {
            tv_message.setText(getResources().getString(R.string.sing_look_advertising));
        }
        TextView textView2 = view.findViewById(R.id.tv_cancel);
        textView2.setText(getResources().getString(R.string.sing_reguse));
        textView2.setOnClickListener(v -> {
            rxDialogSure.cancel();
        });
        TextView textView3 = view.findViewById(R.id.tv_real_auth);
        textView3.setText(getResources().getString(R.string.to_advertising));
        textView3.setOnClickListener(v -> {
            rxDialogSure.cancel();
            getRewardVideoData();
        });
        rxDialogSure.show();
    }

    /**
     * The text comes from signBean's flags: the finished message needs both the ad and the share
     * done, otherwise the user is pointed to the ad again.
     */
    private void showLookSuccessDialog(boolean isSuccess) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_invite_error, null);
        RxDialogSure rxDialogSure = new RxDialogSure(this);
        rxDialogSure.setCanceledOnTouchOutside(false);
        rxDialogSure.setContentView(view);
        TextView textView = view.findViewById(R.id.tv_content);
        if (signBean.isAd_status() && signBean.isShare_status()) {
            textView.setText(getResources().getString(R.string.sing_finish));
        } else {
            textView.setText(getResources().getString(R.string.sing_look_advertising));
        }
        TextView textView1 = view.findViewById(R.id.tv_sure);
        textView1.setOnClickListener(v -> {
            rxDialogSure.cancel();
        });
        rxDialogSure.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 counts as a successful share. The share dialog opens whatever the result,
        // so the ad option is always offered.
        if (SING_SHARE == requestCode) {
            //签到分享返回
            if (signBean != null && 1 == resultCode) {
                //分享成功
                signBean.setShare_status(true);
            }
            //是否需要进行广告;
            showShareDialog();
        }
    }
}
