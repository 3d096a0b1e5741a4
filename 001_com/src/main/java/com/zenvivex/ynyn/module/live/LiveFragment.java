/*
 * Fragment for the live screen that builds its own dependency component, receives its presenter by
 * injection and adds no loading of its own beyond the base class.
 */
package com.zenvivex.ynyn.module.live;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.root.AbstractMvpFragment;

public class LiveFragment
        extends AbstractMvpFragment<LiveFragmentConstants.MvpView, LiveFragmentConstants.MvpPresenter>
        implements LiveFragmentConstants.MvpView {

    public static LiveFragment newInstance() {
        return new LiveFragment();
    }

    @Override
    public void initComponent() {
        // The module wraps this fragment as the view, so the injected presenter reports back to
        // this same instance.
        DaggerLiveFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .liveFragmentModule(new LiveFragmentModule(this))
                .build().inject(this);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live;
    }
}
