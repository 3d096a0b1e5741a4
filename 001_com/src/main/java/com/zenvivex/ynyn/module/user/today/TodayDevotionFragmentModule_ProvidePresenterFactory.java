/*
 * Builds the presenter through TodayDevotionFragmentModule.providePresenter, taking each
 * dependency from a provider at the moment get() is called. The component passes cached providers
 * for the disposable and the view, plus an AppComponent-backed one for HttpServiceManager. It also
 * wraps this factory in a cache, so the module method runs once per component.
 */
package com.zenvivex.ynyn.module.user.today;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TodayDevotionFragmentModule_ProvidePresenterFactory implements Factory<TodayDevotionFragmentConstants.MvpPresenter> {
  private final TodayDevotionFragmentModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<TodayDevotionFragmentConstants.MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public TodayDevotionFragmentModule_ProvidePresenterFactory(TodayDevotionFragmentModule module, Provider<CompositeDisposable> compositeDisposableProvider, Provider<TodayDevotionFragmentConstants.MvpView> viewProvider, Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public TodayDevotionFragmentConstants.MvpPresenter get() {
    // Dependencies are fetched in argument order (disposable, view, then HttpServiceManager); if
    // any of them throws, the module method never runs.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static TodayDevotionFragmentModule_ProvidePresenterFactory create(TodayDevotionFragmentModule module, Provider<CompositeDisposable> compositeDisposableProvider, Provider<TodayDevotionFragmentConstants.MvpView> viewProvider, Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new TodayDevotionFragmentModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static TodayDevotionFragmentConstants.MvpPresenter providePresenter(TodayDevotionFragmentModule instance, CompositeDisposable compositeDisposable, TodayDevotionFragmentConstants.MvpView view, HttpServiceManager httpServiceManager) {
    // Rejects a null presenter, so injection never writes null into the fragment's mPresenter
    // field.
    return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
