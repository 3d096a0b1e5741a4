/*
 * Dagger members injector for TaiMuGuRegisterActivity that fills the activity's retrofitHelper
 * field from a provider. Each injectMembers call takes a value from the provider and assigns it
 * directly.
 */
package com.zenvivex.ynyn.module.login.TaiMuGuRegister;

import com.zenvivex.ynyn.http.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaiMuGuRegisterActivity_MembersInjector implements MembersInjector<TaiMuGuRegisterActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public TaiMuGuRegisterActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<TaiMuGuRegisterActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new TaiMuGuRegisterActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(TaiMuGuRegisterActivity instance) {
    injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }

  public static void injectRetrofitHelper(TaiMuGuRegisterActivity instance,
      RetrofitHelper retrofitHelper) {
    // Because this class assigns the field directly, retrofitHelper cannot be private in the
    // activity.
    instance.retrofitHelper = retrofitHelper;
  }
}
