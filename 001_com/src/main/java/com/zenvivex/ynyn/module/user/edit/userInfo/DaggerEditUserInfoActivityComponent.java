/*
 * Wires the edit-profile screen's dependencies in the Dagger generated style. The Builder must
 * receive both the module and AppComponent before build(), which passes them to initialize(). That
 * method sets up the providers in dependency order, and inject() then pulls one presenter from
 * them into the activity. The disposable, view and presenter providers are wrapped in DoubleCheck,
 * so each yields a single instance for the life of this component. The HTTP service manager is
 * requested from AppComponent on each get().
 */
package com.zenvivex.ynyn.module.user.edit.userInfo;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerEditUserInfoActivityComponent implements EditUserInfoActivityComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<EditUserInfoActivityConstants.MvpView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<EditUserInfoActivityConstants.MvpPresenter> providePresenterProvider;

  private DaggerEditUserInfoActivityComponent(EditUserInfoActivityModule editUserInfoActivityModuleParam, AppComponent appComponentParam) {
    initialize(editUserInfoActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EditUserInfoActivityModule editUserInfoActivityModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck keeps the first value the factory returns, so later get() calls on this
    // component reuse it.
    this.provideCompositeDisposableProvider = DoubleCheck.provider(EditUserInfoActivityModule_ProvideCompositeDisposableFactory.create(editUserInfoActivityModuleParam));
    this.provideActivityProvider = DoubleCheck.provider(EditUserInfoActivityModule_ProvideActivityFactory.create(editUserInfoActivityModuleParam));
    // Left unwrapped, so any reuse of the manager depends on AppComponent.
    this.httpServiceManagerProvider = new HttpServiceManagerProvider(appComponentParam);
    // This must come last, since the presenter factory takes the three providers assigned above;
    // built earlier, it would be handed null fields.
    this.providePresenterProvider = DoubleCheck.provider(EditUserInfoActivityModule_ProvidePresenterFactory.create(editUserInfoActivityModuleParam, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));
  }

  @Override
  public void inject(EditUserInfoActivity editUserInfoActivity) {
    injectEditUserInfoActivity(editUserInfoActivity);
  }

  private EditUserInfoActivity injectEditUserInfoActivity(EditUserInfoActivity instance) {
    // Injecting twice through one component gives the same presenter, because its provider is
    // DoubleCheck-wrapped.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private static class HttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    HttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from AppComponent throws NullPointerException with this message instead of reaching
      // the presenter.
      return Preconditions.checkNotNull(appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private EditUserInfoActivityModule editUserInfoActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder editUserInfoActivityModule(EditUserInfoActivityModule editUserInfoActivityModule) {
      this.editUserInfoActivityModule = Preconditions.checkNotNull(editUserInfoActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EditUserInfoActivityComponent build() {
      // Throws IllegalStateException if either setter was never called; the setters themselves
      // reject null at once.
      Preconditions.checkBuilderRequirement(editUserInfoActivityModule, EditUserInfoActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditUserInfoActivityComponent(editUserInfoActivityModule, appComponent);
    }
  }
}
