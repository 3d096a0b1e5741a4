/*
 * Nickname editing screen: it shows the current name from the Intent, keeps a live length counter,
 * and on save passes a parameter map to the injected presenter. On success the presenter calls
 * updateUserInfo, which posts an EventUserInfo with the new name on the default EventBus and
 * closes the screen. Failures come back as info toasts from the presenter. initComponent builds
 * the Dagger component that sets mPresenter, so it must run before the save button is used.
 */
package com.zenvivex.ynyn.module.user.edit.nickname;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.event.EventUserInfo;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.utils.SimpleTextWatcher;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditNickNameActivity extends AbstractMvpActivity<EditNickNameActivityConstants.MvpView, EditNickNameActivityConstants.MvpPresenter> implements EditNickNameActivityConstants.MvpView {


    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    /**
     * Holds the latest text. It is set from the Intent extra in initView and replaced on each
     * edit, so it stays null only if the extra was absent and the user never typed.
     */
    private String name;
    private static final String TYPE = "2";

    public static void jumpTo(final Context context, final Bundle bundle) {
        RxActivityTool.skipActivity(context, EditNickNameActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initComponent() {
        DaggerEditNickNameActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .editNickNameActivityModule(new EditNickNameActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        // Reads the "name" extra; a null shows as empty text, with the cursor and the counter both
        // at 0.
        name = getIntent().getStringExtra("name");
        etContent.setText(name == null ? "" : name);
        etContent.setSelection(name == null ? 0 : name.length());
        // The counter shows the character count over a fixed 10, e.g. "abcd" shows "4/10".
        tvNumber.setText(String.format(Locale.CHINESE, "%s/10", name == null ? 0 : name.length()));
        // Added after setText, so filling the field at start does not fire it.
        etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                name = etContent.getText().toString();
                tvNumber.setText(String.format(Locale.CHINESE, "%s/10", name.length()));
            }
        });
    }

    @OnClick({R.id.back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_save:
                // A null name (no extra and no typing) or an empty one stops the save with a toast
                // before any request is sent.
                if (name == null || name.isEmpty()) {
                    RxToast.info("请输入昵称");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // The nickname goes under the "masg" key with type "2"; the presenter then adds
                // signing fields to this same map.
                map.put("masg", name);
                map.put("type", TYPE);
                map.put("user_id", SharedPreferenceUtil.getLoginUser().getId());
                mPresenter.updateUserInfo(map);
                break;
        }
    }

    @Override
    public void onDataLoad(String data) {

    }

    @Override
    public void updateUserInfo() {
        RxToast.info("修改昵称成功");
        EventUserInfo eventUserInfo = new EventUserInfo();
        eventUserInfo.setNickName(name);
        EventBus.getDefault().post(eventUserInfo);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_nick_name;
    }
}
