/*
 * Base activity that wires up a screen's lifecycle. onCreate can switch to full screen, inflates
 * the layout from getLayoutId (optionally under a status overlay), binds views, runs the initView,
 * initListener and initData hooks, and registers with EventBus and MyApplication; onDestroy undoes
 * those registrations. changePageStatus drives the overlay with codes 1 done, 2 loading, 3 failed
 * and 4 network error, held in curStatus, and each of its three ViewStubs is inflated on first
 * use. It also offers throttled click binding, refresh-layout setup and permission checks, and
 * starts LocationService and InitializeService on every resume.
 */
package com.zenvivex.ynyn.root;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding3.view.RxView;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.service.InitializeService;
import com.zenvivex.ynyn.service.LocationService;
import com.zenvivex.ynyn.utils.RxLifeCycleManager;
import com.zenvivex.ynyn.utils.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public abstract class AbstractActivity extends AppCompatActivity implements RxLifeCycleManager {

    /**
     * Set only when a layout is inflated; onDestroy null-checks it for activities without one.
     */
    protected Unbinder mBind;
    public static final String TAG = AbstractActivity.class.getSimpleName();
    /**
     * Marks "not overridden" for the layout id hooks; a stub keeps its own layout when this is
     * returned.
     */
    private static final int ERROR_LAYOUT_ID = -1;
    /**
     * statusView:携带加载、加载失败、加载网络错误
     */
    private View statusView;
    private ViewStub loadingView;
    private ViewStub failedView;
    private ViewStub networkErrorView;
    private Animation inAnimation;
    private Animation outAnimation;

    /**
     * 0 means no status yet, so the first changePageStatus call with any of 1 to 4 passes the
     * same-status check.
     */
    private int curStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any setContentView, because fullScreen calls requestWindowFeature, which
        // must come before content is added.
        if (!isShowTitle()) {
            fullScreen();
        }
        // Activities that keep the default layout id get no content view, no view binding and no
        // initView or initListener call, but the steps after this block still run.
        if (this.getLayoutId() != -1) {
            this.initViewWithStatus();
            mBind = ButterKnife.bind(this);
            this.initView();
            // curStatus is still 0 here, so this shows the loading overlay whenever the overlay is
            // enabled.
            if (needLoadingStatus()) {
                changePageStatus(2);
            }
            this.initListener();
        }
        if (this.needEventBus()) {
            // needEventBus is read again in onDestroy, so it must return the same value both times
            // for registration and unregistration to pair up.
            EventBus.getDefault().register(this);
        }
        // Only API 26 exactly leaves the orientation unspecified; every other level is locked to
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        MyApplication.getInstance().addActivity(this);
        StatusBarUtil.darkMode(this, false);

        // When lazyInitData returns true, initData is not called here and the subclass must call
        // it itself.
        if (!this.lazyInitData()) {
            this.initData();
        }

    }

    private void initViewWithStatus() {
        // Without the overlay, the layout becomes the content view directly, and statusView and
        // the stubs stay null; changePageStatus guards against that.
        if (!needLoadingStatus()) {
            setContentView(this.getLayoutId());
            return;
        }
        LayoutInflater inflater = getLayoutInflater();
        FrameLayout mContentView = new FrameLayout(this);
        this.setContentView(mContentView);
        View contentView = inflater.inflate(this.getLayoutId(), mContentView, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mContentView.addView(contentView, params);
        statusView = inflater.inflate(R.layout.view_global_status, mContentView, false);
        loadingView = statusView.findViewById(R.id.loading_view);
        networkErrorView = statusView.findViewById(R.id.network_error_view);
        failedView = statusView.findViewById(R.id.failed_view);
        // 仅在加载失败状态下点击重试
        statusView.setOnClickListener(view -> {
            if (getCurStatus() == 3) {
                onRetryAction(view);
            }
        });

        // Added after the content, so the FrameLayout draws the overlay on top of it.
        mContentView.addView(statusView, params);
        inAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_in);
        outAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_out);
    }

    protected int getCurStatus() {
        return curStatus;
    }

    // 切换页面状态：1 加载完成，2 加载中，3 加载失败，4 网络错误
    protected void changePageStatus(int status) {
        // The first check makes calls harmless on activities without the overlay, where statusView
        // and the stubs are null. The second makes repeated calls with the same code no-ops. A
        // code outside 1 to 4 is still stored in curStatus but changes no views.
        if (!needLoadingStatus() || curStatus == status) {
            return;
        }
        curStatus = status;
        switch (status) {
            case 2:
                // Fades in only when the overlay was hidden, so switching between loading and
                // error states does not replay the animation.
                if (statusView.getVisibility() != View.VISIBLE) {
                    statusView.setAnimation(inAnimation);
                    statusView.setVisibility(View.VISIBLE);
                }
                // A stub has a parent only until it is inflated, so each one inflates at most
                // once. The custom layout must be set before inflate.
                if (loadingView.getParent() != null) {
                    if (getLoadingViewLayoutId() != ERROR_LAYOUT_ID) {
                        loadingView.setLayoutResource(getLoadingViewLayoutId());
                    }
                    loadingView.inflate();
                }
                // 先隐藏其他状态的View
                networkErrorView.setVisibility(View.GONE);
                // A stub not yet inflated stays a stub when set to GONE; for an inflated stub,
                // setVisibility acts on the inflated layout.
                failedView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                break;
            case 4:
                if (statusView.getVisibility() != View.VISIBLE) {
                    statusView.setAnimation(inAnimation);
                    statusView.setVisibility(View.VISIBLE);
                }
                if (networkErrorView.getParent() != null) {
                    if (getNetworkErrorViewLayoutId() != ERROR_LAYOUT_ID) {
                        networkErrorView.setLayoutResource(getNetworkErrorViewLayoutId());
                    }
                    networkErrorView.inflate();
                }
                loadingView.setVisibility(View.GONE);
                failedView.setVisibility(View.GONE);
                networkErrorView.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (statusView.getVisibility() != View.VISIBLE) {
                    statusView.setAnimation(inAnimation);
                    statusView.setVisibility(View.VISIBLE);
                }
                if (failedView.getParent() != null) {
                    if (getFailedViewLayoutId() != ERROR_LAYOUT_ID) {
                        failedView.setLayoutResource(getFailedViewLayoutId());
                    }
                    failedView.inflate();
                }
                networkErrorView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                failedView.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Hides the whole overlay and leaves the inflated stubs as they are for the next
                // switch.
                if (statusView.getVisibility() != View.GONE) {
                    statusView.setAnimation(outAnimation);
                    statusView.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Must return a constant value: it decides the layout in onCreate and is read again on every
     * status change.
     */
    protected boolean needLoadingStatus() {
        return false;
    }

    protected boolean lazyInitData() {
        return false;
    }

    /**
     * Override to return a layout resource; leaving -1 skips view setup in onCreate.
     */
    protected int getLayoutId() {
        return ERROR_LAYOUT_ID;
    }

    public void initData() {

    }

    public void initView(){

    }

    protected void initListener(){

    }

    protected void bindRxDoubleClickCheck(View view, Consumer<Unit> consumer) {
        bindRxDoubleClickCheck(view, 1, consumer);
    }

    protected void bindRxDoubleClickCheck(View view, int seconds, Consumer<Unit> consumer) {
        bindRxDoubleClickCheck(view, seconds, TimeUnit.SECONDS, consumer);
    }

    //默认一秒内假如有重复点击就丢弃
    protected void bindRxDoubleClickCheck(View view, int time, TimeUnit unit, Consumer<Unit> consumer) {
        // throttleFirst passes the first click and drops the rest until the window ends. Example
        // with the one-second default: clicks at 0 ms, 400 ms and 1100 ms deliver the first and
        // the third.
        bindRxLifeCycle(RxView.clicks(view)
                .throttleFirst(time, unit)
                .subscribe(consumer));
    }

    protected boolean needEventBus() {
        return false;
    }

    protected int getFailedViewLayoutId() {
        return ERROR_LAYOUT_ID;
    }

    protected int getLoadingViewLayoutId() {
        return ERROR_LAYOUT_ID;
    }

    protected int getNetworkErrorViewLayoutId() {
        return ERROR_LAYOUT_ID;
    }

    /**
     * The overlay calls this only in the failed status; the default just switches to loading and
     * starts no reload.
     */
    protected void onRetryAction(View view) {
        changePageStatus(2);
    }

    /**
     * 刷新
     */
    protected void onRefresh() {

    }

    /**
     * 加载
     */
    protected void onLoadMore() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Zero resources turn off the transition animation when the activity comes to the front.
        overridePendingTransition(0, 0);
        // Both services are started on every resume, not once per activity.
        startService();
    }

    protected boolean isShowTitle() {
        return true;
    }


    /**
     * 设置全屏
     */
    private void fullScreen() {
        // Below Lollipop nothing changes, including the keep-screen-on flag, which is set only in
        // this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Content is laid out behind the status bar, which is then made transparent so the
            // layout shows through.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            window.setStatusBarColor(this.getResources().getColor(R.color.transparent));
        }
    }

    protected void initRefreshView(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // The indicator is told to close after 1000 ms before onRefresh runs, so it closes on
            // that delay whatever onRefresh does.
            refreshLayout1.finishRefresh(1000);
            onRefresh();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            refreshLayout1.finishLoadMore(1000);
            onLoadMore();
        });
    }

    protected void setRefreshViewOverScroll(SmartRefreshLayout refreshLayout) {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // Pure scroll mode, with refresh and load more turned off, leaves only the elastic
        // over-scroll bounce, dragged at 0.3 of the finger's travel.
        refreshLayout.setEnablePureScrollMode(true);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setDragRate(0.3f);
    }

    public boolean checkReadPermissions(String[] permissions, int PermissionsCode) {
        // An empty array leaves this true, and the method returns without a request.
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            return true;
        }
        // Requests the whole array, including entries already granted. The answer arrives in
        // onRequestPermissionsResult with PermissionsCode, so false here means not yet decided.
        ActivityCompat.requestPermissions(this, permissions, PermissionsCode);
        return false;
    }

    public boolean checkReadPermission(String permission, int PermissionCode) {
        return checkReadPermissions(new String[]{permission}, PermissionCode);
    }

    private void startService() {
        // 启动获取定位的服务
        LocationService.start(this);
        // 启动初始化服务
        InitializeService.start(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.finishAllRxLifeCycle();
        if (mBind != null) {
            mBind.unbind();
        }

        if (this.needEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // Mirrors addActivity in onCreate.
        MyApplication.getInstance().removeActivity(this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyLog.e(TAG, "权限申请回调");
    }

    public boolean isClose() {
        // True only once onDestroy has been reached for this activity.
        return isDestroyed();
    }

    /**
     * Both wrappers do nothing unless needLoadingStatus returns true.
     */
    public void showLoadingStatusAni() {
        changePageStatus(2);
    }

    public void hideLoadingStatusAni() {
        changePageStatus(1);
    }

}
