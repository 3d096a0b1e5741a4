/*
 * Exposes the module's provideCompositeDisposable as a Factory. Every get reaches the module,
 * which returns a new CompositeDisposable each time, so sharing one instance depends on the caller
 * wrapping this factory, as DoubleCheck does.
 */
package com.zenvivex.ynyn.module.user.edit.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class EditInviteCodeActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final EditInviteCodeActivityModule module;

  public EditInviteCodeActivityModule_ProvideCompositeDisposableFactory(EditInviteCodeActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static EditInviteCodeActivityModule_ProvideCompositeDisposableFactory create(
      EditInviteCodeActivityModule module) {
    return new EditInviteCodeActivityModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(
      EditInviteCodeActivityModule module) {
    // Turns a null from the module into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
