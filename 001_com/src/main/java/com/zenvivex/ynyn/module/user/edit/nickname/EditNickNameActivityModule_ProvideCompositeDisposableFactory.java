/*
 * Factory that asks EditNickNameActivityModule for a CompositeDisposable; get() delegates to the
 * static method, and create() wraps a module.
 */
package com.zenvivex.ynyn.module.user.edit.nickname;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class EditNickNameActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final EditNickNameActivityModule module;

  public EditNickNameActivityModule_ProvideCompositeDisposableFactory(
      EditNickNameActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // No caching here: every get() makes a new CompositeDisposable, so sharing one depends on the
    // DoubleCheck wrapper in the component.
    return provideCompositeDisposable(module);
  }

  public static EditNickNameActivityModule_ProvideCompositeDisposableFactory create(
      EditNickNameActivityModule module) {
    return new EditNickNameActivityModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(EditNickNameActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
