/*
 * Hosts two child pages in a ViewPager and runs a 30-second circular countdown; each completed
 * cycle plays a Lottie reward animation, asks the presenter for a video score and starts a new
 * cycle. Event-bus messages arrive on the main thread and mostly go on to the selected page as
 * play or refresh events. The countdown state is shared through currentTime, progress, timer and
 * isMax. startAnim resumes from currentTime, stopAnim cancels without resetting it, and the
 * progress listener restarts a full cycle. Login state and the cached user's teenager flag decide
 * whether the score UI shows. The getTimes and getVideoScore callbacks update the "n/8" counter,
 * and getTimes may set isMax, which blocks further countdowns.
 */
package com.zenvivex.ynyn.fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.Constants;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.GDPScore;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.bean.VideoAwardTimes;
import com.zenvivex.ynyn.event.AnimEvent;
import com.zenvivex.ynyn.event.AttentionPlayEvent;
import com.zenvivex.ynyn.event.MallPageHideEvent;
import com.zenvivex.ynyn.event.PlayEvent;
import com.zenvivex.ynyn.event.RecordPlayEvent;
import com.zenvivex.ynyn.event.RefreshAttentionEvent;
import com.zenvivex.ynyn.event.RefreshHomeEvent;
import com.zenvivex.ynyn.event.RefreshRecordEvent;
import com.zenvivex.ynyn.http.impl.AddVideoScorePresentImpl;
import com.zenvivex.ynyn.http.iview.AddVideoScoreView;
import com.zenvivex.ynyn.module.home.adapter.MainFragmentAdapter;
import com.zenvivex.ynyn.module.home.subject.SubjectFragment;
import com.zenvivex.ynyn.module.home.video.VideoFragment;
import com.zenvivex.ynyn.module.shop.ShopWepViewActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.widget.CircleProgressView;
import com.vondear.rxtool.RxFileTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends Fragment implements AddVideoScoreView {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.btn_attention)
    RadioButton btnAttention;
    @BindView(R.id.btn_record)
    RadioButton btnRecord;
    @BindView(R.id.layout_add_score)
    RelativeLayout layoutAddScore;
    @BindView(R.id.tv_score)
    TextView rollingTextView;
    @BindView(R.id.lottieAnimationView)
    LottieAnimationView lottie;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_mall)
    ImageView ivMall;
    @BindView(R.id.layout_num_notice)
    LinearLayout layoutNumNotice;
    @BindView(R.id.circleProgressView)
    CircleProgressView circleProgressView;

    private List<Fragment> mList = new ArrayList<>();
    /**
     * onResume sets this to false and onPause sets it back to true, so onHiddenChanged only
     * refreshes the score UI while the fragment is resumed.
     */
    private boolean isFrist = true;
    /**
     * This is also the divisor for the remaining-time fraction in onTick, so progress is always
     * measured against a full 30 s even when a timer resumes with less.
     */
    private long totalTime = 30 * 1000;//总时长 30秒
    /**
     * Tick interval in milliseconds, so the ring is redrawn about every 300 ms.
     */
    private long delayTime = 300;
    /**
     * Last percentage computed in onTick; createProgress uses it as the initial ring value, and it
     * is 0 at that point.
     */
    private int progress = 0;
    private CountDownTimer timer;
    private Unbinder unbinder;
    private AddVideoScorePresentImpl present;
    /**
     * Mirrors the last onHiddenChanged value; showAnimProgress uses it to tell both pages to stop
     * rather than play while hidden.
     */
    private boolean isHidden;
    private UserBean userBean;
    /**
     * Remaining milliseconds from the last tick; 0 means the next startAnim runs a full totalTime.
     * stopAnim leaves it alone so a paused countdown resumes where it stopped.
     */
    private long currentTime = 0;
    private int num = 0;  //领取的红包数
    /**
     * Set only by getTimes on a non-"0" state and cleared by setAwardTimes; while true, startAnim
     * returns at once and a logged-in hideAnimProgress resets the ring.
     */
    private boolean isMax = false;
    private static String redEnvelopeAnimation = "red_envelope.json";

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        if (!hidden) {
            if (!isFrist) {
                // A null userBean counts as not being in teenager mode, so a logged-in user
                // without cached data still gets the score UI.
                if (SharedPreferenceUtil.getLogin() && !(userBean != null && userBean.isTeenagers_status())) {
                    showAnimProgress();
                } else {
                    hideAnimProgress();
                }
            }

        } else {
            // Hiding the home screen pauses playback on both child pages, whichever one is
            // selected.
            EventBus.getDefault().post(new AttentionPlayEvent(false));
            EventBus.getDefault().post(new RecordPlayEvent(false));
        }
    }


    /**
     * 隐藏动画进度
     */
    private void hideAnimProgress() {
        //清除当前进度，并显示动画第一帧
        if (SharedPreferenceUtil.getLogin()) {
            // When logged in, the position is reset only once the limit is reached, so an ordinary
            // hide keeps the partial countdown for the next show; when logged out it is always
            // reset.
            if (isMax) {
                currentTime = 0;
                circleProgressView.setProgress(0);
                lottie.setProgress(0.0f);
            }
        } else {
            currentTime = 0;
            circleProgressView.setProgress(0);
            lottie.setProgress(0.0f);
        }
        // Detaching the listener and cancelling the timer together halt the cycle;
        // showAnimProgress reattaches the listener.
        layoutAddScore.setVisibility(View.INVISIBLE);
        circleProgressView.setOnProgressListener(null);
        stopAnim();
    }

    /**
     * 显示动画进度
     */
    private void showAnimProgress() {
        layoutAddScore.setVisibility(View.VISIBLE);
        layoutNumNotice.setVisibility(View.VISIBLE);
        // The listener is reattached here because every hide path clears it.
        circleProgressView.setOnProgressListener(listener);
        // Asks the presenter for the open count again each time the score UI is shown.
        present.getTimes();  //获取宝箱开启次数
        if (!isHidden) {
            // Only the selected page is told to play: index 0 gets AttentionPlayEvent(true) and
            // index 1 gets RecordPlayEvent(true), and the other page gets false.
            if (viewpager.getCurrentItem() == 0) {
                EventBus.getDefault().post(new AttentionPlayEvent(true));
                EventBus.getDefault().post(new RecordPlayEvent(false));
            } else {
                EventBus.getDefault().post(new AttentionPlayEvent(false));
                EventBus.getDefault().post(new RecordPlayEvent(true));
            }
        } else {
            EventBus.getDefault().post(new AttentionPlayEvent(false));
            EventBus.getDefault().post(new RecordPlayEvent(false));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // Binding has to come before initData, which uses the bound views right away.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    /**
     * Loads the red-envelope animation paused at frame 0. Its listener handles the end of each
     * play: it hides the score text and reloads the animation, again paused at frame 0, for the
     * next reward.
     */
    private void creatLottie() {
        lottie.setImageAssetsFolder("images");  // 这里指定的是包含图片信息的文件夹名称
        lottie.setAnimation(redEnvelopeAnimation);
        lottie.setProgress(0.0f);
        lottie.pauseAnimation();
        lottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                MyLog.i("ynyn_video", "Lottie动画开始播放");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                MyLog.i("ynyn_video", "Lottie动画结束播放");
                rollingTextView.setVisibility(View.INVISIBLE);
                lottie.setProgress(0.0f);
                // On the eighth reward, the next play is switched to the treasure-chest animation
                // and the counter notice is hidden; any other count goes back to the red envelope.
                if (num == 8) {
                    lottie.setAnimation("treasure_chest.json");
                    layoutNumNotice.setVisibility(View.INVISIBLE);
                } else {
                    lottie.setAnimation(redEnvelopeAnimation);
                    layoutNumNotice.setVisibility(View.VISIBLE);
                }
                lottie.pauseAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                MyLog.i("ynyn_video", "Lottie动画取消");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                MyLog.i("ynyn_video", "Lottie动画重复播放");
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnimEvent event) {
        if (event != null && SharedPreferenceUtil.getLogin()) {
            if (userBean != null && userBean.isTeenagers_status()) {
                hideAnimProgress();
                return;
            }
            if (event.isVisible() == 2) {
                hideAnimProgress();
            } else if (event.isVisible() == 1) {
                showAnimProgress();
                if (event.isPlayer() == true) {
                    MyLog.i("ynyn_video", "收到开始动画通知");
                    startAnim();
                } else {
                    MyLog.i("ynyn_video", "收到暂停动画通知");
                    stopAnim();
                }
            } else {
                MyLog.i("ynyn_video", "视频播放完成,接收到的通知:" + event.isPlayer());
                if (event.isPlayer() == true) {
                    MyLog.i("ynyn_video", "收到开始动画通知");
                    startAnim();
                } else {
                    MyLog.i("ynyn_video", "收到暂停动画通知");
                    stopAnim();
                }
            }
        } else {
            hideAnimProgress();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReFreshEvent(RefreshHomeEvent event) {
        if (event != null) {
            if (event.isRefresh()) {
                if (viewpager.getCurrentItem() == 0) {
                    EventBus.getDefault().post(new RefreshAttentionEvent(true));
                } else {
                    EventBus.getDefault().post(new RefreshRecordEvent(true));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayState(PlayEvent event) {
        Log.i("ynyn_video", "收到通知播放视频通知");
        if (event != null) {
            if (viewpager.getCurrentItem() == 0) {
                EventBus.getDefault().post(new AttentionPlayEvent(event.isPlay()));
            } else {
                EventBus.getDefault().post(new RecordPlayEvent(event.isPlay()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMallPageState(MallPageHideEvent event) {
        if (event != null) {
            // Hiding uses GONE, so the mall icon takes up no layout space while hidden.
            ivMall.setVisibility(event.isHide() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 显示加分文字并上移
     */
    private void addAnim(String value) {
        // For example, a value of "5" shows as "+5".
        rollingTextView.setText(String.format(Locale.CHINESE, "+%s", value));
        // The text moves from its place to 200 px above it over 2 seconds.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -200);
        animation.setDuration(2000);
        rollingTextView.setAnimation(animation);
    }

    /**
     * 创建进度条
     */
    private void createProgress() {
        // Called from initData before the presenter exists; it only draws the empty ring with
        // progress at 0.
        layoutAddScore.setVisibility(View.VISIBLE);
        circleProgressView.setBackWidth(10);
        circleProgressView.setProgress(progress);
    }

    /**
     * 开始动画
     */
    private void startAnim() {
        if (isMax) { //已达到上限 不计算
            Log.i("ynyn_video", "达到上限不执行视频进度显示");
            return;
        }
        // Any running timer is cancelled first so only one countdown ever ticks and writes
        // currentTime.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // A paused countdown resumes with its remaining time. For example, if it stopped at
        // currentTime 12000, the new timer runs 12 s while onTick keeps dividing by 30000, so the
        // ring carries on from 60.
        timer = new CountDownTimer((currentTime != 0) ? currentTime : totalTime, delayTime) {
            @Override
            public void onTick(long millisUntilFinished) {
                currentTime = millisUntilFinished;
                // Remaining fraction, e.g. 12000 / 30000.0 = 0.4, which getProgress turns into 60
                // percent elapsed.
                double d = millisUntilFinished / (totalTime * 1.0);
                if (circleProgressView != null) {
                    progress = getProgress(d);
                    circleProgressView.setProgress(getProgress(d));
                }
            }

            @Override
            public void onFinish() {
                // CountDownTimer's last tick can come more than 0 ms before the end, so the ring
                // is forced to 100 when it finishes.
                if (circleProgressView != null) {
                    circleProgressView.setProgress(100);
                }

            }
        };
        timer.start();
    }

    /**
     * On the end report it plays the reward animation, requests the score, and clears both the
     * ring and currentTime so that startAnim begins a fresh 30-second cycle. At progress 5 it
     * hides the previous reward's "+n" text.
     */
    private CircleProgressView.OnProgressListener listener = new CircleProgressView.OnProgressListener() {
        @Override
        public void onProgressListener(int progress, boolean isEnd) {
            Log.i("ynyn_video", "动画进度：" + progress);
            if (progress == 5) {
                rollingTextView.setVisibility(View.INVISIBLE);
            }
            if (isEnd) {
                lottie.playAnimation();
                present.getVideoScore();
                circleProgressView.setProgress(0);
                currentTime = 0;
                startAnim();
            }
        }
    };

    /**
     * 初始化数据
     */
    private void initData() {
        // The guard avoids registering twice when the view is created again, since unregistering
        // happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The listed directories are deleted every time the view is created.
        deleteSDFile();
        creatLottie();
        createProgress();
        present = new AddVideoScorePresentImpl(getActivity(), this);
        SubjectFragment subjectFragment = SubjectFragment.newInstance();
        VideoFragment videoFragment = VideoFragment.newInstance();
        // Clearing first keeps a recreated view from holding duplicate pages; index 0 is
        // SubjectFragment and index 1 is VideoFragment.
        mList.clear();
        mList.add(subjectFragment);
        mList.add(videoFragment);
        MainFragmentAdapter adapter = new MainFragmentAdapter(getChildFragmentManager(), mList);
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    EventBus.getDefault().post(new AnimEvent(false, 1));
                    EventBus.getDefault().post(new AttentionPlayEvent(true));
                    EventBus.getDefault().post(new RecordPlayEvent(false));
                    btnAttention.setChecked(true);
                } else {
                    EventBus.getDefault().post(new AnimEvent(false, 1));
                    EventBus.getDefault().post(new AttentionPlayEvent(false));
                    EventBus.getDefault().post(new RecordPlayEvent(true));
                    btnRecord.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page listener is added before this call, so opening on page 1 also runs
        // onPageSelected for it.
        viewpager.setCurrentItem(1);
    }

    /**
     * 删除SD指定文件
     */
    private void deleteSDFile() {
        // Each directory is deleted only if it exists, including the log folder under
        // Constants.PATH.
        if (RxFileTool.isFileExists(Environment.getExternalStorageDirectory() + "/DraftVideo")) {
            RxFileTool.deleteDir(Environment.getExternalStorageDirectory() + "/DraftVideo");
        }
        if (RxFileTool.isFileExists(Environment.getExternalStorageDirectory() + "/ynyn_music")) {
            RxFileTool.deleteDir(Environment.getExternalStorageDirectory() + "/ynyn_music");
        }
        if (RxFileTool.isFileExists(Environment.getExternalStorageDirectory() + "/ynyncache")) {
            RxFileTool.deleteDir(Environment.getExternalStorageDirectory() + "/ynyncache");
        }
        if (RxFileTool.isFileExists(Environment.getExternalStorageDirectory() + "/ShortVideo")) {
            RxFileTool.deleteDir(Environment.getExternalStorageDirectory() + "/ShortVideo");
        }
        if (RxFileTool.isFileExists(Constants.PATH + "log")) {
            RxFileTool.deleteDir(Constants.PATH + "log");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is read again on every resume so that changes to the teenager flag or login
        // take effect. Teenager mode is checked before login and wins over it.
        userBean = SharedPreferenceUtil.getLoginUser();
        isFrist = false;
        if (userBean != null && userBean.isTeenagers_status()) {
            hideAnimProgress();
        } else if (SharedPreferenceUtil.getLogin()) {
            showAnimProgress();
        } else {
            hideAnimProgress();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the timer is stopped; currentTime is kept, so the next show resumes the countdown.
        isFrist = true;
        stopAnim();
    }

    /**
     * 暂停动画
     */
    private void stopAnim() {
        // Cancels the timer but keeps currentTime and progress; this is the pause used by every
        // hide path.
        Log.i("ynyn_video", "暂停动画");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @OnClick({R.id.btn_attention, R.id.btn_record, R.id.iv_mall})
    public void onViewClicked(View view) {
        // The two tab buttons only change the page; the page listener then posts the play events.
        switch (view.getId()) {
            case R.id.btn_attention:
                viewpager.setCurrentItem(0);
                break;
            case R.id.btn_record:
                viewpager.setCurrentItem(1);
                break;
            case R.id.iv_mall:
                ShopWepViewActivity.jumpTo(getActivity());
                break;
        }
    }

    private int getProgress(double d) {
        // Rounds the remaining fraction to two decimals and turns it into percent elapsed. For
        // example, 0.4 gives "0.40", then 40, then 60; 0.12345 gives "0.12", then 12, then 88.
        // Locale.CHINESE uses '.' as the decimal separator, so parseDouble can read the formatted
        // string.
        return 100 - (int) (Double.parseDouble(String.format(Locale.CHINESE, "%.2f", d)) * 100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Unbinding sets every bound view field to null, which is why later callbacks check for
        // null views.
        unbinder.unbind();
    }

    @Override
    public void getVideoScore(GDPScore gdpScore) {
        // On state "0", a reqtimes of "9" shows as 0/8 and any other value is parsed as the count
        // (for example "3" gives "3/8"), then "+conNum" floats up. Any other state hides the UI
        // and stops the timer, but it leaves isMax unchanged.
        MyLog.i("ynyn_video", "获取贡献度的返回：" + gdpScore.toString());
        if (gdpScore.getState() == null) {
            MyLog.i("ynyn_video", "获取到的状态为空");
            return;
        }
        if (gdpScore.getState().equals("0")) {
            if (gdpScore.getReqtimes().equals("9")) {
                num = 0;
            } else {
                // Integer.parseInt throws NumberFormatException if reqtimes is not numeric, and
                // fails on null.
                num = Integer.parseInt(gdpScore.getReqtimes());
            }
            if (tvNum != null) {
                tvNum.setText(String.format(Locale.CHINESE, "%d/8", num));
            }
            rollingTextView.setVisibility(View.VISIBLE);
            addAnim(gdpScore.getConNum());
        } else {
            Log.i("ynyn_video", "观看视频贡献度达到上限");
            layoutAddScore.setVisibility(View.INVISIBLE);
            circleProgressView.setOnProgressListener(null);
            stopAnim();
        }
    }

    @Override
    public void getTimes(VideoAwardTimes awardTimes) {
        // A null reply or state is ignored and leaves the current state in place.
        if (awardTimes == null || awardTimes.getState() == null) {
            return;
        }
        if (awardTimes.getState().equals("0")) {
            // State "0" applies the server's count; any other state marks the limit as reached,
            // which makes startAnim do nothing until setAwardTimes clears it.
            num = awardTimes.getReqtimes();
            setAwardTimes(num);
        } else {
            layoutAddScore.setVisibility(View.INVISIBLE);
            circleProgressView.setOnProgressListener(null);
            isMax = true;
        }
    }


    /**
     * Count 8 loads the treasure chest and hides the counter; 9 goes back to the red envelope
     * showing 0/8; any other count shows the red envelope and "n/8". Each view is null-checked
     * because a reply can arrive after unbind.
     */
    private void setAwardTimes(int times) {
        isMax = false;
        switch (times) {
            case 8:
                if (lottie != null) {
                    lottie.setAnimation("treasure_chest.json");
                    lottie.setProgress(0.0f);
                }
                if (layoutNumNotice != null) {
                    layoutNumNotice.setVisibility(View.INVISIBLE);
                }
                if (tvNum != null) {
                    tvNum.setText(String.format(Locale.CHINESE, "%d/8", times));
                }
                break;
            case 9:
                if (lottie != null) {
                    lottie.setAnimation(redEnvelopeAnimation);
                    lottie.setProgress(0.0f);
                }
                if (layoutNumNotice != null) {
                    layoutNumNotice.setVisibility(View.VISIBLE);
                }
                if (tvNum != null) {
                    tvNum.setText(String.format(Locale.CHINESE, "%d/8", 0));
                }
                break;
            default:
                if (lottie != null) {
                    lottie.setAnimation(redEnvelopeAnimation);
                    lottie.setProgress(0.0f);
                }
                if (layoutNumNotice != null) {
                    layoutNumNotice.setVisibility(View.VISIBLE);
                }
                if (tvNum != null) {
                    tvNum.setText(String.format(Locale.CHINESE, "%d/8", times));
                }
                break;
        }

    }

    @Override
    public void onError(String error) {
        MyLog.i("ynyn_video", "首页的错误信息：" + error);
    }
}
