/*
 * Screen where the user types a phone verification code to finish either login or registration,
 * chosen by the type extra of the launching intent. It starts a 60-second resend countdown at once
 * and asks the presenter for text or voice codes, with a captcha step when the presenter reports
 * one is needed. It then submits the code, plus an MD5-hashed password when registering. The
 * presenter calls back through the view methods: a login stores the JWT, fetches and saves the
 * user, posts refresh events and opens the main screen, while a registration just closes the
 * screen.
 */
package com.zenvivex.ynyn.module.login.testingCode;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.LoginRequestBean;
import com.zenvivex.ynyn.bean.RegisterBean;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.event.AnimEvent;
import com.zenvivex.ynyn.event.RefreshInfoEvent;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.CaptchaUtil;
import com.zenvivex.ynyn.utils.MD5Util;
import com.zenvivex.ynyn.utils.MineToast;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.utils.StringUtil;
import com.zenvivex.ynyn.widget.LoadingDialog;
import com.netease.nis.captcha.CaptchaListener;
import com.vondear.rxtool.RxActivityTool;

import org.greenrobot.eventbus.EventBus;

public class TestingCodeActivity
        extends AbstractMvpActivity<TestingCodeConstants.TestingCodeView, TestingCodeConstants.TestingCodePresenter>
        implements TestingCodeConstants.TestingCodeView {
    @BindView(R.id.back)
    LinearLayout back;
    // 验证码手机号码
    @BindView(R.id.activity_testing_code_phone_num)
    TextView activity_testing_code_phone_num;
    // 验证码输入框
    @BindView(R.id.activity_testing_code_input)
    EditText activity_testing_code_input;
    // 获取验证码
    @BindView(R.id.activity_testing_code_get)
    TextView activity_testing_code_get;
    // 登录注册
    @BindView(R.id.activity_testing_code_login_btn)
    TextView activity_testing_code_login_btn;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_voice_code)
    TextView tvVoiceCode;

    /**
     * Overwritten in initData from the intent's type extra, which must be present. Any value other
     * than "login" or "register" falls to the default branch of every mode switch and does
     * nothing.
     */
    private String type = "login";//login登录，register注册
    private String phone;
    /**
     * Country calling code without the plus sign. initData falls back to "86" when the intent has
     * none.
     */
    private String countryTel = "86";

    private String code;
    private String pwd;
    /**
     * Created when a login is submitted and dismissed on either login outcome. It is null until
     * then, hence the null checks.
     */
    private LoadingDialog dialog;
    /**
     * Holds the latest timer so that onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void initComponent() {
        // Builds the component from the app-wide AppComponent and a module holding this activity,
        // then inject sets mPresenter. Presenter calls only work after this has run.
        DaggerTestingCodeComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .testingCodeModule(new TestingCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_testing_code;
    }


    @Override
    public void initView() {
        super.initView();
        back.setOnClickListener(clickListener);
        activity_testing_code_get.setOnClickListener(clickListener);
        activity_testing_code_login_btn.setOnClickListener(clickListener);
        tvVoiceCode.setOnClickListener(clickListener);
    }

    @Override
    public void initData() {
        super.initData();
        type = getIntent().getStringExtra("type");
        // When the extra is missing the default "86" is kept, so the label reads "+86   " followed
        // by the masked number.
        countryTel = getIntent().getStringExtra("countryTel") == null ? "86" : getIntent().getStringExtra("countryTel");
        phone = getIntent().getStringExtra("phone");
        activity_testing_code_phone_num.setText("+" + countryTel + "   " + StringUtil.hidePhoneNum(phone));
        // 倒计时
        countDown(activity_testing_code_get, 60 * 1000, 1000, getResources().getString(R.string.activity_testing_code_input_code_get));
        // 判断是登录还是注册
        if (type.equals("login")) {
            activity_testing_code_login_btn.setText(getString(R.string.activity_login_btn));
            // Login needs only the code, so the password field is hidden. Registration shows it
            // because the register branch reads it.
            etPwd.setVisibility(View.GONE);
        } else if (type.equals("register")) {
            activity_testing_code_login_btn.setText(getString(R.string.activity_regist_title));
            etPwd.setVisibility(View.VISIBLE);
        }

    }

    // 点击事件
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    onBackPressed();
                    break;
                case R.id.activity_testing_code_get: // 重新获取验证码
                    // The button is disabled while it counts down and gets its full label back in
                    // onFinish. A request goes out only when the label is longer than two
                    // characters.
                    if (activity_testing_code_get.getText().length() > 2) {
                        countDown(activity_testing_code_get, 60 * 1000, 1000, getResources().getString(R.string.activity_testing_code_input_code_get));
                        switch (type) {
                            case "register":
                                // The request type is "1" for register and "2" for login. The last
                                // argument 0 asks for a text code, and the voice requests below
                                // pass 1.
                                mPresenter.getVerifyMobileCode(phone, "1", 0);
                                break;
                            case "login":
                                mPresenter.getVerifyMobileCode(phone, "2", 0);
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case R.id.activity_testing_code_login_btn: // 登录注册
                    code = activity_testing_code_input.getText().toString();
                    if (code.isEmpty()) {
                        MineToast.error(getResources().getString(R.string.code_error_notice));
                        return;
                    }
                    switch (type) {
                        case "login":
                            // Login sends the mobile, the code, a fixed type 1 and the country
                            // code. The dialog is created here so that the result callbacks can
                            // dismiss it.
                            LoginRequestBean bean = new LoginRequestBean();
                            bean.setMobile(phone);
                            bean.setCode(code);
                            bean.setType(1);
                            bean.setInternational_code(countryTel);
                            dialog = new LoadingDialog(TestingCodeActivity.this);
                            mPresenter.loginCode(bean);
                            break;
                        case "register":
                            // The password must be non-empty and then pass StringUtil.isPassword.
                            // Each failure shows its own toast and sends nothing.
                            pwd = etPwd.getText().toString();
                            if (pwd.isEmpty()) {
                                MineToast.error(getResources().getString(R.string.set_login_pwd_error_notice));
                                return;
                            }
                            if (!StringUtil.isPassword(pwd)) {
                                MineToast.error(getResources().getString(R.string.pwd_error_notice));
                                return;
                            }
                            // The request carries the lowercased MD5 of the typed password with a
                            // fixed suffix appended, not the typed text, and pwd is overwritten
                            // with that value.
                            pwd = MD5Util.getMD5Str(pwd + "ynynlogin").toLowerCase();
                            RegisterBean bean1 = new RegisterBean();
                            bean1.setCode(code);
                            bean1.setPassword(pwd);
                            bean1.setMobile(phone);
                            // Registration uses type "0" as a string, unlike the numeric 1 in the
                            // login bean.
                            bean1.setType("0");
                            bean1.setInternational_code(countryTel);
                            mPresenter.register(bean1);
                            break;
                        default:
                            break;
                    }
                    break;
                case R.id.tv_voice_code:
                    // The voice button has no countdown and no label check, so it can be pressed
                    // at any time.
                    switch (type) {
                        case "register":
                            mPresenter.getVerifyMobileCode(phone, "1", 1);
                            break;
                        case "login":
                            mPresenter.getVerifyMobileCode(phone, "2", 1);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    // 计时操作
    public void countDown(final TextView v, long sum, long ss, final String text) {
        // Disabled first so the view ignores taps until onFinish enables it again.
        v.setEnabled(false);
        countDownTimer = new CountDownTimer(sum, ss) {
            @Override
            public void onTick(long l) {
                // l is the milliseconds left, cut down to whole seconds: 45,300 ms shows as " 45
                // S".
                v.setText(String.format(" %d S", l / 1000));
            }

            @Override
            public void onFinish() {
                v.setEnabled(true);
                // Restores the caller's label, which is what lets the get-code length check pass
                // again.
                v.setText(text);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to the views of a destroyed activity.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    // 注册成功
    @Override
    public void registerResult() {
        MineToast.info(getResources().getString(R.string.register_success_notice));
        // A successful registration only closes this screen. Nothing is stored and no login
        // follows.
        finish();
    }

    // 登录成功
    @Override
    public void loginCodeResult(String jwt) {
        // The login flag and JWT are saved before the user-info request, which then ends in
        // getUserInfoSuccess or onError.
        SharedPreferenceUtil.setLogin(true);
        SharedPreferenceUtil.setJWT(jwt);
        mPresenter.getUserInfo();
    }

    // 请求个人信息成功
    @Override
    public void getUserInfoSuccess(UserBean bean) {
        if (dialog != null)
            dialog.dismiss();
        // Stores the user, then posts a refresh event and an AnimEvent(false) for other screens
        // before replacing this screen with the main one.
        SharedPreferenceUtil.setLoginUser(bean);
        MineToast.info(getResources().getString(R.string.login_success_notice));
        //发送事件
        EventBus.getDefault().post(new RefreshInfoEvent("loginRefresh"));
        EventBus.getDefault().post(new AnimEvent(false));
        RxActivityTool.skipActivity(this, MainBottomActivity.class);
        finish();
    }

    @Override
    public void onError(String msg) {
        // Used for any failed request, and dismisses the dialog if one was created. Values already
        // saved by loginCodeResult are left as they are.
        if (dialog != null)
            dialog.dismiss();
        MineToast.error(msg);
    }

    // type :验证码发送方式，0：获取验证码 1:获取语音验证码
    @Override
    public void isVerifyMobileCode(boolean isVerify, int type) {
        // The int parameter hides the type field: here it is the delivery mode (0 text, 1 voice),
        // while this.type is the login/register mode. When isVerify is true nothing is sent yet,
        // and the captcha listener sends the request after a successful check. Otherwise the
        // request goes out at once with an empty validate string.
        if (isVerify) {
            CaptchaUtil.getInstance().infoCaptcha(TestingCodeActivity.this, setOnCaptchaListener(type));
        } else {
            switch (this.type) {
                case "register":
                    if (type == 0)
                        mPresenter.getCode(phone, countryTel, "1", "");
                    else if (type == 1)
                        mPresenter.getVoiceCode(phone, "1", "");
                    break;
                case "login":
                    if (type == 0)
                        mPresenter.getCode(phone, countryTel, "2", "");
                    else if (type == 1)
                        mPresenter.getVoiceCode(phone, "2", "");
                    break;
            }
        }
    }

    @Override
    public void codeResult() {
        // Success only logs. The resend countdown was already started when the button was clicked.
        Log.i("ynyn_video", "获取验证码成功");
    }

    //设置验证码回调监听
    private CaptchaListener setOnCaptchaListener(int type) {

        // The listener keeps the delivery type. A captcha pass with a non-empty validate token
        // sends the same request as the direct path, but with that token. An empty token, a
        // cancel, a close or a widget error only logs or does nothing, which leaves the user to
        // retry.
        CaptchaListener captchaListener = new CaptchaListener() {
            @Override
            public void onValidate(String result, String validate, String msg) {
                if (!TextUtils.isEmpty(validate)) {
                    MyLog.d("captcha", "验证成功");
                    // Written as TestingCodeActivity.this because the captured int type hides the
                    // mode field.
                    switch (TestingCodeActivity.this.type) {
                        case "register":
                            if (type == 0)
                                mPresenter.getCode(phone, countryTel, "1", validate);
                            else if (type == 1)
                                mPresenter.getVoiceCode(phone, "1", validate);
                            break;
                        case "login":
                            if (type == 0)
                                mPresenter.getCode(phone, countryTel, "2", validate);
                            else if (type == 1)
                                mPresenter.getVoiceCode(phone, "2", validate);
                            break;
                    }
                } else {
                    MyLog.d("captcha", "验证失败");
                }
            }

            @Override
            public void onCancel() {
                // 取消验证后的处理
            }

            @Override
            public void onClose() {
                // 关闭验证码窗口后的处理
            }

            @Override
            public void onError(int errorCode, String msg) {
                // 验证码控件内部出错后的处理
                MyLog.d("captcha", "验证失败" + msg);
            }

            @Override
            public void onReady() {
            }
        };
        return captchaListener;
    }
}
