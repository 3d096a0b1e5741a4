/*
 * Sets the two injected fields of TeamActivity from providers: the presenter field declared on the
 * base activity and the retrofit helper field on the activity itself. injectMembers fills the
 * presenter first, then the helper. DaggerTeamComponent also calls the static injectRetrofitHelper
 * directly, with a value it has already null-checked.
 */
package com.zenvivex.ynyn.module.team.teamaty;

import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamActivity_MembersInjector implements MembersInjector<TeamActivity> {
  private final Provider<TeamConstants.TeamPresenter> mPresenterProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public TeamActivity_MembersInjector(Provider<TeamConstants.TeamPresenter> mPresenterProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<TeamActivity> create(
      Provider<TeamConstants.TeamPresenter> mPresenterProvider,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new TeamActivity_MembersInjector(mPresenterProvider, retrofitHelperProvider);
  }

  @Override
  public void injectMembers(TeamActivity instance) {
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }

  /**
   * Plain field assignment, with no null check of its own.
   */
  public static void injectRetrofitHelper(TeamActivity instance, RetrofitHelper retrofitHelper) {
    instance.retrofitHelper = retrofitHelper;
  }
}
