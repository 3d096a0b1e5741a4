/*
 * Supplies the identity card screen's bindings: the view given to the constructor, one
 * CompositeDisposable, and an IdentityCardPresenter built from both plus the app's HTTP service
 * manager. All three are activity-scoped, so one component hands out a single instance of each.
 */
package com.zenvivex.ynyn.module.authentication.identitycard;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class IdentityCardActivityModule {
  private IdentityCardActivityConstants.MvpView view;

  IdentityCardActivityModule(IdentityCardActivityConstants.MvpView view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  IdentityCardActivityConstants.MvpView provideActivity() {
      return view;
  }

  @ActivityScope
  @Provides
  IdentityCardActivityConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable, IdentityCardActivityConstants.MvpView view, HttpServiceManager httpServiceManager) {
      return new IdentityCardPresenter(compositeDisposable, view, httpServiceManager);
  }

  @ActivityScope
  @Provides
  CompositeDisposable provideCompositeDisposable() {
      return new CompositeDisposable();
  }
}
