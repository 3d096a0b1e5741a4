/*
 * Factory for the module's CompositeDisposable binding. Its get() calls the static
 * provideCompositeDisposable, which asks the module for the container and rejects a null result.
 */
package com.zenvivex.ynyn.module.login.testingCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class TestingCodeModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final TestingCodeModule module;

  public TestingCodeModule_ProvideCompositeDisposableFactory(TestingCodeModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static TestingCodeModule_ProvideCompositeDisposableFactory create(
      TestingCodeModule module) {
    return new TestingCodeModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * Each call reaches the module method and so builds a fresh CompositeDisposable. One instance
   * per activity comes only from the scoped component caching this factory's result.
   */
  public static CompositeDisposable provideCompositeDisposable(TestingCodeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
