/*
 * Builds the presenter from three providers. On each get it pulls a CompositeDisposable, the view
 * and the HttpServiceManager, then hands them to the module, which constructs a new
 * EveryDayTaskPresenter. A null result from the module is turned into a NullPointerException.
 */
package com.zenvivex.ynyn.module.user.task;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EveryDayTaskActivityModule_ProvidePresenterFactory implements Factory<EveryDayTaskActivityConstants.MvpPresenter> {
    private final EveryDayTaskActivityModule module;

    /**
     * The providers are read only inside get, so the presenter receives whatever each one returns
     * at that moment.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    private final Provider<EveryDayTaskActivityConstants.MvpView> viewProvider;

    private final Provider<HttpServiceManager> httpServiceManagerProvider;

    public EveryDayTaskActivityModule_ProvidePresenterFactory(EveryDayTaskActivityModule module, Provider<CompositeDisposable> compositeDisposableProvider, Provider<EveryDayTaskActivityConstants.MvpView> viewProvider, Provider<HttpServiceManager> httpServiceManagerProvider) {
        this.module = module;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.viewProvider = viewProvider;
        this.httpServiceManagerProvider = httpServiceManagerProvider;
    }

    @Override
    public EveryDayTaskActivityConstants.MvpPresenter get() {
        // Arguments follow the module method's order: disposable, view, HTTP manager. Nothing is
        // cached here, so two get calls give two separate presenters.
        return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
    }

    /**
     * Static shortcut for the constructor, taking the same four arguments in the same order.
     */
    public static EveryDayTaskActivityModule_ProvidePresenterFactory create(EveryDayTaskActivityModule module, Provider<CompositeDisposable> compositeDisposableProvider, Provider<EveryDayTaskActivityConstants.MvpView> viewProvider, Provider<HttpServiceManager> httpServiceManagerProvider) {
        return new EveryDayTaskActivityModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
    }

    public static EveryDayTaskActivityConstants.MvpPresenter providePresenter(EveryDayTaskActivityModule instance, CompositeDisposable compositeDisposable, EveryDayTaskActivityConstants.MvpView view, HttpServiceManager httpServiceManager) {
        // Guards the module's result so a null presenter surfaces at once as a
        // NullPointerException.
        return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
