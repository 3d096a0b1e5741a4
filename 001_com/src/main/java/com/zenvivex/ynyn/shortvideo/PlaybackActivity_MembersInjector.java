/*
 * Puts a RetrofitHelper into a PlaybackActivity: injectMembers asks the provider for a value on
 * each call and passes it to the static injectRetrofitHelper, which writes the activity's field
 * directly.
 */
package com.zenvivex.ynyn.shortvideo;

import com.zenvivex.ynyn.http.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaybackActivity_MembersInjector implements MembersInjector<PlaybackActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PlaybackActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<PlaybackActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PlaybackActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(PlaybackActivity instance) {
    injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }

  public static void injectRetrofitHelper(
      PlaybackActivity instance, RetrofitHelper retrofitHelper) {
    // The direct write requires retrofitHelper to stay visible within the package.
    instance.retrofitHelper = retrofitHelper;
  }
}
