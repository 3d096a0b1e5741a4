/*
 * Injects HotInviterActivity from two providers: the presenter goes into the base class field
 * through the base injector, and RetrofitHelper into the activity's own field. The static
 * injectRetrofitHelper is also called directly by DaggerHotInviterComponent, which passes in its
 * own instances.
 */
package com.zenvivex.ynyn.module.hot.HotInviter;

import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotInviterActivity_MembersInjector implements MembersInjector<HotInviterActivity> {
  private final Provider<HotInviterConstants.HotInviterPresenter> mPresenterProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public HotInviterActivity_MembersInjector(
      Provider<HotInviterConstants.HotInviterPresenter> mPresenterProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<HotInviterActivity> create(
      Provider<HotInviterConstants.HotInviterPresenter> mPresenterProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new HotInviterActivity_MembersInjector(mPresenterProvider, retrofitHelperProvider);
  }

  @Override
  public void injectMembers(HotInviterActivity instance) {
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }

  /**
   * Assigns straight to the package-visible field, so retrofitHelper cannot become private without
   * breaking this assignment.
   */
  public static void injectRetrofitHelper(HotInviterActivity instance,
      RetrofitHelper retrofitHelper) {
    instance.retrofitHelper = retrofitHelper;
  }
}
