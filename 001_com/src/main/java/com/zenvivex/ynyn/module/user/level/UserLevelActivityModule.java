/*
 * Supplies the user level screen's bindings: the view passed in at construction, a new
 * CompositeDisposable, and a UserLevelPresenter built from those plus HttpServiceManager. Each is
 * activity-scoped, so within one component each is created once.
 */
package com.zenvivex.ynyn.module.user.level;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module public class UserLevelActivityModule {

  private UserLevelActivityConstants.MvpView view;

  /**
   * Package-private, so only code in this package can build the module.
   */
  UserLevelActivityModule(UserLevelActivityConstants.MvpView view) {
    this.view = view;
  }

  @ActivityScope @Provides UserLevelActivityConstants.MvpView provideActivity() {
    return view;
  }

  @ActivityScope @Provides
  UserLevelActivityConstants.MvpPresenter providePresenter(CompositeDisposable mCompositeDisposable, UserLevelActivityConstants.MvpView view, HttpServiceManager httpServiceManager) {
    return new UserLevelPresenter(mCompositeDisposable, view, httpServiceManager);
  }

  @ActivityScope @Provides
  CompositeDisposable provideCompositeDisposable() {
    return new CompositeDisposable();
  }

}
