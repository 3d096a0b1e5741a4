/*
 * Puts a RetrofitHelper into a MyFriendActivity: injectMembers asks the provider for a value on
 * each call and passes it to the static injectRetrofitHelper, which writes the activity's field
 * directly.
 */
package com.zenvivex.ynyn.shortvideo;

import com.zenvivex.ynyn.http.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFriendActivity_MembersInjector implements MembersInjector<MyFriendActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MyFriendActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<MyFriendActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MyFriendActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(MyFriendActivity instance) {
    injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }

  public static void injectRetrofitHelper(
      MyFriendActivity instance, RetrofitHelper retrofitHelper) {
    // The direct write requires retrofitHelper to stay visible within the package.
    instance.retrofitHelper = retrofitHelper;
  }
}
