/*
 * Order-confirmation screen. It shows a fixed price and the logged-in user's nickname, keeps one
 * of two payment methods selected, and runs a 30-minute countdown that closes the screen when it
 * runs out. The clock runs only while the activity is resumed: onResume starts an interval stream
 * and onPause clears it. Elapsed seconds are kept in currentTime, so the countdown resumes where
 * it stopped rather than restarting. Pressing the confirm button only shows a toast for the chosen
 * method.
 */
package com.zenvivex.ynyn.module.user.plus.pay;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.MineToast;
import com.zenvivex.ynyn.utils.RxHelper;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.vondear.rxtool.RxActivityTool;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PayInfoActivity extends AbstractMvpActivity<PayInfoActivityConstants.MvpView, PayInfoActivityConstants.MvpPresenter> implements PayInfoActivityConstants.MvpView, RxHelper {
    public static String OrderInfo = "OrderInfo";
    @BindView(R.id.aliPay_check)
    CheckBox aliPayCheck;
    @BindView(R.id.btn_sure)
    Button btnSure;
    private CompositeDisposable compositeDisposable;
    /**
     * Seconds counted so far, kept across pause and resume; startClock subtracts it from
     * totalTime.
     */
    private long currentTime = 0;
    @BindView(R.id.et_record_id)
    EditText etRecordId;
    /**
     * Countdown length in seconds; 1800 shows as 30:00.
     */
    private long totalTime = 1800;
    @BindView(R.id.title)
    TextView title;
    /**
     * Selected payment method: 1 leads to weChatPay and 2 to aliPay when the confirm button is
     * pressed.
     */
    private int type = 1;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.weChat_check)
    CheckBox weChatCheck;

    public static void jumpTo(Context context, Bundle bundle) {
        RxActivityTool.skipActivity(context, PayInfoActivity.class, bundle);
    }

    @OnClick({R.id.back, R.id.tv_vip_service, R.id.layout_weChat_pay, R.id.layout_ali_pay})
    public void onClickView(View view) {
        int id = view.getId();
        if (id != R.id.back) {
            if (id != R.id.layout_ali_pay) {
                if (id != R.id.layout_weChat_pay) {
                    if (id == R.id.tv_vip_service) {
                        MineToast.info("会员服务协议");
                    }
                } else {
                    this.type = 1;
                    this.weChatCheck.setChecked(true);
                    this.aliPayCheck.setChecked(false);
                }
            } else {
                this.type = 2;
                this.weChatCheck.setChecked(false);
                this.aliPayCheck.setChecked(true);
            }
        } else {
            finish();
        }
    }

    private void aliPay() {
        MineToast.info("支付宝支付");
    }

    private void weChatPay() {
        MineToast.info("微信支付");
    }

    /**
     * Must run before the presenter is used; it builds a fresh component whose module wraps this
     * activity as the view.
     */
    public void initComponent() {
        DaggerPayInfoActivityComponent.builder().appComponent(MyApplication.getAppComponent()).payInfoActivityModule(new PayInfoActivityModule(this)).build().inject(this);
    }

    public void onDataLoad(String str) {
    }

    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    /**
     * The container is cleared before super.onDestroy, so no tick can reach tvTime after teardown
     * begins.
     */
    protected void onDestroy() {
        this.compositeDisposable.clear();
        super.onDestroy();
    }

    public void initView() {
        super.initView();
        this.title.setText("确认订单");
        // This container is separate from the injected one. It has to exist before onResume starts
        // the clock and before onPause or onDestroy clear it.
        this.compositeDisposable = new CompositeDisposable();
        this.weChatCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // The isPressed check limits these listeners to real user touches. When the other
                // listener or onClickView calls setChecked in code, the box is not pressed, so the
                // listeners do not bounce off each other.
                if (compoundButton.isPressed() && z) {
                    PayInfoActivity.this.type = 1;
                    PayInfoActivity.this.aliPayCheck.setChecked(false);
                }
            }
        });
        this.aliPayCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (compoundButton.isPressed() && z) {
                    PayInfoActivity.this.type = 2;
                    PayInfoActivity.this.weChatCheck.setChecked(false);
                }
            }
        });
        // type is read when the button is clicked, not when the lambda is created, so the latest
        // selection decides the payment call.
        bindRxDoubleClickCheck(this.btnSure, (Unit unit) -> {
            int i = this.type;
            if (i != 1) {
                if (i == 2) {
                    aliPay();
                }
            } else {
                weChatPay();
            }
        });
    }

    public void initData() {
        UserBean loginUser = SharedPreferenceUtil.getLoginUser();
        this.tvMoney.setText(String.format("￥ %s", new Object[]{"218.00"}));
        this.tvInfo.setText(String.format("%s 开通账号：%s", new Object[]{"连续包年", loginUser.getNickName()}));
    }

    // Formats a number of seconds as mm:ss
    private String getTimeStr(Long l) {
        // Example: 1799 gives 29 and 59, shown as "29:59", and 65 gives "01:05". Minutes are not
        // capped, so 3600 would show "60:00".
        int minutes = (int) (l.longValue() / 60);
        int seconds = (int) (l.longValue() % 60);
        StringBuilder sb = new StringBuilder();
        sb.append(minutes < 10 ? "0" + minutes : minutes + "");
        sb.append(":");
        sb.append(seconds < 10 ? "0" + seconds : seconds + "");
        return sb.toString();
    }

    protected void onResume() {
        super.onResume();
        startClock();
    }

    /**
     * interval(0, 1s) emits at once, then once per second. take limits the emissions to the
     * seconds still left.
     */
    private void startClock() {
        long count;
        Observable<Long> observable = Observable.interval(0, 1, TimeUnit.SECONDS).compose(bindOb());
        // Example: paused at currentTime 100, so the resumed stream takes 1700 ticks. If
        // currentTime has reached 1800, take(0) completes without emitting.
        if (this.currentTime != 0) {
            count = this.totalTime - this.currentTime;
        } else {
            count = this.totalTime;
        }
        observable.take(count).subscribe(new SimpleOb<Long>() {
            public void onBegin(Disposable disposable) {
                // Registering the subscription is what lets onPause and onDestroy stop the
                // ticking.
                PayInfoActivity.this.compositeDisposable.add(disposable);
            }

            public void onData(Long l) {
                // Each tick advances currentTime first, so the first label after a fresh start
                // reads 29:59 and the last one reads 00:00.
                PayInfoActivity.this.currentTime++;
                MyLog.i("ynyn_video", "定时任务执行：" + PayInfoActivity.this.currentTime);
                PayInfoActivity.this.tvTime.setText(String.format("支付剩余时间 %s", new Object[]{PayInfoActivity.this.getTimeStr(Long.valueOf(PayInfoActivity.this.totalTime - PayInfoActivity.this.currentTime))}));
            }

            public void onEnd() {
                PayInfoActivity.this.finish();
            }

            public void onError(ErrorResult errorResult) {
                MyLog.i("ynyn_video", "倒计时错误：" + errorResult.getMsg());
            }
        });
    }

    protected void onPause() {
        super.onPause();
        // clear() rather than dispose() keeps the container usable, so the next onResume can add a
        // new subscription. currentTime is left as it is.
        this.compositeDisposable.clear();
    }
}
