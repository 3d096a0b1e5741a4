/*
 * Fills BindTMGActivity's RetrofitHelper field from a Provider. injectMembers asks the provider
 * for an instance and passes it to injectRetrofitHelper, which assigns the package-visible field
 * directly.
 */
package com.zenvivex.ynyn.module.user.bindTmg;

import com.zenvivex.ynyn.http.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindTMGActivity_MembersInjector implements MembersInjector<BindTMGActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public BindTMGActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<BindTMGActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new BindTMGActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(BindTMGActivity instance) {
    // Each call asks the provider again, so whether injections share one helper depends on the
    // provider passed in.
    injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }

  public static void injectRetrofitHelper(BindTMGActivity instance,
      RetrofitHelper retrofitHelper) {
    instance.retrofitHelper = retrofitHelper;
  }
}
