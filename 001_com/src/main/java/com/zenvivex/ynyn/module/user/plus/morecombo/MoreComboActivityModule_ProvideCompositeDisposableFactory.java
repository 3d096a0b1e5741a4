/*
 * Factory for the module's CompositeDisposable. Both get and the static method call the module's
 * provider method and reject a null result.
 */
package com.zenvivex.ynyn.module.user.plus.morecombo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class MoreComboActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final MoreComboActivityModule module;

  public MoreComboActivityModule_ProvideCompositeDisposableFactory(MoreComboActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // On its own, each call would make a new container; the component wraps this factory in
    // DoubleCheck so the activity scope shares one.
    return provideCompositeDisposable(module);
  }

  public static MoreComboActivityModule_ProvideCompositeDisposableFactory create(
      MoreComboActivityModule module) {
    return new MoreComboActivityModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(MoreComboActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
