/*
 * Wraps the module's CompositeDisposable method as a provider. Every get calls the module again
 * and so returns a new container, which is why the component caches it in DoubleCheck to share one
 * container with the presenter.
 */
package com.zenvivex.ynyn.module.user.edit.person;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class EditPersonInfoActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final EditPersonInfoActivityModule module;

  public EditPersonInfoActivityModule_ProvideCompositeDisposableFactory(
      EditPersonInfoActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static EditPersonInfoActivityModule_ProvideCompositeDisposableFactory create(
      EditPersonInfoActivityModule module) {
    return new EditPersonInfoActivityModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(
      EditPersonInfoActivityModule instance) {
    // A null return from the module throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
