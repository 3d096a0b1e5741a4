/*
 * Builds the object graph for UserMainFragment. The Builder collects a UserMainFragmentModule and
 * an AppComponent, and initialize wires the providers from them. inject then hands the fragment
 * its presenter. The CompositeDisposable, view and presenter providers are wrapped in DoubleCheck,
 * so each yields one instance per component. The HttpServiceManager is fetched from AppComponent
 * on every get.
 */
package com.zenvivex.ynyn.module.user.userMain;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerUserMainFragmentComponent implements UserMainFragmentComponent {
  /**
   * This is the scoped presenter provider. Its factory draws from the three providers below, so
   * each of them must already be assigned when initialize creates it.
   */
  private Provider<UserMainFragmentConstants.MvpPresenter> providePresenterProvider;

  private Provider<UserMainFragmentConstants.MvpView> provideViewProvider;

  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private DaggerUserMainFragmentComponent(
      Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The presenter factory receives the other providers as constructor
   * arguments, so they are created first. Creating it earlier would hand it fields that are still
   * null.
   */
  private void initialize(final Builder builder) {
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            UserMainFragmentModule_ProvideCompositeDisposableFactory.create(
                builder.userMainFragmentModule));
    this.provideViewProvider =
        DoubleCheck.provider(
            UserMainFragmentModule_ProvideViewFactory.create(builder.userMainFragmentModule));
    this.httpServiceManagerProvider =
        new HttpServiceManagerProvider(builder.appComponent);
    this.providePresenterProvider =
        DoubleCheck.provider(
            UserMainFragmentModule_ProvidePresenterFactory.create(
                builder.userMainFragmentModule,
                provideCompositeDisposableProvider,
                provideViewProvider,
                httpServiceManagerProvider));
  }

  @Override
  public void inject(UserMainFragment fragment) {
    injectUserMainFragment(fragment);
  }

  private UserMainFragment injectUserMainFragment(UserMainFragment instance) {
    // This sets the fragment's mPresenter. The first get builds a UserMainPresenter, and later
    // injections through this same component reuse that instance.
    AbstractMvpFragment_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private UserMainFragmentModule userMainFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null argument throws at once rather than failing later in build.
     */
    public Builder userMainFragmentModule(UserMainFragmentModule userMainFragmentModule) {
      this.userMainFragmentModule = Preconditions.checkNotNull(userMainFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either dependency was never supplied. The setters have
     * already rejected null values.
     */
    public UserMainFragmentComponent build() {
      Preconditions.checkBuilderRequirement(userMainFragmentModule, UserMainFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserMainFragmentComponent(this);
    }
  }

  /**
   * Adapts AppComponent.httpServiceManager into a Provider and queries it on each get. A null
   * result raises NullPointerException with the message below.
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
}
