/*
 * Puts a RetrofitHelper into a MusicListActivity: injectMembers asks the provider for a value on
 * each call and passes it to the static injectRetrofitHelper, which writes the activity's field
 * directly.
 */
package com.zenvivex.ynyn.shortvideo;

import com.zenvivex.ynyn.http.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicListActivity_MembersInjector implements MembersInjector<MusicListActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MusicListActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<MusicListActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MusicListActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(MusicListActivity instance) {
    injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }

  public static void injectRetrofitHelper(
      MusicListActivity instance, RetrofitHelper retrofitHelper) {
    // The direct write requires retrofitHelper to stay visible within the package.
    instance.retrofitHelper = retrofitHelper;
  }
}
