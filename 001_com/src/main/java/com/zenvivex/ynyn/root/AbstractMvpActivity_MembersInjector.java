/*
 * Dagger members injector that fills the activity's mPresenter field: create wraps a Provider, and
 * injectMembers asks it for a presenter on every call and hands it to injectMPresenter, which
 * writes the field directly. Whether repeated calls get the same presenter depends on the
 * provider's scope, not on this class.
 */
package com.zenvivex.ynyn.root;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractMvpActivity_MembersInjector<V extends AbstractView, P extends AbstractPresenter<V>> implements
        MembersInjector<AbstractMvpActivity<V, P>> {
  private final Provider<P> mPresenterProvider;

  public AbstractMvpActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <V extends AbstractView, P extends AbstractPresenter<V>> MembersInjector<AbstractMvpActivity<V, P>> create(
      Provider<P> mPresenterProvider) {
    return new AbstractMvpActivity_MembersInjector<V, P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(AbstractMvpActivity<V, P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <V extends AbstractView, P extends AbstractPresenter<V>> void injectMPresenter(
      AbstractMvpActivity<V, P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
