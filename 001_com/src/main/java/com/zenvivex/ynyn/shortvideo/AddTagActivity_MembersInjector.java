/*
 * Dagger member injector that fills AddTagActivity's retrofitHelper field from a provider.
 */
package com.zenvivex.ynyn.shortvideo;

import com.zenvivex.ynyn.http.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTagActivity_MembersInjector implements MembersInjector<AddTagActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AddTagActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<AddTagActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AddTagActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(AddTagActivity instance) {
    // provider.get() runs on each injection, so whether the helper is shared depends on how the
    // provider is scoped.
    injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }

  /**
   * Static so component code can assign the field directly; this works because retrofitHelper is
   * package-visible and this class is in the same package.
   */
  public static void injectRetrofitHelper(AddTagActivity instance,
      RetrofitHelper retrofitHelper) {
    instance.retrofitHelper = retrofitHelper;
  }
}
