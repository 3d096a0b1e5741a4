/*
 * Wires one FriendsMainActivity to its presenter: the Builder collects a FriendsMainModule and an
 * AppComponent, build() hands both to the constructor, and initialize() chains providers so that
 * inject() can set the activity's presenter field. The module supplies the view, the
 * CompositeDisposable and the presenter, while the HTTP service manager comes from the app-wide
 * component. Each module-backed provider is wrapped in DoubleCheck, so one component instance
 * hands out a single presenter, view and disposable container however often they are asked for.
 */
package com.zenvivex.ynyn.module.friends.friendsmain;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerFriendsMainComponent implements FriendsMainComponent {
  private Provider<FriendsMainConstants.FriendsMainView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<FriendsMainConstants.FriendsMainPresenter> providePresenterProvider;

  private DaggerFriendsMainComponent(FriendsMainModule friendsMainModuleParam,
                                     AppComponent appComponentParam) {
    initialize(friendsMainModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FriendsMainModule friendsMainModuleParam,
      final AppComponent appComponentParam) {
    // The three dependency providers are assigned before the presenter provider below, because the
    // presenter factory captures these references when it is created; building it first would hand
    // it null providers.
    this.provideCompositeDisposableProvider = DoubleCheck.provider(FriendsMainModule_ProvideCompositeDisposableFactory.create(friendsMainModuleParam));
    this.provideActivityProvider = DoubleCheck.provider(FriendsMainModule_ProvideActivityFactory.create(friendsMainModuleParam));
    // This provider is not cached, so each get() asks the AppComponent again.
    this.httpServiceManagerProvider = new HttpServiceManagerProvider(appComponentParam);
    this.providePresenterProvider = DoubleCheck.provider(FriendsMainModule_ProvidePresenterFactory.create(friendsMainModuleParam, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));
  }

  @Override
  public void inject(FriendsMainActivity friendsMainActivity) {
    injectFriendsMainActivity(friendsMainActivity);
  }

  private FriendsMainActivity injectFriendsMainActivity(FriendsMainActivity instance) {
    // The presenter provider is cached, so a second activity injected through the same component
    // would receive the same presenter.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FriendsMainModule friendsMainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder friendsMainModule(FriendsMainModule friendsMainModule) {
      this.friendsMainModule = Preconditions.checkNotNull(friendsMainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FriendsMainComponent build() {
      // Both setters must have been called; build() throws instead of creating a half-wired
      // component.
      Preconditions.checkBuilderRequirement(friendsMainModule, FriendsMainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFriendsMainComponent(friendsMainModule, appComponent);
    }
  }

  private static class HttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    HttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from the AppComponent fails here with this message when the presenter is first
      // built.
      return Preconditions.checkNotNull(appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
