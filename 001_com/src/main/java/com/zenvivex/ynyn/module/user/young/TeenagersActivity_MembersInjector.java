/*
 * Puts the RetrofitHelper dependency into TeenagersActivity as its dagger MembersInjector. It
 * holds a Provider, and each injectMembers call takes one instance from get() and writes it
 * straight into the activity's package-private retrofitHelper field.
 */
package com.zenvivex.ynyn.module.user.young;

import com.zenvivex.ynyn.http.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 青少年模式
 */
public final class TeenagersActivity_MembersInjector implements MembersInjector<TeenagersActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public TeenagersActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<TeenagersActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new TeenagersActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(TeenagersActivity instance) {
    injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }

  /**
   * Static so that the field can be set with a ready instance and no injector object.
   */
  public static void injectRetrofitHelper(
      TeenagersActivity instance, RetrofitHelper retrofitHelper) {
    instance.retrofitHelper = retrofitHelper;
  }
}
