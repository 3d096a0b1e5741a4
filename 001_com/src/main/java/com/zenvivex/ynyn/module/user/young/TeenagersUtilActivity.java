/*
 * Settings screen that shows whether teenager mode is on and leads to TeenagersActivity to change
 * it. It re-reads the cached login user on every onResume, so the on or off label is refreshed
 * each time the screen returns to the foreground. If no cached user exists, it shows a toast,
 * opens LoginActivity and finishes itself.
 */
package com.zenvivex.ynyn.module.user.young;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.base.BaseActivity;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

/**
 * 青少年模式设置界面
 */
public class TeenagersUtilActivity extends BaseActivity {


    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tv_teenager_type)
    TextView tvTeenagerType;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teenagers_util;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done here and not in initData so that a change made on the toggle screen shows up when
        // this screen is resumed.
        getTeenagersStatus();
    }

    private void getTeenagersStatus() {
        UserBean userBean = SharedPreferenceUtil.getLoginUser();
        // A null cached user means no login data, so the screen cannot show a state and sends the
        // user to log in.
        if (userBean != null) {
            if (userBean.isTeenagers_status()) {
                tvTeenagerType.setText(getResources().getText(R.string.text_on));
            } else {
                tvTeenagerType.setText(getResources().getText(R.string.text_off));
            }
        } else {
            RxToast.info("当前登录账号信息获取失败，请重新登录！");
            RxActivityTool.skipActivity(this, LoginActivity.class);
            finish();
        }
    }

    @OnClick({R.id.back, R.id.layout_teenager_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_teenager_switch:
                // Opens the toggle screen; the label here is read again on the next onResume.
                RxActivityTool.skipActivity(this, TeenagersActivity.class);
                break;
        }
    }
}
