/*
 * Factory for the author screen's CompositeDisposable. Each get() calls the module, which creates
 * a new CompositeDisposable every time, so any sharing comes from how a component wraps this
 * factory.
 */
package com.zenvivex.ynyn.module.home.author.authorInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class AuthorInfoActivityModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final AuthorInfoActivityModule module;

  public AuthorInfoActivityModule_ProvideCompositeDisposableFactory(
      AuthorInfoActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static AuthorInfoActivityModule_ProvideCompositeDisposableFactory
      create(AuthorInfoActivityModule module) {
    return new AuthorInfoActivityModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(AuthorInfoActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
