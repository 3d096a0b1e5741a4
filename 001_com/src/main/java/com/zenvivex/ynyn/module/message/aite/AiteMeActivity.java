/*
 * Screen that shows a title and a CustomAdView and loads no data of its own: initData and
 * onDataLoad are empty. The page starts in its loading state because needLoadingStatus returns
 * true. The ad view's load result then either hides the loading animation or switches the page to
 * status 3, and a retry is forwarded to the ad view. The ad view's pause, resume and release
 * follow the activity lifecycle.
 */
package com.zenvivex.ynyn.module.message.aite;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.RxHelper;
import com.zenvivex.ynyn.view.ad.CustomAdView;
import com.vondear.rxtool.RxActivityTool;

public class AiteMeActivity extends AbstractMvpActivity<AiteMeActivityConstants.MvpView, AiteMeActivityConstants.MvpPresenter> implements AiteMeActivityConstants.MvpView, RxHelper {

    @BindView(R.id.layout)
    CustomAdView customAdView;
    @BindView(R.id.title)
    TextView title;

    public static void jumpTo(Context context) {
        RxActivityTool.skipActivity(context, AiteMeActivity.class);
    }

    @Override
    protected boolean needLoadingStatus() {
        return true;
    }

    @Override
    public void initComponent() {
        // Builds this screen's component from the app-wide component and a module wrapping this
        // activity as the view, then injects the presenter.
        DaggerAiteMeActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .aiteMeActivityModule(new AiteMeActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aite;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        // The title is "@ " followed by the localized string, for example "@ " plus
        // R.string.message_mine.
        title.setText("@ " + getResources().getString(R.string.message_mine));

        // This callback is the only place the loading state ends, so if the ad view never reports
        // a result, the loading animation stays.
        customAdView.setOnAdLoadResult(isSuccess -> {
            if (isSuccess) {
                hideLoadingAni();
            } else {
                changePageStatus(3);
            }

        });
    }

    @Override
    public void onDataLoad(String data) {

    }

    @Override
    protected void onRetryAction(View retryButton) {
        super.onRetryAction(retryButton);
        // The base class handles its own retry state first, then the ad view loads again, and its
        // result arrives through the callback set in initView.
        customAdView.onRetryAction();
    }

    @OnClick(R.id.back)
    public void onClickedView() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        customAdView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        customAdView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The ad view is released before the base class runs its own teardown.
        customAdView.onRelease();
        super.onDestroy();
    }
}
