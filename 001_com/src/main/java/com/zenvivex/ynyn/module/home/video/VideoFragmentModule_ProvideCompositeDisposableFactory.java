/*
 * Supplies a CompositeDisposable by calling the module's provideCompositeDisposable, either
 * through get() on an instance or through the static method, and rejects a null result with the
 * module-method error message.
 */
package com.zenvivex.ynyn.module.home.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoFragmentModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final VideoFragmentModule module;

  public VideoFragmentModule_ProvideCompositeDisposableFactory(VideoFragmentModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static VideoFragmentModule_ProvideCompositeDisposableFactory create(
      VideoFragmentModule module) {
    return new VideoFragmentModule_ProvideCompositeDisposableFactory(module);
  }

  // Each call reaches the module method, which builds a new CompositeDisposable, so this factory
  // does not reuse instances by itself.
  public static CompositeDisposable provideCompositeDisposable(VideoFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
