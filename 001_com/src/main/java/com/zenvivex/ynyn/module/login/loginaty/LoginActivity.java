/*
 * Login screen for signing in with a phone number and password, or for requesting an SMS login
 * code; it also reacts to country picks and to server results. A single shared listener handles
 * every click. The login button branches on loginType: password logins go to present, a
 * LoginPwdPresentImpl, and code requests go to mPresenter. Password login continues in
 * loginResult, which stores the token and asks for user info, and then in getUserInfo, which saves
 * the user, posts refresh events and closes the screen. The code path goes through
 * isVerifyMobileCode, an optional captcha and codeResult, and all of these read the shared phone
 * and countryTel fields.
 */
package com.zenvivex.ynyn.module.login.loginaty;

import android.os.Bundle;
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
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.event.AnimEvent;
import com.zenvivex.ynyn.event.CountryEvent;
import com.zenvivex.ynyn.event.RefreshInfoEvent;
import com.zenvivex.ynyn.http.impl.LoginPwdPresentImpl;
import com.zenvivex.ynyn.http.iview.LoginView;
import com.zenvivex.ynyn.module.login.CountryChoose.CountryChooseActivity;
import com.zenvivex.ynyn.module.login.ForgetPwd.ForgetPwdActivity;
import com.zenvivex.ynyn.module.login.Registe.RegisteActivity;
import com.zenvivex.ynyn.module.login.TaiMuGuRegister.TaiMuGuRegisterActivity;
import com.zenvivex.ynyn.module.login.testingCode.TestingCodeActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.CaptchaUtil;
import com.zenvivex.ynyn.utils.MD5Util;
import com.zenvivex.ynyn.utils.MineToast;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.utils.StringUtil;
import com.zenvivex.ynyn.utils.TimeUtil;
import com.zenvivex.ynyn.widget.LoadingDialog;
import com.netease.nis.captcha.CaptchaListener;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both LoginConstants.LoginView, for the code flow, and the http LoginView, for
 * password login, so this one instance is the view for both presenters.
 */
