/*
 * Dagger factory that returns the view held by MyLikeFragmentModule. get delegates to the static
 * provideView, and the component caches the result per component.
 */
package com.zenvivex.ynyn.module.user.mylike;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyLikeFragmentModule_ProvideViewFactory
    implements Factory<MyLikeFragmentConstants.MvpView> {
  private final MyLikeFragmentModule module;

  public MyLikeFragmentModule_ProvideViewFactory(MyLikeFragmentModule module) {
    this.module = module;
  }

  @Override
  public MyLikeFragmentConstants.MvpView get() {
    return provideView(module);
  }

  public static MyLikeFragmentModule_ProvideViewFactory create(MyLikeFragmentModule module) {
    return new MyLikeFragmentModule_ProvideViewFactory(module);
  }

  public static MyLikeFragmentConstants.MvpView provideView(MyLikeFragmentModule instance) {
    // A module built with a null view fails here on first lookup.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
