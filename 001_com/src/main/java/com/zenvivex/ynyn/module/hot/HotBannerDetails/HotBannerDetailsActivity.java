/*
 * Banner details screen that shows a fixed title and closes when the back view is tapped.
 * initComponent() builds the component with this activity as the view and injects the presenter.
 * onCreate() binds the views with ButterKnife after the base class's own setup.
 */
package com.zenvivex.ynyn.module.hot.HotBannerDetails;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.root.AbstractMvpActivity;

public class HotBannerDetailsActivity extends AbstractMvpActivity<HotBannerDetailsActivityConstants.HotBannerDetailsActivityView, HotBannerDetailsActivityConstants.HotBannerDetailsPresenter> implements HotBannerDetailsActivityConstants.HotBannerDetailsActivityView{
    @BindView(R.id.title)
    TextView title;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_banner_details;
    }

    @Override
    protected boolean isShowTitle() {
        return true;
    }
    @Override
    public void initComponent() {
        // Passing this activity into the module makes it the view that the injected presenter
        // receives.
        DaggerHotBannerDtailsActivityActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .hotBannerDetailsModule(new HotBannerDetailsModule(this))
                .build().inject(this);
    }

    @Override
    public void initView() {
        // The title is set before the base initView() runs.
        title.setText("活动详情");
        super.initView();
    }

    @Override
    public void loadDataFromCache() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Tapping the back view simply finishes the activity.
     */
    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }
}
