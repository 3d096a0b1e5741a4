/*
 * Factory that returns the view held by a MyCardActivityModule, throwing NullPointerException if
 * the module holds null. get delegates to the static provideActivity, and the component reaches
 * this factory through create, wrapped in DoubleCheck.
 */
package com.zenvivex.ynyn.module.user.mycard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCardActivityModule_ProvideActivityFactory implements Factory<MyCardActivityConstants.MvpView> {
  private final MyCardActivityModule module;

  public MyCardActivityModule_ProvideActivityFactory(MyCardActivityModule module) {
    this.module = module;
  }

  @Override
  public MyCardActivityConstants.MvpView get() {
    return provideActivity(module);
  }

  public static MyCardActivityModule_ProvideActivityFactory create(MyCardActivityModule module) {
    return new MyCardActivityModule_ProvideActivityFactory(module);
  }

  public static MyCardActivityConstants.MvpView provideActivity(MyCardActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
