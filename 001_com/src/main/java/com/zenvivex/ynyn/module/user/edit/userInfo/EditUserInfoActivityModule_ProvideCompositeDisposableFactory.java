/*
 * Factory for the activity's CompositeDisposable; each get() runs the module method again, so
 * every call returns a new, empty container, and a null return would throw a NullPointerException.
 */
package com.zenvivex.ynyn.module.user.edit.userInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class EditUserInfoActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final EditUserInfoActivityModule module;

  public EditUserInfoActivityModule_ProvideCompositeDisposableFactory(
      EditUserInfoActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static EditUserInfoActivityModule_ProvideCompositeDisposableFactory create(
      EditUserInfoActivityModule module) {
    return new EditUserInfoActivityModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * Static, so the container can be built from a module instance without creating a factory; this
   * class keeps no instance between calls.
   */
  public static CompositeDisposable provideCompositeDisposable(EditUserInfoActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
