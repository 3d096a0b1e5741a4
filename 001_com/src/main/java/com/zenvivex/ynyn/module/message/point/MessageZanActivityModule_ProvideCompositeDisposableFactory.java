/*
 * Exposes the module's provideCompositeDisposable method as a Factory. Both get() and the static
 * method delegate to the module and reject a null result with a NullPointerException.
 */
package com.zenvivex.ynyn.module.message.point;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class MessageZanActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final MessageZanActivityModule module;

  public MessageZanActivityModule_ProvideCompositeDisposableFactory(
      MessageZanActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Unscoped on its own: every call makes a new CompositeDisposable. The component wraps this
    // factory in DoubleCheck to keep a single one.
    return provideCompositeDisposable(module);
  }

  public static MessageZanActivityModule_ProvideCompositeDisposableFactory create(
      MessageZanActivityModule module) {
    return new MessageZanActivityModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(
      MessageZanActivityModule module) {
    return Preconditions.checkNotNull(module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
