/*
 * Supplies the subject MvpView by delegating to SubjectFragmentModule.provideView and rejecting a
 * null result with a NullPointerException.
 */
package com.zenvivex.ynyn.module.home.subject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubjectFragmentModule_ProvideViewFactory
    implements Factory<SubjectFragmentConstants.MvpView> {
  private final SubjectFragmentModule module;

  public SubjectFragmentModule_ProvideViewFactory(SubjectFragmentModule module) {
    this.module = module;
  }

  @Override
  public SubjectFragmentConstants.MvpView get() {
    return provideView(module);
  }

  public static SubjectFragmentModule_ProvideViewFactory create(SubjectFragmentModule module) {
    return new SubjectFragmentModule_ProvideViewFactory(module);
  }

  /**
   * Static form used by get(); a module built with a null view fails here at injection time.
   */
  public static SubjectFragmentConstants.MvpView provideView(SubjectFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
