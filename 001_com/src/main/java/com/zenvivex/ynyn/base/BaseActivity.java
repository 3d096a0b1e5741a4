package com.zenvivex.ynyn.base;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.di.component.ActivityComponent;
import com.zenvivex.ynyn.di.component.DaggerActivityComponent;
import com.zenvivex.ynyn.di.module.ActivityModule;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the activities injected through ActivityComponent (RetrofitHelper).
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isShowTitle()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        initInject();
        initView();
        initData();
    }

    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    protected abstract int getLayoutId();

    protected void initInject() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected boolean isShowTitle() {
        return true;
    }

    protected void onRefresh() {
    }

    protected void onLoadMore() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        MyApplication.getInstance().removeActivity(this);
    }
}
