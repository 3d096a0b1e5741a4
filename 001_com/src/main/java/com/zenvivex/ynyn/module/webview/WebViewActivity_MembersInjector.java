/*
 * Sets WebViewActivity's retrofitHelper from a provider. create and the constructor only store the
 * provider; each injectMembers call asks it for an instance and writes that straight into the
 * activity's package-visible field through injectRetrofitHelper.
 */
package com.zenvivex.ynyn.module.webview;

import com.zenvivex.ynyn.http.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public WebViewActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new WebViewActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }

  public static void injectRetrofitHelper(WebViewActivity instance,
      RetrofitHelper retrofitHelper) {
    instance.retrofitHelper = retrofitHelper;
  }
}
