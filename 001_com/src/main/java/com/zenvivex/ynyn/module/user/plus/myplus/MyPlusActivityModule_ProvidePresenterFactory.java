/*
 * Dagger factory that builds the MyPlus presenter through MyPlusActivityModule.providePresenter.
 * Each get() first pulls a CompositeDisposable, the view and the HttpServiceManager from the three
 * providers given at construction, then passes them to the module. The factory caches nothing
 * itself, so whether repeated calls share a presenter depends on the wrapper the component puts
 * around it.
 */
package com.zenvivex.ynyn.module.user.plus.myplus;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MyPlusActivityModule_ProvidePresenterFactory implements Factory<MyPlusActivityConstants.MvpPresenter> {
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<HttpServiceManager> httpServiceManagerProvider;
    private final MyPlusActivityModule module;
    private final Provider<MyPlusActivityConstants.MvpView> viewProvider;

    public MyPlusActivityModule_ProvidePresenterFactory(MyPlusActivityModule myPlusActivityModule, Provider<CompositeDisposable> provider, Provider<MyPlusActivityConstants.MvpView> provider2, Provider<HttpServiceManager> provider3) {
        this.module = myPlusActivityModule;
        this.compositeDisposableProvider = provider;
        this.viewProvider = provider2;
        this.httpServiceManagerProvider = provider3;
    }

    @Override
    public MyPlusActivityConstants.MvpPresenter get() {
        // Arguments are evaluated left to right, so the disposable provider is queried before the
        // view and HTTP providers. Any scoped provider among them returns its cached instance
        // here.
        return providePresenter(this.module, this.compositeDisposableProvider.get(), this.viewProvider.get(), this.httpServiceManagerProvider.get());
    }

    public static MyPlusActivityModule_ProvidePresenterFactory create(MyPlusActivityModule myPlusActivityModule, Provider<CompositeDisposable> provider, Provider<MyPlusActivityConstants.MvpView> provider2, Provider<HttpServiceManager> provider3) {
        return new MyPlusActivityModule_ProvidePresenterFactory(myPlusActivityModule, provider, provider2, provider3);
    }

    public static MyPlusActivityConstants.MvpPresenter providePresenter(MyPlusActivityModule myPlusActivityModule, CompositeDisposable compositeDisposable, MyPlusActivityConstants.MvpView mvpView, HttpServiceManager httpServiceManager) {
        return Preconditions.checkNotNull(myPlusActivityModule.providePresenter(compositeDisposable, mvpView, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
