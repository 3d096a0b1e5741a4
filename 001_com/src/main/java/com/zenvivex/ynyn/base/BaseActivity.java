/*
 * Shared activity start-up and tear-down. onCreate runs in a fixed order: optional title-less
 * fullscreen window, setContentView with the subclass layout, ButterKnife binding, registration in
 * MyApplication, then the initInject, initView and initData hooks. Because of that order, bound
 * views are ready in every hook and injected fields are ready in initView and initData. onDestroy
 * unbinds the views and unregisters the activity. getActivityComponent builds a fresh component on
 * every call from the application's AppComponent.
 */
package com.zenvivex.ynyn.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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

    protected Context mContext;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The no-title request must come before setContentView, because Android rejects
        // requestWindowFeature once content has been added.
        if (!isShowTitle()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(getLayoutId());
        // Binding needs the content view to be set already; otherwise the annotated views would
        // not be found.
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
        // The default keeps the title; override it to return false for a fullscreen window without
        // a title bar.
        return true;
    }

    /**
     * Pull to refresh and load more call onRefresh and onLoadMore; the indicator closes after 1 s.
     */
    protected void initRefreshView(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshListener(layout -> {
            // The indicator closes after 1000 ms whatever onRefresh does, so a slow request may
            // still be running after it has gone.
            layout.finishRefresh(1000);
            onRefresh();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            layout.finishLoadMore(1000);
            onLoadMore();
        });
    }

    /**
     * True when the first permission is granted; else asks for them and returns false.
     */
    public boolean checkReadPermissions(String[] permissions, int permissionsCode) {
        // Only permissions[0] is checked, and an empty array throws
        // ArrayIndexOutOfBoundsException. The answer to the request arrives later in
        // onRequestPermissionsResult, carrying permissionsCode.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this, permissions, permissionsCode);
        return false;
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
