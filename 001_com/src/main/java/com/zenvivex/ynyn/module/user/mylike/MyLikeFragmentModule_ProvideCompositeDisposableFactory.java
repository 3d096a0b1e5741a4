/*
 * Dagger factory that creates a CompositeDisposable for the liked-videos component by calling
 * MyLikeFragmentModule. get delegates to the static provideCompositeDisposable. The component
 * wraps this factory in DoubleCheck, so the module method runs once per component.
 */
package com.zenvivex.ynyn.module.user.mylike;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class MyLikeFragmentModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final MyLikeFragmentModule module;

  public MyLikeFragmentModule_ProvideCompositeDisposableFactory(MyLikeFragmentModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static MyLikeFragmentModule_ProvideCompositeDisposableFactory create(
      MyLikeFragmentModule module) {
    return new MyLikeFragmentModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(MyLikeFragmentModule instance) {
    // A null from the module fails here with a message naming the @Provides contract.
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
