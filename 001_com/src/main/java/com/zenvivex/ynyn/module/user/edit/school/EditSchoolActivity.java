/*
 * Screen where the user edits a school name and sends it to the server. initView fills the field
 * from a "school" intent extra and keeps the school field in step with every edit. The save click
 * packs that text into a request map for the injected presenter. On success the presenter calls
 * back updateUserInfo, which broadcasts the new name on EventBus and closes the screen. The
 * presenter arrives through initComponent, which builds the component with this activity as the
 * view.
 */
package com.zenvivex.ynyn.module.user.edit.school;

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

/**
 * 描述	      修改学校名称的页面
 *
 */
public class EditSchoolActivity extends AbstractMvpActivity<EditSchoolActivityConstants.MvpView, EditSchoolActivityConstants.MvpPresenter>
        implements EditSchoolActivityConstants.MvpView {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    private String school;


    public static void jumpTo(Context context, Bundle bundle) {
        RxActivityTool.skipActivity(context, EditSchoolActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initComponent() {
        DaggerEditSchoolActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .editSchoolActivityModule(new EditSchoolActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_school;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();
        // When the extra is absent, school stays null and the counter keeps whatever text the
        // layout gives it.
        school = getIntent().getStringExtra("school");
        if (school != null) {
            etContent.setText(school);
            //将光标设置到文字长度之后
            etContent.setSelection(school.length());
            tvNumber.setText(getNumberHint(school.length()));
        }
        // Registered after the prefill so that the setText above does not trigger it. From here
        // on, every edit copies the full text into school and refreshes the counter, and that copy
        // is what save sends.
        etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                school = etContent.getText().toString();
                tvNumber.setText(getNumberHint(school.length()));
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
                // Covers both a missing extra with no edits and a field cleared to empty; nothing
                // is sent in either case.
                if (school == null || school.isEmpty()) {
                    RxToast.info("请输入学校名称");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // The keys masg, type and user_id are sent as they stand; the presenter adds its
                // signing fields to this same map.
                map.put("masg", school);
                map.put("type", EditSchoolActivity.TYPE);
                map.put("user_id", SharedPreferenceUtil.getLoginUser().getId());
                mPresenter.updateUserInfo(map);
                break;
            default:
                break;
        }
    }


    private static final String TYPE = "5";

    /**
     * Shows the current length over a fixed 16; for example, a length of 5 gives "5/16".
     */
    private String getNumberHint(int length) {
        return String.format(Locale.CHINESE, "%s/16", length);
    }

    @Override
    public void onDataLoad(String msg) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void updateUserInfo() {
        // Sends the current school field, which the watcher keeps equal to the field text.
        RxToast.info("修改学校成功");
        EventUserInfo eventUserInfo = new EventUserInfo();
        eventUserInfo.setSchool(this.school);
        EventBus.getDefault().post(eventUserInfo);
        finish();
    }
}
