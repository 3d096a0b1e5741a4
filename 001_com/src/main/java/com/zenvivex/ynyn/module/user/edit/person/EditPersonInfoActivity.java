/*
 * Lets the user edit a free-text profile entry and save it. The screen prefills the text from the
 * "info" intent extra. On save it sends the text, a fixed type and the logged-in user's id to the
 * presenter. When the presenter reports success through updateUserInfo, the activity posts an
 * EventUserInfo carrying the saved text and closes.
 */
package com.zenvivex.ynyn.module.user.edit.person;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.event.EventUserInfo;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditPersonInfoActivity extends AbstractMvpActivity<EditPersonInfoActivityConstants.MvpView, EditPersonInfoActivityConstants.MvpPresenter> implements EditPersonInfoActivityConstants.MvpView {

    @BindView(R.id.et_content)
    EditText etContent;
    private static final String TYPE = "4";

    public static void jumpTo(Context context, Bundle bundle) {
        RxActivityTool.skipActivity(context, EditPersonInfoActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_person_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initComponent() {
        // Passes this activity to the module as the view, so the presenter built by the component
        // calls back into this instance.
        DaggerEditPersonInfoActivityComponent.builder().appComponent(MyApplication.getAppComponent()).editPersonInfoActivityModule(new EditPersonInfoActivityModule(this)).build().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    /**
     * Holds the text last loaded or typed. The success callback reads it, so it must be set before
     * the request is sent.
     */
    private String info;

    @Override
    public void initView() {
        super.initView();
        info = getIntent().getStringExtra("info");
        if (info != null) {
            etContent.setText(info);
            // Puts the cursor after the prefilled text; for example, "abc" gives selection 3.
            etContent.setSelection(info.length());
        }

    }

    @Override
    public void onDataLoad(String result) {

    }


    @OnClick({R.id.back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_save:
                info = etContent.getText().toString();
                // An empty field shows a prompt toast and sends nothing. Whitespace-only text is
                // not empty, so it is sent.
                if (info.isEmpty()){
                    RxToast.info("请输入个人简介");
                    return;
                }
                Map<String, Object> body = new HashMap<>();
                body.put("masg", info);
                body.put("type", TYPE);
                body.put("user_id", SharedPreferenceUtil.getLoginUser().getId());
                mPresenter.updateUserInfo(body);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateUserInfo() {
        RxToast.info("修改个人简介成功");
        EventUserInfo eventUserInfo = new EventUserInfo();
        eventUserInfo.setInfo(info);
        EventBus.getDefault().post(eventUserInfo);
        finish();
    }
}
