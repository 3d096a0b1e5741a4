/*
 * Dagger factory that returns the view held by AuthLikeFragmentModule, which is the fragment
 * passed when the module was built.
 */
package com.zenvivex.ynyn.module.home.author.authlike;

import com.zenvivex.ynyn.module.home.author.authlike.AuthLikeFragmentConstants.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthLikeFragmentModule_ProvideViewFactory implements Factory<MvpView> {
  private final AuthLikeFragmentModule module;

  public AuthLikeFragmentModule_ProvideViewFactory(AuthLikeFragmentModule module) {
    this.module = module;
  }

  @Override
  public MvpView get() {
    return provideView(module);
  }

  public static AuthLikeFragmentModule_ProvideViewFactory create(AuthLikeFragmentModule module) {
    return new AuthLikeFragmentModule_ProvideViewFactory(module);
  }

  /**
   * A null view in the module fails here with a NullPointerException instead of reaching the
   * presenter.
   */
  public static MvpView provideView(AuthLikeFragmentModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