public class LoginActivity extends AbstractMvpActivity<LoginConstants.LoginView, LoginConstants.LoginPresenter> implements LoginConstants.LoginView, LoginView {
    @BindView(R.id.activity_login_help)
    TextView activity_login_help;
    @BindView(R.id.activity_login_title)
    TextView activity_login_title;
    @BindView(R.id.activity_login_type_phone)
    LinearLayout activity_login_type_phone;
    @BindView(R.id.activity_login_phone_num)
    TextView activity_login_phone_num;
    @BindView(R.id.activity_login_phone_password)
    EditText activity_login_phone_password;
    @BindView(R.id.activity_login_phone_forget_password)
    TextView activity_login_phone_forget_password;
    @BindView(R.id.activity_login_type_code)
    LinearLayout activity_login_type_code;
    @BindView(R.id.activity_login_code_inputNum)
    TextView activity_login_code_inputNum;
    @BindView(R.id.activity_login_btn)
    TextView activity_login_btn;
    @BindView(R.id.activity_login_use_password)
    TextView activity_login_use_password;
    @BindView(R.id.activity_login_use_taimugu)
    TextView activity_login_use_taimugu;
    @BindView(R.id.activity_login_use_code)
    TextView activity_login_use_code;
    @BindView(R.id.activity_login_regist_from_phone)
    TextView activity_login_regist_from_phone;

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_code_country)
    TextView tvCodeCountry;
    /**
     * Created just before a password login request and dismissed by getUserInfo or onError; it
     * stays null if no password login has been started.
     */
    private LoadingDialog dialog;

    /**
     * 账号密码登陆：0
     * 获取登陆验证码：2
     */
    private int loginType = 0;

    /**
     * Last number read by the login button. isVerifyMobileCode, the captcha listener and
     * codeResult reuse it, so the code goes to the number entered when the button was pressed.
     */
    private String phone = "";
    /**
     * Once a request is built, this holds the hash rather than the typed text.
     */
    private String pwd = "";
    private String account = "";
    private String accountPwd = "";

    /**
     * Dialling code without the plus sign. It starts at 86, changes only through onCountryEvent,
     * and is passed to forgot-password, register, the code request and the code screen.
     */
    private String countryTel = "86";

    /**
     * Intent extra "type". When it is non-empty, back simply finishes instead of opening the home
     * screen.
     */
    private String hotType = "";

    /**
     * Password-login presenter, created in initData. It is separate from the injected mPresenter,
     * which handles the SMS code flow.
     */
    private LoginPwdPresentImpl present;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    public void initComponent() {
        // Builds the activity-scoped graph from the app component and a LoginModule wrapping this
        // activity, then injects this instance.
        DaggerLoginComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        super.initView();
        hotType = getIntent().getStringExtra("type");
        activity_login_help.setOnClickListener(clickListener);
        activity_login_phone_forget_password.setOnClickListener(clickListener);
        activity_login_btn.setOnClickListener(clickListener);
        activity_login_use_password.setOnClickListener(clickListener);
        activity_login_use_taimugu.setOnClickListener(clickListener);
        activity_login_use_code.setOnClickListener(clickListener);
        activity_login_regist_from_phone.setOnClickListener(clickListener);
        layoutBack.setOnClickListener(clickListener);
        tvCountry.setOnClickListener(clickListener);
        tvCodeCountry.setOnClickListener(clickListener);
    }

    /**
     * One listener for every clickable view, dispatched by view id; ids not listed here do
     * nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.activity_login_help:
                    RxToast.error("点击了帮助");
                    break;
                case R.id.activity_login_phone_forget_password://忘记密码
                    Bundle bundle = new Bundle();
                    bundle.putString("countryTel", countryTel);
                    RxActivityTool.skipActivity(LoginActivity.this, ForgetPwdActivity.class, bundle);
                    break;
                case R.id.activity_login_btn://登陆
                    switch (loginType) {
                        case 0:
                            phone = activity_login_phone_num.getText().toString();
                            pwd = activity_login_phone_password.getText().toString();
                            // The local mobile format is checked only for dialling code 86; with
                            // countryTel "44", for example, any number goes straight to the
                            // emptiness check.
                            if ("86".equals(countryTel)) {
                                if (!StringUtil.isMobileNum(phone)) {
                                    MineToast.error(getResources().getString(R.string.phone_error_notice));
                                    return;
                                }
                            }
                            if (phone.isEmpty() || pwd.isEmpty()) {
                                MineToast.error(getResources().getString(R.string.phone_or_pwd_empty));
                                return;
                            }
                            // The password gets a fixed suffix and is then MD5-hashed and
                            // lowercased; the hash replaces the plain text in pwd before it is
                            // sent.
                            pwd = MD5Util.getMD5Str(pwd + "ynynlogin").toLowerCase();
                            LoginRequestBean requestBean = new LoginRequestBean();
                            requestBean.setType(1);
                            requestBean.setMobile(phone);
                            requestBean.setPassword(pwd);
                            requestBean.setInternational_code(countryTel);
                            changePageStatus(2);
                            dialog = new LoadingDialog(LoginActivity.this);
                            // The result comes back in loginResult or in onError.
                            present.loginPwd(requestBean);
                            break;
                        case 2:
                            // Code mode reads the number from the code panel's input. mPresenter
                            // then answers through isVerifyMobileCode whether a captcha must come
                            // first.
                            phone = activity_login_code_inputNum.getText().toString();
                            if ("86".equals(countryTel)) {
                                if (!StringUtil.isMobileNum(phone)) {
                                    MineToast.error(getResources().getString(R.string.phone_error_notice));
                                    return;
                                }
                            }
                            mPresenter.getVerifyMobileCode(phone, "2");
                            break;
                    }
                    break;
                case R.id.activity_login_use_password://使用账号登陆
                    changeLoginView(0);
                    break;
                case R.id.activity_login_use_taimugu://使用台账号登陆
                    // Opens another screen and leaves this one in password mode.
                    changeLoginView(1);
                    break;
                case R.id.activity_login_use_code://使用验证码登陆
                    changeLoginView(2);
                    break;
                case R.id.activity_login_regist_from_phone://点击了注册
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("countryTel", countryTel);
                    RxActivityTool.skipActivity(LoginActivity.this, RegisteActivity.class,bundle1);
                    break;
                case R.id.layout_back:
                    onBackPressed();
                    break;
                case R.id.tv_country:
                case R.id.tv_code_country:
                    // The chosen country comes back as a CountryEvent, not as an activity result.
                    RxActivityTool.skipActivity(LoginActivity.this, CountryChooseActivity.class);
                    break;
            }
        }
    };

    /**
     * Runs on the main thread because it updates views. A null event is ignored. Both labels are
     * set so either panel shows the same code: a tel of "852" shows "+852".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountryEvent(CountryEvent event) {
        if (event != null) {
            countryTel = event.getCountry().getTel();
            tvCodeCountry.setText("+" + countryTel);
            tvCountry.setText("+" + countryTel);
        }
    }

    @Override
    public void initData() {
        super.initData();
        present = new LoginPwdPresentImpl(this, this);
    }

    /**
     * Switches the visible panel and button text; the loginType it stores decides which branch the
     * login button takes. Any value other than 0, 1 or 2 is stored but changes no view.
     */
    private void changeLoginView(int type) {
        loginType = type;
        if (type == 0) {//账号密码登录
            activity_login_use_password.setVisibility(View.INVISIBLE);
            activity_login_use_taimugu.setVisibility(View.INVISIBLE);
            activity_login_use_code.setVisibility(View.VISIBLE);

            activity_login_type_phone.setVisibility(View.VISIBLE);
            activity_login_type_code.setVisibility(View.GONE);

            activity_login_btn.setText(getString(R.string.activity_login_btn));
            activity_login_title.setText(getString(R.string.activity_login_title_phone));
        } else if (type == 1) {//用台账号登录
            // Overrides the assignment above, so after the user returns from the other screen the
            // login button still uses password mode.
            loginType = 0;
            RxActivityTool.skipActivity(LoginActivity.this, TaiMuGuRegisterActivity.class);
        } else if (type == 2) {//验证码登录
            activity_login_use_password.setVisibility(View.VISIBLE);
            activity_login_use_taimugu.setVisibility(View.INVISIBLE);
            activity_login_use_code.setVisibility(View.INVISIBLE);

            activity_login_type_phone.setVisibility(View.GONE);
            activity_login_type_code.setVisibility(View.VISIBLE);

            activity_login_btn.setText(getString(R.string.activity_login_btn_getcode));
            activity_login_title.setText(getString(R.string.activity_login_title_code));

        }
    }

    /**
     * First callback after a successful password login. The token is stored before the user-info
     * request is sent, and that request answers in getUserInfo or onError.
     */
    @Override
    public void loginResult(String JWT) {
        SharedPreferenceUtil.setJWT(JWT);

        String now = TimeUtil.timeStamp2Date(System.currentTimeMillis(), "");
        Log.i("ynyn_video", "登录耗时：" + now);

        present.getUserInfo();
    }

    /**
     * Last step of password login: dismiss the dialog, store the login flag and user, tell
     * subscribers to refresh through RefreshInfoEvent and AnimEvent, then finish.
     */
    @Override
    public void getUserInfo(UserBean userBean) {
        if (dialog != null) {
            dialog.dismiss();
        }
        String now = TimeUtil.timeStamp2Date(System.currentTimeMillis(), "");
        Log.i("ynyn_video", "登录耗时：" + now);
        SharedPreferenceUtil.setLogin(true);//设置登录状态
        SharedPreferenceUtil.setLoginUser(userBean);

        MineToast.info(getResources().getString(R.string.login_success_notice));
        EventBus.getDefault().post(new RefreshInfoEvent("loginRefresh"));
        EventBus.getDefault().post(new AnimEvent(false));
        LoginActivity.this.finish();
    }

    @Override
    public void onError(String errorStr) {
        // dialog is null if no password login has run, hence the check.
        if (dialog != null) {
            dialog.dismiss();
        }
        MineToast.error(errorStr);
    }

    @Override
    public void isVerifyMobileCode(boolean isVerify) {
        if (isVerify) {//打开易盾
            CaptchaUtil.getInstance().infoCaptcha(this,setOnCaptchaListener());
        } else {
            mPresenter.getCode(phone, countryTel, "2", "");
        }
    }

    @Override
    public void codeResult() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "login");
        bundle.putString("countryTel", countryTel);
        bundle.putString("phone", phone);
        RxActivityTool.skipActivity(LoginActivity.this, TestingCodeActivity.class, bundle);
    }


    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(hotType)) {
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("type", "home");
            RxActivityTool.skipActivity(LoginActivity.this, MainBottomActivity.class, bundle);
            super.onBackPressed();
        }
    }

    /**
     * Only onValidate with a non-empty token continues, passing it to getCode as captchaId.
     * Failure, error, close and cancel only log or do nothing, so no code is sent.
     */
    private CaptchaListener setOnCaptchaListener(){
        return new CaptchaListener() {
            @Override
            public void onValidate(String result, String validate, String message) {
                if (!TextUtils.isEmpty(validate)) {
                    MyLog.d("captcha", "验证成功");
                    mPresenter.getCode(phone, countryTel, "2", validate);
                } else {
                    MyLog.d("captcha", "验证失败");
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                MyLog.d("captcha", "验证失败" + message);
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onReady() {
            }
        };
    }
}
