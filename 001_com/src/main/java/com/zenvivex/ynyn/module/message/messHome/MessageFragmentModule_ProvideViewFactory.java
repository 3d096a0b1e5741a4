/*
 * Adapts MessageFragmentModule.provideView to a Factory. get() and the static provideView both
 * return the view the module was constructed with, so every call yields that same object. A null
 * view makes Preconditions.checkNotNull throw a NullPointerException.
 */
package com.zenvivex.ynyn.module.message.messHome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageFragmentModule_ProvideViewFactory
    implements Factory<MessageFragmentConstants.MvpView> {
  private final MessageFragmentModule module;

  public MessageFragmentModule_ProvideViewFactory(MessageFragmentModule module) {
    this.module = module;
  }

  @Override
  public MessageFragmentConstants.MvpView get() {
    return provideView(module);
  }

  public static MessageFragmentModule_ProvideViewFactory create(MessageFragmentModule module) {
    return new MessageFragmentModule_ProvideViewFactory(module);
  }

  public static MessageFragmentConstants.MvpView provideView(MessageFragmentModule module) {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
