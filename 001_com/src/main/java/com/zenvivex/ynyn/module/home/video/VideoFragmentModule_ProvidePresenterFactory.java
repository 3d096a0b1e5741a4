/*
 * Builds the presenter: it keeps the module and four providers, and get() pulls a
 * CompositeDisposable, the view, the HTTP service manager and the database from them before
 * passing all four to the module's providePresenter. The static providePresenter lets callers hand
 * in the dependencies directly, and both paths throw if the module returns null.
 */
package com.zenvivex.ynyn.module.home.video;

import com.zenvivex.ynyn.db.AppDatabase;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoFragmentModule_ProvidePresenterFactory implements Factory<VideoFragmentConstants.MvpPresenter> {
  private final VideoFragmentModule module;

  // Providers are resolved lazily: nothing is fetched until get() runs, and each get() asks every
  // provider again.
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<VideoFragmentConstants.MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public VideoFragmentModule_ProvidePresenterFactory(VideoFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<VideoFragmentConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public VideoFragmentConstants.MvpPresenter get() {
    // The argument order matches the module method's parameters: disposable, view, HTTP manager,
    // database.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get(), appDatabaseProvider.get());
  }

  // Static creator that takes the same module and providers as the constructor.
  public static VideoFragmentModule_ProvidePresenterFactory create(VideoFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<VideoFragmentConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new VideoFragmentModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider, appDatabaseProvider);
  }

  public static VideoFragmentConstants.MvpPresenter providePresenter(VideoFragmentModule instance,
      CompositeDisposable compositeDisposable, VideoFragmentConstants.MvpView mView,
      HttpServiceManager httpServiceManager, AppDatabase mDatabase) {
    return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, mView, httpServiceManager, mDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
