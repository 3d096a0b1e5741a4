/*
 * Hosts the home screen's two pages, attention (SubjectFragment, index 0) and recommendations
 * (VideoFragment, index 1), and drives a reward ring for watching videos. Page changes, hide/show
 * and lifecycle calls become EventBus play or pause events for the two pages. While an AnimEvent
 * reports playback, a CountDownTimer fills circleProgressView over 30 seconds; when the ring's
 * listener reports the end, the Lottie red envelope plays, the presenter is asked for the score,
 * and a new round starts. Presenter answers arrive in onDataLoad (times opened, or the limit) and
 * addReward (score for a round), which update num, the n/8 counter and isMax.
 */
package com.zenvivex.ynyn.module.home.homeMain;

import android.animation.Animator;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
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
import com.zenvivex.ynyn.module.home.adapter.MainFragmentAdapter;
import com.zenvivex.ynyn.module.home.subject.SubjectFragment;
import com.zenvivex.ynyn.module.home.video.VideoFragment;
import com.zenvivex.ynyn.module.shop.ShopWepViewActivity;
import com.zenvivex.ynyn.root.AbstractMvpFragment;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.widget.CircleProgressView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：关注/推荐两页，以及观看视频的奖励进度
 */
public class HomeMainFragment extends AbstractMvpFragment<HomeMainFragmentConstants.MvpView, HomeMainFragmentConstants.MvpPresenter>
        implements HomeMainFragmentConstants.MvpView {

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

    /**
     * Filled in initView; index 0 is the attention page and index 1 the recommendations page,
     * which every getCurrentItem check in this class relies on.
     */
    private List<Fragment> mList = new ArrayList<>();
    /**
     * True until the first onResume and again after onPause.
     */
    private boolean isFrist = true;
    /**
     * 一轮进度 30 秒，每 300 毫秒更新一次
     */
    private long totalTime = 30 * 1000;
    private long delayTime = 300;
    /**
     * Percentage from 0 to 100 last pushed to the ring; it counts up while the timer counts down.
     */
    private int progress = 0;
    /**
     * Null whenever no round is counting; startAnim and stopAnim both cancel the old timer before
     * dropping it.
     */
    private CountDownTimer timer;
    /**
     * Mirrors the last onHiddenChanged value; showAnimProgress reads it to pause both pages while
     * the fragment is hidden.
     */
    private boolean isHidden;
    /**
     * Reloaded in every onResume; a user in teenager mode gets no reward ring. Null until the
     * first onResume, which counts as not teenager.
     */
    private UserBean userBean;
    /**
     * 当前一轮剩余的毫秒数，暂停后从这里继续；0 表示下一轮从头开始
     */
    private long currentTime = 0;
    /**
     * 已领取的红包数，到 8 时显示宝箱
     */
    private int num = 0;
    /**
     * 达到上限时为 true，此时不再计时
     */
    private boolean isMax = false;
    /**
     * Asset name of the envelope animation; it is swapped for treasure_chest.json once num reaches
     * 8.
     */
    private static String redEnvelopeAnimation = "red_envelope.json";

    public static HomeMainFragment newInstance() {
        return new HomeMainFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected void initComponent() {
        // Injects mPresenter; HomeMainFragmentModule gets this fragment as the MvpView the
        // presenter reports back to.
        DaggerHomeMainFragmentComponent
                .builder()
                .appComponent(MyApplication.getAppComponent())
                .homeMainFragmentModule(new HomeMainFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        super.initView();
        creatLottie();
        createProgress();
        // Clearing first keeps the list at exactly two pages if initView runs again for a
        // recreated view.
        mList.clear();
        mList.add(SubjectFragment.newInstance());
        mList.add(VideoFragment.newInstance());
        // The child fragment manager nests both pages under this fragment, so they follow its
        // lifecycle.
        MainFragmentAdapter adapter = new MainFragmentAdapter(getChildFragmentManager(), mList);
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every page switch posts an AnimEvent, which onEvent in this class also receives,
                // then tells the newly selected page to play and the other to pause.
                EventBus.getDefault().post(new AnimEvent(false, 1));
                if (position == 0) {
                    EventBus.getDefault().post(new AttentionPlayEvent(true));
                    EventBus.getDefault().post(new RecordPlayEvent(false));
                    // Checking the radio button here keeps it in sync when the page changes by
                    // swipe, not only by button click.
                    btnAttention.setChecked(true);
                } else {
                    EventBus.getDefault().post(new AttentionPlayEvent(false));
                    EventBus.getDefault().post(new RecordPlayEvent(true));
                    btnRecord.setChecked(true);
                }
            }
        });
        // 默认打开推荐页
        viewpager.setCurrentItem(1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        if (!hidden) {
            // While isFrist is true (before the first onResume or after onPause), onResume will
            // decide on the ring itself, so showing the fragment does nothing to it here.
            if (!isFrist) {
                if (SharedPreferenceUtil.getLogin() && !(userBean != null && userBean.isTeenagers_status())) {
                    showAnimProgress();
                } else {
                    hideAnimProgress();
                }
            }
        } else {
            // Hiding the fragment pauses both pages, whichever one is current.
            EventBus.getDefault().post(new AttentionPlayEvent(false));
            EventBus.getDefault().post(new RecordPlayEvent(false));
        }
    }

    /**
     * 隐藏动画进度
     */
    private void hideAnimProgress() {
        // Progress is kept only for a logged-in user below the limit, so a paused round can resume
        // where it stopped; otherwise the next round starts from zero.
        if (!SharedPreferenceUtil.getLogin() || isMax) {
            currentTime = 0;
            circleProgressView.setProgress(0);
            lottie.setProgress(0.0f);
        }
        layoutAddScore.setVisibility(View.INVISIBLE);
        // Detaching the listener stops a finished round from playing the envelope and calling
        // getLookReward while the ring is hidden.
        circleProgressView.setOnProgressListener(null);
        stopAnim();
    }

    /**
     * 显示动画进度
     */
    private void showAnimProgress() {
        layoutAddScore.setVisibility(View.VISIBLE);
        layoutNumNotice.setVisibility(View.VISIBLE);
        // Re-attaching the listener is what lets a finished round claim a reward; hideAnimProgress
        // clears it again.
        circleProgressView.setOnProgressListener(listener);
        //获取宝箱开启次数
        mPresenter.getRewardTimes();
        // When the fragment is hidden, both pages are paused even though the ring is shown.
        if (!isHidden) {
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

    private void creatLottie() {
        // Lottie loads the animations' image assets from the images folder.
        lottie.setImageAssetsFolder("images");
        lottie.setAnimation(redEnvelopeAnimation);
        lottie.setProgress(0.0f);
        // Starts paused at frame 0; the envelope plays only when a round ends.
        lottie.pauseAnimation();
        lottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                MyLog.i("ynyn_video", "Lottie动画开始播放");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The end callback can come after the views are no longer bound, and then it
                // returns early.
                if (rollingTextView == null) {
                    return;
                }
                rollingTextView.setVisibility(View.INVISIBLE);
                lottie.setProgress(0.0f);
                // Example: after the 8th envelope num is 8, so the chest animation is loaded and
                // the counter is hidden; any other num keeps the envelope and shows the counter.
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
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnimEvent event) {
        // A null event or a logged-out user always hides the ring.
        if (event != null && SharedPreferenceUtil.getLogin()) {
            if (userBean != null && userBean.isTeenagers_status()) {
                hideAnimProgress();
                return;
            }
            // isVisible is an int, not a boolean: 2 hides the ring and stops, 1 shows it first;
            // any other value leaves visibility alone.
            if (event.isVisible() == 2) {
                hideAnimProgress();
                return;
            }
            if (event.isVisible() == 1) {
                showAnimProgress();
            }
            // After a show, or for any other visibility value, isPlayer starts or pauses the round
            // timer.
            if (event.isPlayer()) {
                startAnim();
            } else {
                stopAnim();
            }
        } else {
            hideAnimProgress();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReFreshEvent(RefreshHomeEvent event) {
        if (event != null && event.isRefresh()) {
            // The refresh goes only to the page that is current.
            if (viewpager.getCurrentItem() == 0) {
                EventBus.getDefault().post(new RefreshAttentionEvent(true));
            } else {
                EventBus.getDefault().post(new RefreshRecordEvent(true));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayState(PlayEvent event) {
        if (event != null) {
            // Play state is forwarded only to the current page; the other page is left as it is.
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
            // GONE rather than INVISIBLE, so the hidden mall icon takes no space.
            ivMall.setVisibility(event.isHide() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 显示加分文字并上移
     */
    private void addAnim(String value) {
        // The score text is shown as given with a plus sign, for example "5" becomes "+5".
        rollingTextView.setText(String.format(Locale.CHINESE, "+%s", value));
        // Moves the text 200 pixels up from its place over 2 seconds.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -200);
        animation.setDuration(2000);
        rollingTextView.setAnimation(animation);
    }

    /**
     * 创建进度条
     */
    private void createProgress() {
        layoutAddScore.setVisibility(View.VISIBLE);
        circleProgressView.setBackWidth(10);
        // progress is still 0 when this runs from initView, so the ring starts empty.
        circleProgressView.setProgress(progress);
    }

    /**
     * 开始动画
     */
    private void startAnim() {
        if (isMax) {
            MyLog.i("ynyn_video", "达到上限不执行视频进度显示");
            return;
        }
        // Cancelling first means two timers never update the ring at the same time.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Resumes the paused remainder if there is one, else runs the full 30 s. Example: paused
        // with 12000 ms left, the new timer runs 12 s and the ring continues from 60%.
        timer = new CountDownTimer((currentTime != 0) ? currentTime : totalTime, delayTime) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saved on every tick, so stopAnim can pause and a later startAnim resume from
                // this point.
                currentTime = millisUntilFinished;
                // Divides by totalTime, not by this timer's own length, so a resumed round keeps
                // its place on the ring.
                double d = millisUntilFinished / (totalTime * 1.0);
                // Ticks can still arrive once the views are no longer bound.
                if (circleProgressView != null) {
                    progress = getProgress(d);
                    circleProgressView.setProgress(progress);
                }
            }

            @Override
            public void onFinish() {
                if (circleProgressView != null) {
                    // Forces a full ring, since the last tick usually lands a little before zero.
                    circleProgressView.setProgress(100);
                }
            }
        };
        timer.start();
    }

    private CircleProgressView.OnProgressListener listener = new CircleProgressView.OnProgressListener() {
        @Override
        public void onProgressListener(int progress, boolean isEnd) {
            // At progress 5, early in the next round, the "+score" text from the previous round is
            // hidden.
            if (progress == 5) {
                rollingTextView.setVisibility(View.INVISIBLE);
            }
            // 一轮结束：播放红包动画并请求贡献度，然后从头开始下一轮
            if (isEnd) {
                lottie.playAnimation();
                mPresenter.getLookReward();
                // currentTime still holds the last tick's remainder, so it must be zeroed or the
                // new round would last only a few hundred milliseconds.
                circleProgressView.setProgress(0);
                currentTime = 0;
                startAnim();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so login or teenager-mode changes made elsewhere take effect.
        userBean = SharedPreferenceUtil.getLoginUser();
        // From now on onHiddenChanged may show or hide the ring.
        isFrist = false;
        if (SharedPreferenceUtil.getLogin() && !(userBean != null && userBean.isTeenagers_status())) {
            showAnimProgress();
        } else {
            hideAnimProgress();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Until the next onResume, onHiddenChanged leaves the ring alone.
        isFrist = true;
        // Pauses the round; currentTime keeps the remainder so the next startAnim can resume it.
        stopAnim();
    }

    /**
     * 暂停动画
     */
    private void stopAnim() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @OnClick({R.id.btn_attention, R.id.btn_record, R.id.iv_mall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_attention:
                // setCurrentItem fires onPageSelected, which posts the play events and checks the
                // button.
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
        // Rounds d to two decimals through a formatted string, then turns the remaining fraction
        // into elapsed percent. Example: 7500 ms left gives d = 0.25, so the result is 100 - 25 =
        // 75. Locale.CHINESE formats with a dot, which parseDouble needs.
        return 100 - (int) (Double.parseDouble(String.format(Locale.CHINESE, "%.2f", d)) * 100);
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before the views go away, so onTick stops touching them.
        stopAnim();
        super.onDestroyView();
    }

    @Override
    public void addReward(GDPScore gdpScore) {
        MyLog.i("ynyn_video", "获取贡献度的返回：" + gdpScore.toString());
        // Returns quietly if the state is missing or the views are no longer bound.
        if (gdpScore.getState() == null || tvNum == null) {
            return;
        }
        // State "0" means the round was counted; any other state is the limit, which hides the
        // ring and stops timing but leaves isMax unchanged.
        if (gdpScore.getState().equals("0")) {
            // Here reqtimes is a string: "9" resets the counter to 0, otherwise it is parsed, so
            // "3" shows 3/8.
            if ("9".equals(gdpScore.getReqtimes())) {
                num = 0;
            } else {
                num = Integer.parseInt(gdpScore.getReqtimes());
            }
            tvNum.setText(String.format(Locale.CHINESE, "%d/8", num));
            rollingTextView.setVisibility(View.VISIBLE);
            addAnim(gdpScore.getConNum());
        } else {
            MyLog.i("ynyn_video", "观看视频贡献度达到上限");
            layoutAddScore.setVisibility(View.INVISIBLE);
            circleProgressView.setOnProgressListener(null);
            stopAnim();
        }
    }

    @Override
    public void onDataLoad(VideoAwardTimes awardTimes) {
        if (awardTimes == null || tvNum == null) {
            return;
        }
        // State "0" means the user is below the limit; any other state sets isMax, which makes
        // startAnim return at once.
        if ("0".equals(awardTimes.getState())) {
            // Here reqtimes is already an int, unlike the string in addReward.
            num = awardTimes.getReqtimes();
            setAwardTimes(num);
        } else {
            layoutAddScore.setVisibility(View.INVISIBLE);
            circleProgressView.setOnProgressListener(null);
            isMax = true;
        }
    }

    private void setAwardTimes(int times) {
        // Clears isMax, so a later startAnim runs rounds again.
        isMax = false;
        if (times == 8) {
            lottie.setAnimation("treasure_chest.json");
            layoutNumNotice.setVisibility(View.INVISIBLE);
        } else {
            lottie.setAnimation(redEnvelopeAnimation);
            layoutNumNotice.setVisibility(View.VISIBLE);
        }
        lottie.setProgress(0.0f);
        // 9 shows as 0/8, matching addReward; 8 shows 8/8 and loads the chest animation above.
        tvNum.setText(String.format(Locale.CHINESE, "%d/8", times == 9 ? 0 : times));
    }
}
