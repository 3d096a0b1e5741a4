/*
 * Builds the dependency graph for the invite screen and injects it into HotInviterActivity.
 * Builder collects a HotInviterModule and an AppComponent, and build() rejects a missing one.
 * initialize() wires scoped providers so the presenter is made from the module's
 * CompositeDisposable, the activity as view and the app-wide HttpServiceManager. inject() then
 * assigns the cached presenter and the app's RetrofitHelper to the activity's fields. Each
 * component instance keeps its own cached presenter, so creating one component per activity gives
 * one presenter per activity.
 */
package com.zenvivex.ynyn.module.hot.HotInviter;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerHotInviterComponent implements HotInviterComponent {
  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<HotInviterConstants.HotInviterPresenter> providePresenterProvider;

  private Provider<HotInviterConstants.HotInviterView> provideActivityProvider;

  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  /**
   * Kept after construction because injection reads retrofitHelper from it directly rather than
   * through a provider.
   */
  private final AppComponent appComp;

  private DaggerHotInviterComponent(Builder builder) {
    this.appComp = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck wraps each module factory so the first get() creates the object and later calls
    // return that same object, giving one instance per component.
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(HotInviterModule_ProvideCompositeDisposableFactory.create(builder.hotInviterModule));

    this.provideActivityProvider =
        DoubleCheck.provider(HotInviterModule_ProvideActivityFactory.create(builder.hotInviterModule));

    // Not wrapped in DoubleCheck, so every get() asks appComponent again; in this class only the
    // presenter factory, itself cached, calls it.
    this.httpServiceManagerProvider = new HttpServiceManagerProvider(builder.appComponent);

    // Must come after the three providers above, because the factory captures them when it is
    // created; a provider still null here would fail on the first get().
    this.providePresenterProvider =
        DoubleCheck.provider(HotInviterModule_ProvidePresenterFactory.create(builder.hotInviterModule, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));
  }

  @Override
  public void inject(HotInviterActivity hotInviterActivity) {
    injectHotInviterActivity(hotInviterActivity);
  }

  private HotInviterActivity injectHotInviterActivity(HotInviterActivity instance) {
    // The first get() builds the presenter together with its disposable, view and
    // HttpServiceManager; the null check on retrofitHelper() throws NullPointerException with the
    // given message if the app graph returns null.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    HotInviterActivity_MembersInjector.injectRetrofitHelper(
            instance,
            Preconditions.checkNotNull(
                    appComp.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private HotInviterModule hotInviterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public HotInviterComponent build() {
      // Each check throws IllegalStateException when its setter was never called, so both
      // hotInviterModule() and appComponent() must run before build().
      Preconditions.checkBuilderRequirement(hotInviterModule, HotInviterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHotInviterComponent(this);
    }

    public Builder hotInviterModule(HotInviterModule hotInviterModule) {
      this.hotInviterModule = Preconditions.checkNotNull(hotInviterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class HttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    HttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      return Preconditions.checkNotNull(
          appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
