/*
 * Builds the dependency graph for AuthorInfoActivity and injects its presenter. A Builder collects
 * an AuthorInfoActivityModule and an AppComponent, and initialize wires providers from them.
 * inject then assigns the presenter to the activity through AbstractMvpActivity_MembersInjector.
 * The composite disposable, the view and the presenter are each cached per component instance.
 * HttpServiceManager is fetched from AppComponent whenever the presenter provider asks for one.
 */
package com.zenvivex.ynyn.module.home.author.authorInfo;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerAuthorInfoActivityComponent implements AuthorInfoActivityComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<AuthorInfoActivityConstants.MvpView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<AuthorInfoActivityConstants.MvpPresenter> providePresenterProvider;

  /**
   * Private, so instances come only from builder().build(), which has already checked that both
   * arguments are set.
   */
  private DaggerAuthorInfoActivityComponent(AuthorInfoActivityModule authorInfoActivityModuleParam, AppComponent appComponentParam) {
    initialize(authorInfoActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AuthorInfoActivityModule authorInfoActivityModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck.provider caches the first result, so every later get() on this component returns
    // the same instance.
    this.provideCompositeDisposableProvider = DoubleCheck.provider(AuthorInfoActivityModule_ProvideCompositeDisposableFactory.create(authorInfoActivityModuleParam));
    this.provideActivityProvider = DoubleCheck.provider(AuthorInfoActivityModule_ProvideActivityFactory.create(authorInfoActivityModuleParam));
    // Not cached here: each get() asks appComponent again, though the cached presenter provider
    // below calls it only when it first builds the presenter.
    this.httpServiceManagerProvider = new HttpServiceManagerProvider(appComponentParam);
    // Created last because it takes the three providers above as inputs; the presenter is built on
    // the first get() and reused afterwards.
    this.providePresenterProvider = DoubleCheck.provider(AuthorInfoActivityModule_ProvidePresenterFactory.create(authorInfoActivityModuleParam, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));
  }

  @Override
  public void inject(AuthorInfoActivity authorInfoActivity) {
    injectAuthorInfoActivity(authorInfoActivity);
  }

  private AuthorInfoActivity injectAuthorInfoActivity(AuthorInfoActivity instance) {
    // Injecting through the same component more than once hands over the same presenter instance
    // each time.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AuthorInfoActivityModule authorInfoActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder authorInfoActivityModule(AuthorInfoActivityModule authorInfoActivityModule) {
      // checkNotNull rejects a null module at this call rather than waiting for build().
      this.authorInfoActivityModule = Preconditions.checkNotNull(authorInfoActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AuthorInfoActivityComponent build() {
      // Both dependencies are mandatory; a missing one fails with IllegalStateException naming the
      // missing class.
      if (authorInfoActivityModule == null) {
        throw new IllegalStateException(AuthorInfoActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthorInfoActivityComponent(authorInfoActivityModule, appComponent);
    }
  }

  private static class HttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    HttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from appComponent.httpServiceManager() raises a NullPointerException with this
      // message instead of passing null into the presenter.
      return Preconditions.checkNotNull(appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
