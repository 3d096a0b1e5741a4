/*
 * Exposes the module's provideActivity method as a Factory. get() and the static provideActivity
 * both call the module and turn a null result into a NullPointerException with a message. create()
 * is how the component obtains an instance.
 */
package com.zenvivex.ynyn.module.message.point;

import com.zenvivex.ynyn.module.message.point.MessageZanActivityConstants.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageZanActivityModule_ProvideActivityFactory implements Factory<MvpView> {
  private final MessageZanActivityModule module;

  public MessageZanActivityModule_ProvideActivityFactory(MessageZanActivityModule module) {
    this.module = module;
  }

  @Override
  public MvpView get() {
    return provideActivity(module);
  }

  public static MessageZanActivityModule_ProvideActivityFactory create(
      MessageZanActivityModule module) {
    return new MessageZanActivityModule_ProvideActivityFactory(module);
  }

  public static MvpView provideActivity(MessageZanActivityModule module) {
    return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
