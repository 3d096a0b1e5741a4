package com.zenvivex.ynyn.module.home.homeMain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Each get() makes a new CompositeDisposable; the component wraps this in DoubleCheck so the
 * presenter gets one shared instance.
 */
public final class HomeMainFragmentModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final HomeMainFragmentModule module;

  public HomeMainFragmentModule_ProvideCompositeDisposableFactory(HomeMainFragmentModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static HomeMainFragmentModule_ProvideCompositeDisposableFactory create(
      HomeMainFragmentModule module) {
    return new HomeMainFragmentModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(HomeMainFragmentModule instance) {
    // The null check still runs even though the module always returns a new object.
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
