/*
 * Factory that returns the view held by an AuthorInfoActivityModule. get() delegates to the static
 * provideActivity, which asks the module on every call.
 */
package com.zenvivex.ynyn.module.home.author.authorInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorInfoActivityModule_ProvideActivityFactory
    implements Factory<AuthorInfoActivityConstants.MvpView> {
  private final AuthorInfoActivityModule module;

  public AuthorInfoActivityModule_ProvideActivityFactory(AuthorInfoActivityModule module) {
    this.module = module;
  }

  @Override
  public AuthorInfoActivityConstants.MvpView get() {
    return provideActivity(module);
  }

  public static AuthorInfoActivityModule_ProvideActivityFactory create(
      AuthorInfoActivityModule module) {
    return new AuthorInfoActivityModule_ProvideActivityFactory(module);
  }

  /**
   * Throws NullPointerException with the message shown if the module was constructed with a null
   * view.
   */
  public static AuthorInfoActivityConstants.MvpView provideActivity(AuthorInfoActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
