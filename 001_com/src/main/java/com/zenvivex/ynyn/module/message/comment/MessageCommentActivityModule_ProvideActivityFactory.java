/*
 * Adapts the module's provideActivity method into a Factory so the component can obtain the view
 * on demand. Both get and the static provideActivity delegate to the module.
 */
package com.zenvivex.ynyn.module.message.comment;

import com.zenvivex.ynyn.module.message.comment.MessageCommentActivityConstants.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCommentActivityModule_ProvideActivityFactory implements Factory<MvpView> {
  private final MessageCommentActivityModule module;

  public MessageCommentActivityModule_ProvideActivityFactory(MessageCommentActivityModule module) {
    this.module = module;
  }

  @Override
  public MvpView get() {
    return provideActivity(module);
  }

  public static MessageCommentActivityModule_ProvideActivityFactory create(
      MessageCommentActivityModule module) {
    return new MessageCommentActivityModule_ProvideActivityFactory(module);
  }

  public static MvpView provideActivity(MessageCommentActivityModule instance) {
    // A module constructed with a null view makes this throw NullPointerException rather than
    // inject null.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
