/*
 * Builds the find-friends screen's dependency graph and injects the presenter into the fragment.
 * The Builder requires both a FindFriendsFragmentModule and an AppComponent, and build throws if
 * either is missing. initialize wires the providers, and inject runs the presenter provider once
 * per call and stores the result through the base fragment's members injector. Within one
 * component, the disposable, the view and the presenter are each created a single time.
 */
package com.zenvivex.ynyn.module.friends.findFriends;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerFindFriendsFragmentComponent implements FindFriendsFragmentComponent {
  /**
   * Supplies the view that the module was built with.
   */
  private Provider<FindFriendsFragmentConstants.FindFriendsFragmentView> provideActivityProvider;

  /**
   * Forwards to the app component's HttpServiceManager.
   */
  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<FindFriendsFragmentConstants.FindFriendsFragmentPresenter> providePresenterProvider;

  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private DaggerFindFriendsFragmentComponent(FindFriendsFragmentModule findFriendsFragmentModuleParam,
      AppComponent appComponentParam) {

    initialize(findFriendsFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FindFriendsFragmentModule findFriendsFragmentModuleParam,
      final AppComponent appComponentParam) {

    // DoubleCheck caches the first result, so every dependent in this component shares one
    // CompositeDisposable.
    this.provideCompositeDisposableProvider = DoubleCheck.provider(FindFriendsFragmentModule_ProvideCompositeDisposableFactory.create(findFriendsFragmentModuleParam));

    this.provideActivityProvider = DoubleCheck.provider(FindFriendsFragmentModule_ProvideActivityFactory.create(findFriendsFragmentModuleParam));

    // The HTTP manager is not cached here and is fetched from the app component on each get.
    this.httpServiceManagerProvider = new com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(appComponentParam);

    // The presenter factory receives the three providers built above, so they must be assigned
    // first. Wrapping it in DoubleCheck means repeated injections get the same presenter.
    this.providePresenterProvider = DoubleCheck.provider(FindFriendsFragmentModule_ProvidePresenterFactory.create(findFriendsFragmentModuleParam, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));
  }

  @Override
  public void inject(FindFriendsFragment fragment) {
    injectFindFriendsFragment(fragment);
  }

  private FindFriendsFragment injectFindFriendsFragment(FindFriendsFragment instance) {
    // The presenter is created on the first inject and set into mPresenter on the fragment.
    AbstractMvpFragment_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FindFriendsFragmentModule findFriendsFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder findFriendsFragmentModule(FindFriendsFragmentModule findFriendsFragmentModule) {
      // A null module is rejected immediately, before build.
      this.findFriendsFragmentModule = Preconditions.checkNotNull(findFriendsFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FindFriendsFragmentComponent build() {
      // Both inputs are checked so that a misconfigured builder fails here rather than on the
      // first injection.
      if (findFriendsFragmentModule == null) {
        throw new IllegalStateException(FindFriendsFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindFriendsFragmentComponent(findFriendsFragmentModule, appComponent);
    }
  }

  private static class com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null HttpServiceManager from the app component throws here instead of reaching the
      // presenter.
      return Preconditions.checkNotNull(appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
