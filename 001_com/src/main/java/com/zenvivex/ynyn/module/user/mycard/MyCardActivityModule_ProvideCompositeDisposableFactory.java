/*
 * Factory that asks a MyCardActivityModule for a CompositeDisposable. Each get() calls
 * provideCompositeDisposable and so creates a new instance. The single instance per component
 * comes only from the DoubleCheck wrapper in DaggerMyCardActivityComponent. A null result throws
 * NullPointerException.
 */
package com.zenvivex.ynyn.module.user.mycard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class MyCardActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final MyCardActivityModule module;

  public MyCardActivityModule_ProvideCompositeDisposableFactory(MyCardActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static MyCardActivityModule_ProvideCompositeDisposableFactory create(MyCardActivityModule module) {
    return new MyCardActivityModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(MyCardActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
