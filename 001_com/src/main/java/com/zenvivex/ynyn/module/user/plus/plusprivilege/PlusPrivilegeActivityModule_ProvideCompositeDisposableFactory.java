/*
 * Supplies a CompositeDisposable by calling the module's provideCompositeDisposable on each get(),
 * and fails with NullPointerException if that returns null. The single instance per component
 * comes from the DoubleCheck wrapper applied in DaggerPlusPrivilegeActivityComponent, not from
 * this class.
 */
package com.zenvivex.ynyn.module.user.plus.plusprivilege;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class PlusPrivilegeActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final PlusPrivilegeActivityModule module;

  public PlusPrivilegeActivityModule_ProvideCompositeDisposableFactory(
      PlusPrivilegeActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static PlusPrivilegeActivityModule_ProvideCompositeDisposableFactory create(
      PlusPrivilegeActivityModule module) {
    return new PlusPrivilegeActivityModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(
      PlusPrivilegeActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
