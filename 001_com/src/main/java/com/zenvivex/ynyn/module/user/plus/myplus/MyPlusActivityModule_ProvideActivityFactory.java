/*
 * Supplies the membership page's view by asking the module on every get(). The static
 * provideActivity can be called without a factory instance, and it turns a null from the module,
 * such as one built with a null view, into a NullPointerException.
 */
package com.zenvivex.ynyn.module.user.plus.myplus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyPlusActivityModule_ProvideActivityFactory implements Factory<MyPlusActivityConstants.MvpView> {
  private final MyPlusActivityModule module;

  public MyPlusActivityModule_ProvideActivityFactory(MyPlusActivityModule module) {
    this.module = module;
  }

  @Override
  public MyPlusActivityConstants.MvpView get() {
    return provideActivity(module);
  }

  public static MyPlusActivityModule_ProvideActivityFactory create(MyPlusActivityModule module) {
    return new MyPlusActivityModule_ProvideActivityFactory(module);
  }

  public static MyPlusActivityConstants.MvpView provideActivity(MyPlusActivityModule module) {
    return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
