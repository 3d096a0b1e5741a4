/*
 * Sets the two injected fields of ConcernFragment from Providers: the presenter, through the base
 * fragment's injector, and the RetrofitHelper directly. injectMembers reads each Provider once per
 * call, so every injection gets whatever those Providers return at that moment.
 */
package com.zenvivex.ynyn.module.FansAttention.Concern;

import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.root.AbstractMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConcernFragment_MembersInjector implements MembersInjector<ConcernFragment> {
  private final Provider<ConcernFragmentConstants.ConcernFragmentPresenter> mPresenterProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ConcernFragment_MembersInjector(
      Provider<ConcernFragmentConstants.ConcernFragmentPresenter> mPresenterProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<ConcernFragment> create(
      Provider<ConcernFragmentConstants.ConcernFragmentPresenter> mPresenterProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ConcernFragment_MembersInjector(mPresenterProvider, retrofitHelperProvider);
  }

  @Override
  public void injectMembers(ConcernFragment instance) {
    // The presenter field is declared in AbstractMvpFragment, so its own injector assigns it.
    AbstractMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works because this class sits in the
   * fragment's package.
   */
  public static void injectRetrofitHelper(ConcernFragment instance, RetrofitHelper retrofitHelper) {
    instance.retrofitHelper = retrofitHelper;
  }
}
