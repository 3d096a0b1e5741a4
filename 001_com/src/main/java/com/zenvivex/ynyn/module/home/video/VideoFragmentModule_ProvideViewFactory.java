/*
 * Returns the view stored in the module, via get() or the static provideView, and throws if that
 * view is null, which happens only when the module was constructed with a null view.
 */
package com.zenvivex.ynyn.module.home.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoFragmentModule_ProvideViewFactory implements Factory<VideoFragmentConstants.MvpView> {
  private final VideoFragmentModule module;

  public VideoFragmentModule_ProvideViewFactory(VideoFragmentModule module) {
    this.module = module;
  }

  @Override
  public VideoFragmentConstants.MvpView get() {
    return provideView(module);
  }

  public static VideoFragmentModule_ProvideViewFactory create(VideoFragmentModule module) {
    return new VideoFragmentModule_ProvideViewFactory(module);
  }

  public static VideoFragmentConstants.MvpView provideView(VideoFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
