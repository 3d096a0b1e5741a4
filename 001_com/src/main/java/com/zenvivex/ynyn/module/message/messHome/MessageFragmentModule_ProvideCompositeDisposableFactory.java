/*
 * Adapts MessageFragmentModule.provideCompositeDisposable to a Factory. Both get() and the static
 * provideCompositeDisposable call the module method, which builds a new CompositeDisposable on
 * every call. A null result makes Preconditions.checkNotNull throw a NullPointerException carrying
 * the message shown, instead of returning null.
 */
package com.zenvivex.ynyn.module.message.messHome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class MessageFragmentModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final MessageFragmentModule module;

  public MessageFragmentModule_ProvideCompositeDisposableFactory(MessageFragmentModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static MessageFragmentModule_ProvideCompositeDisposableFactory create(
      MessageFragmentModule module) {
    return new MessageFragmentModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(MessageFragmentModule module) {
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
