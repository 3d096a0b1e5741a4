/*
 * Base fragment that inflates a subclass layout, binds its views with ButterKnife and, when
 * needLoadingStatus returns true, wraps it in a FrameLayout with a shared status overlay whose
 * loading, failed and network-error panels are ViewStubs inflated on first use. onCreateView runs
 * the hooks in a fixed order: bind, build the overlay, initView, optional loading state,
 * initListener, EventBus registration, then initData unless lazyInitData defers it.
 * changePageStatus is the one place that shows or hides the overlay and tracks curStatus.
 * onDestroyView calls finishAllRxLifeCycle, resets the status, unbinds the views and unregisters
 * from EventBus so the view can be built again.
 */
package com.zenvivex.ynyn.root;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding3.view.RxView;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.root.AbstractView.Status;
import com.zenvivex.ynyn.utils.RxLifeCycleManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public abstract class AbstractFragment extends Fragment implements RxLifeCycleManager {

    private Unbinder mBind;
    public static final String TAG = "AbstractFragment";
    /**
     * 页面状态，0 表示尚未设置
     */
    private int curStatus = 0;

    /**
     * 加载状态管理
     */
    private Animation inAnimation, outAnimation;
    /**
     * Overlay root placed on top of the page content; it stays null unless needLoadingStatus
     * returned true, and changePageStatus only touches it behind that same check.
     */
    private View statusView;
    /**
     * Each stub is replaced by its inflated panel on first show; after that, setVisibility on the
     * stub reaches the inflated panel, so these references stay usable.
     */
    private ViewStub loadingView, failedView, networkErrorView;

    /**
     * Means "not set". For the three status getters, this value keeps the ViewStub's own layout.
     */
    private static final int ERROR_LAYOUT_ID = -1;

    /**
     * Checked together by checkPermissions; nothing here requests them.
     */
    private static final String[] PERMISSION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's XML layout params are not applied; in overlay
        // mode the container gives it MATCH_PARENT on both axes.
        View view = inflater.inflate(getLayoutId(), null);
        // Binding happens before initViewWithStatus and initView so ButterKnife fields are ready
        // in both.
        mBind = ButterKnife.bind(this, view);
        // Must run before changePageStatus below, which dereferences statusView and the stubs this
        // call fills in.
        View rootView = initViewWithStatus(view, inflater);
        if (getLayoutId() != ERROR_LAYOUT_ID) {
            initView();
            if (needLoadingStatus()) {
                changePageStatus(Status.PAGE_STATUS_LOADING);
            }
            initListener();
        }
        // Registered before initData so events posted while data loads reach this fragment;
        // onDestroyView unregisters under the same needEventBus check, so an override must return
        // the same value both times.
        if (needEventBus()) {
            EventBus.getDefault().register(this);
        }
        // When lazyInitData returns true, initData is not called here and the subclass has to
        // trigger it itself.
        if (!lazyInitData()) {
            initData();
        }
        return rootView;
    }

    private View initViewWithStatus(View originView, LayoutInflater inflater) {
        if (needLoadingStatus()) {
            // The content is added first and the overlay second, so in a FrameLayout the overlay
            // draws above the content.
            ViewGroup container = new FrameLayout(inflater.getContext());
            container.addView(originView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            /* 加载全局的状态布局 */
            statusView = inflater.inflate(R.layout.view_global_status, container, false);
            container.addView(statusView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            loadingView = statusView.findViewById(R.id.loading_view);
            networkErrorView = statusView.findViewById(R.id.network_error_view);
            failedView = statusView.findViewById(R.id.failed_view);

            /* 失败状态下点击重试 */
            statusView.setOnClickListener(view -> {
                if (getCurStatus() == Status.PAGE_STATUS_FAILED) {
                    onRetryAction(view);
                }
            });
            /* 加载动画 */
            inAnimation = AnimationUtils.loadAnimation(inflater.getContext(), R.anim.alpha_in);
            // changePageStatus sets alpha_in when showing the overlay and alpha_out when hiding
            // it.
            outAnimation = AnimationUtils.loadAnimation(inflater.getContext(), R.anim.alpha_out);
            return container;
        } else {
            return originView;
        }
    }

    protected int getLayoutId() {
        return ERROR_LAYOUT_ID;
    }

    protected boolean lazyInitData() {
        return false;
    }

    public void initView() {

    }

    protected void initListener() {
    }

    public void initData() {

    }

    protected boolean needEventBus() {
        return false;
    }

    /**
     * Return true to get the status overlay; changePageStatus does nothing while this is false.
     */
    protected boolean needLoadingStatus() {
        return false;
    }

    /**
     * 下列三个方法控制了页面使用那个View
     */

    protected int getLoadingViewLayoutId() {
        return ERROR_LAYOUT_ID;
    }


    protected int getNetworkErrorViewLayoutId() {
        return ERROR_LAYOUT_ID;
    }


    protected int getFailedViewLayoutId() {
        return ERROR_LAYOUT_ID;
    }


    /**
     * Returns true only when the permission is already granted; otherwise it starts a request
     * through the activity, so the answer arrives at the activity's onRequestPermissionsResult
     * with requestCode, and returns false. A fragment with no activity also gets false.
     */
    public boolean checkReadPermission(String permission,int requestCode) {
        FragmentActivity activity = getActivity();
        if(activity!=null){
            //获取授权情况
            int i = ContextCompat.checkSelfPermission(activity, permission);
            if (i != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
                return false;
            }
            else return true;
        }
        else return false;
    }

    /**
     * Returns true only if every entry of PERMISSION is granted, stopping at the first denied one;
     * it never requests anything and returns false when no activity is attached.
     */
    protected boolean checkPermissions(){
        FragmentActivity activity = getActivity();
        if(activity!=null){
            for (String permission:PERMISSION){
               if(ContextCompat.checkSelfPermission(activity,permission)!=PackageManager.PERMISSION_GRANTED){
                   return false;
               }
            }
            return true;
        }
        else return false;
    }

    /**
     * 改变页面状态
     */
    protected void changePageStatus(int status) {
        // Without the overlay the status fields are null, so the call ends here.
        if (!needLoadingStatus()) {
            return;
        }
        // Repeating the current status does nothing, which also avoids replaying the fade-in.
        if (curStatus == status) {
            return;
        }
        // Stored before the switch; a value outside the four Status constants is recorded but
        // changes no view.
        curStatus = status;
        switch (status) {
            case Status.PAGE_STATUS_LOADING:
                // The fade-in only plays when the overlay was hidden, so moving between loading,
                // failed and network error swaps panels without animating.
                if (statusView.getVisibility() != View.VISIBLE) {
                    statusView.setAnimation(inAnimation);
                    statusView.setVisibility(View.VISIBLE);
                }
                // A stub keeps its parent only until its first inflate, which removes it from the
                // layout, so this inflates each panel once per view.
                if (loadingView.getParent() != null) {
                    // The override's value is the layout the stub inflates.
                    if (getLoadingViewLayoutId() != -1) {
                        loadingView.setLayoutResource(getLoadingViewLayoutId());
                    }
                    loadingView.inflate();
                }
                // setVisibility(GONE) on a stub that was never inflated does not inflate it, so
                // hidden panels cost nothing until first shown.
                networkErrorView.setVisibility(View.GONE);
                failedView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                break;
            case Status.PAGE_STATUS_FAILED:
                if (statusView.getVisibility() != View.VISIBLE) {
                    statusView.setAnimation(inAnimation);
                    statusView.setVisibility(View.VISIBLE);
                }
                if (failedView.getParent() != null) {
                    if (getFailedViewLayoutId() != -1) {
                        failedView.setLayoutResource(getFailedViewLayoutId());
                    }
                    failedView.inflate();
                }
                networkErrorView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                failedView.setVisibility(View.VISIBLE);
                break;
            case Status.PAGE_STATUS_NETWORK_ERROR:
                if (statusView.getVisibility() != View.VISIBLE) {
                    statusView.setAnimation(inAnimation);
                    statusView.setVisibility(View.VISIBLE);
                }
                if (networkErrorView.getParent() != null) {
                    if (getNetworkErrorViewLayoutId() != -1) {
                        networkErrorView.setLayoutResource(getNetworkErrorViewLayoutId());
                    }
                    networkErrorView.inflate();
                }
                loadingView.setVisibility(View.GONE);
                failedView.setVisibility(View.GONE);
                networkErrorView.setVisibility(View.VISIBLE);
                break;
            case Status.PAGE_STATUS_SUCCESS:
                // Success hides the whole overlay with a fade-out and leaves panel visibilities as
                // they were; the next non-success status sets them again.
                if (View.GONE != statusView.getVisibility()) {
                    statusView.setAnimation(outAnimation);
                    statusView.setVisibility(View.GONE);
                }
                break;
        }
    }

    protected int getCurStatus() {
        return curStatus;
    }

    /**
     * 点击重试动作
     * 默认只是简单加载动画，如果需要有更复杂的逻辑需要重写该方法
     */
    protected void onRetryAction(View view) {
        // The default retry only switches back to the loading panel and loads nothing.
        changePageStatus(Status.PAGE_STATUS_LOADING);
    }

    protected void initRefreshView(SmartRefreshLayout smartRefreshLayout) {
        // finishRefresh(1000) schedules the header to close 1000 ms later regardless of how the
        // reload ends, and onRefreshData runs right after scheduling it.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(1000);
            onRefreshData();
        });
        // Same pattern for the footer: it closes after 1000 ms and onLoadMoreData is then called.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1000);
            onLoadMoreData();
        });
    }

    protected void onRefreshData() {

    }

    protected void onLoadMoreData() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only logs that the callback ran; grant results are not inspected here.
        MyLog.i(TAG,"权限申请回调");
    }

    /**
     * 默认rx双点击功能1s内取第一个事件发射出来
     */
    protected void bindRxDoubleClickCheck(@NonNull View view, Consumer<Unit> consumer) {
        // One-second window: clicks at 0 ms, 400 ms and 1200 ms deliver only the first and the
        // third.
        bindRxDoubleClickCheck(view, 1, consumer);
    }

    protected void bindRxDoubleClickCheck(@NonNull View view, int time, Consumer<Unit> consumer) {
        bindRxDoubleClickCheck(view, time, TimeUnit.SECONDS, consumer);
    }

    protected void bindRxDoubleClickCheck(@NonNull View view, int time, TimeUnit timeUnit, Consumer<Unit> consumer) {
        // throttleFirst passes a click and drops the rest until time in timeUnit has passed; the
        // subscription goes to bindRxLifeCycle, and onDestroyView calls finishAllRxLifeCycle.
        bindRxLifeCycle(RxView.clicks(view)
                .throttleFirst(time, timeUnit)
                .subscribe(consumer));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        finishAllRxLifeCycle();
        // Reset to 0 so the first changePageStatus on a recreated view is not taken for a repeat
        // and skipped.
        curStatus = 0;
        if (mBind != null) {
            mBind.unbind();
            mBind = null;
        }
        if (needEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Success status, so this fades out the overlay when there is one.
     */
    public void hideLoadingStatusAni() {
        changePageStatus(Status.PAGE_STATUS_SUCCESS);
    }

}
