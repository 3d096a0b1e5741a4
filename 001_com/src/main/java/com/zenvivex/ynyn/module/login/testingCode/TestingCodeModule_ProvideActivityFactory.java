/*
 * Factory that hands out the view stored in a TestingCodeModule. Its get() forwards to the static
 * provideActivity, which calls the module's method.
 */
package com.zenvivex.ynyn.module.login.testingCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestingCodeModule_ProvideActivityFactory
    implements Factory<TestingCodeConstants.TestingCodeView> {
  private final TestingCodeModule module;

  public TestingCodeModule_ProvideActivityFactory(TestingCodeModule module) {
    this.module = module;
  }

  @Override
  public TestingCodeConstants.TestingCodeView get() {
    return provideActivity(module);
  }

  public static TestingCodeModule_ProvideActivityFactory create(TestingCodeModule module) {
    return new TestingCodeModule_ProvideActivityFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * holds a null view, so a missing view fails at injection time.
   */
  public static TestingCodeConstants.TestingCodeView provideActivity(TestingCodeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
