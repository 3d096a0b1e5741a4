/*
 * Supplies the goods screen's view, presenter and disposable container to Dagger. Each is
 * activity-scoped, so one component hands out a single instance of each. The presenter is built
 * from that same cached view and disposable container, plus the app-wide HTTP service.
 */
package com.zenvivex.ynyn.module.goods;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class GoodsActivityModule {
    private GoodsActivityConstants.MvpView view;

    GoodsActivityModule(GoodsActivityConstants.MvpView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GoodsActivityConstants.MvpView provideActivity() {
        return view;
    }

    @ActivityScope
    @Provides
    GoodsActivityConstants.MvpPresenter providePresenter(
            CompositeDisposable compositeDisposable,
            GoodsActivityConstants.MvpView view,
            HttpServiceManager httpService
    ) {
        return new GoodsPresenter(compositeDisposable,view,httpService);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
