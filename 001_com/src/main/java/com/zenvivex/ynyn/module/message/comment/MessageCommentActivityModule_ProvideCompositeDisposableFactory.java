/*
 * Adapts the module's provideCompositeDisposable method into a Factory. Each get calls the module,
 * which creates a new CompositeDisposable, so sharing one instance depends on the DoubleCheck
 * wrapper that the component puts around this factory.
 */
package com.zenvivex.ynyn.module.message.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class MessageCommentActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final MessageCommentActivityModule module;

  public MessageCommentActivityModule_ProvideCompositeDisposableFactory(
      MessageCommentActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static MessageCommentActivityModule_ProvideCompositeDisposableFactory create(
      MessageCommentActivityModule module) {
    return new MessageCommentActivityModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(MessageCommentActivityModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
