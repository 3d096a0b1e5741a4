/*
 * Supplies the hot-video graph with the fragment itself as the view, one CompositeDisposable, and
 * a HotVideoFragmentPresenter built from those plus the HttpServiceManager. All three are
 * fragment-scoped, so one component shares them.
 */
package com.zenvivex.ynyn.module.hot.HotVideo;

import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class HotVideoFragmentModule {
    private HotVideoFragmentConstants.HotVideoFragmentView hotVideoFragmentView;

    /**
     * Package-private constructor; HotVideoFragment.initComponent passes itself in.
     */
    HotVideoFragmentModule(HotVideoFragmentConstants.HotVideoFragmentView hotVideoFragmentView) {
        this.hotVideoFragmentView = hotVideoFragmentView;
    }

    @FragmentScope
    @Provides
    HotVideoFragmentConstants.HotVideoFragmentView provideActivity() {
        return hotVideoFragmentView;
    }

    @FragmentScope
    @Provides
    HotVideoFragmentConstants.HotVideoFragmentPresenter providePresenter(CompositeDisposable compositeDisposable, HotVideoFragmentConstants.HotVideoFragmentView mView, HttpServiceManager httpServiceManager) {
        return new HotVideoFragmentPresenter(compositeDisposable, mView, httpServiceManager);
    }

    @FragmentScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
      // Each component gets its own disposable container, which is handed to the presenter.
      return  new CompositeDisposable();
    }

}
