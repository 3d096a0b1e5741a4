/*
 * Presenter for the banner details screen that adds nothing of its own and passes the disposable
 * and view to AbstractPresenterImpl. Its @Inject constructor also allows construction through
 * HotBannerDetailsPresenter_Factory, although the component builds it through the module.
 */
package com.zenvivex.ynyn.module.hot.HotBannerDetails;

import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class HotBannerDetailsPresenter extends AbstractPresenterImpl<HotBannerDetailsActivityConstants.HotBannerDetailsActivityView>
        implements HotBannerDetailsActivityConstants.HotBannerDetailsPresenter {
    @Inject
    public HotBannerDetailsPresenter(CompositeDisposable mCompositeDisposable, HotBannerDetailsActivityConstants.HotBannerDetailsActivityView mView) {
        super(mCompositeDisposable, mView);
    }
}
