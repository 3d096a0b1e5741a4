/*
 * Runs the splash screen under the presenter's control: initComponent builds the Dagger graph and
 * injects mPresenter, then initData asks the presenter for the advert. The presenter answers
 * through the view methods, either showing the own advert with its image and countdown text, or
 * showing the third-party ad view and loading it. The main screen is opened through
 * strMainBottomAty, which the ad view's next action, a refused permission or the presenter can
 * call. A tap on the own advert leads to the advert page instead.
 */
package com.zenvivex.ynyn.module.welcome;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.AdvertisingBean;
import com.zenvivex.ynyn.module.advertweb.AdvertWebActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.view.ad.CustomAdView;
import com.zenvivex.ynyn.view.ad.SpreadVideoAdLoadHandler;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The splash: the own advert with its countdown, else the third-party splash ad; then the main
 * screen.
 */
public class WelcomeActivity extends AbstractMvpActivity<WelcomeConstants.WelcomeView, WelcomeConstants.WelcomePresenter> implements WelcomeConstants.WelcomeView {

    @BindView(R.id.layout_php_advert)
    RelativeLayout layoutPhpAdvert;
    @BindView(R.id.img_advert)
    ImageView imgAdvert;
    @BindView(R.id.tv_wel_time)
    TextView tvWelTime;
    @BindView(R.id.ad_view)
    CustomAdView adView;

    private AdvertisingBean.ListsBean advert;

    @Override
    public void initComponent() {
        // mPresenter stays null until this has run, and build throws unless both the module and
        // AppComponent are supplied.
        DaggerWelcomeComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .welcomeModule(new WelcomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    public void initData() {
        mPresenter.getAdvertInfo();
    }

    @OnClick(R.id.img_advert)
    public void onAdvertClicked() {
        // advert stays null until loadAdvert runs, so taps on the image before then do nothing.
        if (advert == null) {
            return;
        }
        mPresenter.dispose();
        Intent intent = new Intent(this, AdvertWebActivity.class);
        intent.putExtra("typePage", "welcome");
        // The advert bean goes to AdvertWebActivity under the key lb, alongside typePage set to
        // welcome.
        intent.putExtra("lb", advert);
        startActivity(intent);
        finish();
    }

    @Override
    public void phpAdvertVisibility() {
        layoutPhpAdvert.setVisibility(View.VISIBLE);
        adView.setVisibility(View.GONE);
    }

    @Override
    public void loadAdvert(AdvertisingBean.ListsBean bean) {
        advert = bean;
        GlideUtil.addImage(this, bean.getCover(), imgAdvert, R.color.welcome_bg);
    }

    @Override
    public void baiduAdvertAgoVisibility() {
        layoutPhpAdvert.setVisibility(View.GONE);
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadBauDuAdvert() {
        // The next action is set before loading starts, so it is already in place whenever the ad
        // view runs it.
        adView.setNextAction(this::strMainBottomAty);
        adView.doLoadAd();
    }

    @Override
    public void setTvWelTime(String time) {
        tvWelTime.setText(time);
    }

    @Override
    public void strMainBottomAty() {
        // Several paths can call this: the ad view, a refused permission and the presenter. Once
        // one of them has finished the activity, later calls do nothing, so the main screen is not
        // opened twice.
        if (isFinishing()) {
            return;
        }
        MainBottomActivity.jumpTo(this);
        finish();
    }

    /**
     * The splash ad asks for its permissions first (SpreadVideoAdLoadHandler): once they are
     * granted it is fetched; refused, the app goes on without it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != SpreadVideoAdLoadHandler.REQUEST_PERMISSION_CODE) {
            return;
        }
        // an interrupted request comes back with no results: counted as refused
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            // Every result must be granted: for example, [granted, denied] leaves granted false,
            // and the app moves on without the ad.
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            adView.doLoadAd();
        } else {
            strMainBottomAty();
        }
    }

    @Override
    protected void onDestroy() {
        // The ad view is released before the activity itself is torn down.
        adView.onRelease();
        super.onDestroy();
    }
}
