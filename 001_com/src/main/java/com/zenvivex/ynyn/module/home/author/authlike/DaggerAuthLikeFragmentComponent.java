/*
 * Builds the object graph for AuthLikeFragment and injects its presenter. A Builder takes the
 * fragment module and the application component, and both are required. build() wires the
 * providers in initialize, wrapping the disposable, view and presenter in DoubleCheck so that one
 * component hands out a single instance of each. The HttpServiceManager is fetched from the
 * application component on every request. inject() gets the presenter, creating it and its
 * dependencies on first use, and sets it on the fragment through the base fragment's members
 * injector.
 */
package com.zenvivex.ynyn.module.home.author.authlike;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerAuthLikeFragmentComponent implements AuthLikeFragmentComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<AuthLikeFragmentConstants.MvpView> provideViewProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<AuthLikeFragmentConstants.MvpPresenter> providePresenterProvider;

  private DaggerAuthLikeFragmentComponent(
      AuthLikeFragmentModule authLikeFragmentModuleParam, AppComponent appComponentParam) {

    initialize(authLikeFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AuthLikeFragmentModule authLikeFragmentModuleParam,
      final AppComponent appComponentParam) {

    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            AuthLikeFragmentModule_ProvideCompositeDisposableFactory.create(
                authLikeFragmentModuleParam));

    this.provideViewProvider =
        DoubleCheck.provider(AuthLikeFragmentModule_ProvideViewFactory.create(authLikeFragmentModuleParam));

    this.httpServiceManagerProvider = new HttpServiceManagerProvider(appComponentParam);

    // The presenter factory receives providers rather than values, so the disposable, view and
    // HTTP manager are resolved only when the presenter is first requested. DoubleCheck then keeps
    // that presenter for the life of this component, so calling inject again sets the same
    // presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(
            AuthLikeFragmentModule_ProvidePresenterFactory.create(
                authLikeFragmentModuleParam,
                provideCompositeDisposableProvider,
                provideViewProvider,
                httpServiceManagerProvider));
  }

  @Override
  public void inject(AuthLikeFragment authLikeFragmentParam) {

    injectAuthLikeFragment(authLikeFragmentParam);
  }

  /**
   * The fragment is returned, but inject ignores it; the only effect is the mPresenter assignment.
   */
  private AuthLikeFragment injectAuthLikeFragment(AuthLikeFragment instance) {

    AbstractMvpFragment_MembersInjector.injectMPresenter(instance,
        providePresenterProvider.get());
    return instance;
  }

  /**
   * Adapts the application component's httpServiceManager() to a Provider without caching, so each
   * get() asks the application component again. checkNotNull turns a null result into a
   * NullPointerException with the message shown.
   */
  private static class HttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    HttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      return Preconditions.checkNotNull(
          appComponent.httpServiceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AuthLikeFragmentModule authLikeFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder authLikeFragmentModule(AuthLikeFragmentModule authLikeFragmentModule) {
      this.authLikeFragmentModule = Preconditions.checkNotNull(authLikeFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called before build(). checkBuilderRequirement throws
     * IllegalStateException naming the missing class, and the setters themselves already reject
     * null arguments.
     */
    public AuthLikeFragmentComponent build() {
      Preconditions.checkBuilderRequirement(authLikeFragmentModule, AuthLikeFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAuthLikeFragmentComponent(authLikeFragmentModule, appComponent);
    }
  }
}
