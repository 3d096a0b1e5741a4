/*
 * Supplies the view, the presenter and a CompositeDisposable for the banner details component. The
 * view is passed in through the constructor and returned unchanged. The presenter is built from
 * the disposable and view provided here, and all three are scoped to the activity.
 */
package com.zenvivex.ynyn.module.hot.HotBannerDetails;

import com.zenvivex.ynyn.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class HotBannerDetailsModule {
    private HotBannerDetailsActivityConstants.HotBannerDetailsActivityView hotBannerDetailsActivityView;

    /**
     * 构造方法，传入view接口的实现类
     */
    HotBannerDetailsModule(HotBannerDetailsActivityConstants.HotBannerDetailsActivityView hotBannerDetailsActivityView) {
        // The stored view is returned unchanged by provideActivity().
        this.hotBannerDetailsActivityView = hotBannerDetailsActivityView;
    }

    @ActivityScope   // 注意自定义scope，不同范围的ActivityScope不同，需要改成当前activity对应的自定义scope
    @Provides
    HotBannerDetailsActivityConstants.HotBannerDetailsActivityView provideActivity() {
        return hotBannerDetailsActivityView;
    }

    @ActivityScope
    @Provides
    HotBannerDetailsActivityConstants.HotBannerDetailsPresenter providePresenter(CompositeDisposable mCompositeDisposable,
                                                                                 HotBannerDetailsActivityConstants.HotBannerDetailsActivityView hotBannerDetailsActivityView) {
        // The presenter receives the same scoped disposable and view that this module provides.
        return new HotBannerDetailsPresenter(mCompositeDisposable, hotBannerDetailsActivityView);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        // A new disposable per component, which the activity scope then keeps as the only one for
        // that component.
        return new CompositeDisposable();
    }
}
