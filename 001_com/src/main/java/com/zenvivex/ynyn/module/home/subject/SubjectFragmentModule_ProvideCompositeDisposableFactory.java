/*
 * Produces a new CompositeDisposable on every get() by calling
 * SubjectFragmentModule.provideCompositeDisposable; a single shared instance exists only when the
 * component wraps this factory in DoubleCheck. A null result is rejected with a
 * NullPointerException.
 */
package com.zenvivex.ynyn.module.home.subject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class SubjectFragmentModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final SubjectFragmentModule module;

  public SubjectFragmentModule_ProvideCompositeDisposableFactory(SubjectFragmentModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static SubjectFragmentModule_ProvideCompositeDisposableFactory create(
      SubjectFragmentModule module) {
    return new SubjectFragmentModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * Static entry used by get(); it adds only the null check around the module call.
   */
  public static CompositeDisposable provideCompositeDisposable(SubjectFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
