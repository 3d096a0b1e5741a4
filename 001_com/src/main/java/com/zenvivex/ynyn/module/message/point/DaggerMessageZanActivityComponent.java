/*
 * Wires the dependencies for MessageZanActivity. The Builder takes a MessageZanActivityModule and
 * an AppComponent, and build() refuses to run until both are set. initialize() then links the
 * providers. The module's CompositeDisposable, view and presenter factories are each wrapped in
 * DoubleCheck, so each yields one instance for the life of this component. HttpServiceManager is
 * asked of the AppComponent on every request. inject() then writes the cached presenter into the
 * activity's mPresenter field.
 */
package com.zenvivex.ynyn.module.message.point;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.message.point.MessageZanActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.message.point.MessageZanActivityConstants.MvpView;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerMessageZanActivityComponent implements MessageZanActivityComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<MvpView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<MvpPresenter> providePresenterProvider;

  private DaggerMessageZanActivityComponent(
      MessageZanActivityModule messageZanActivityModuleParam,
      AppComponent appComponentParam) {
    initialize(messageZanActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final MessageZanActivityModule messageZanActivityModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck calls the wrapped factory once and returns that same result afterwards. The
    // presenter provider must be assigned last, because its factory captures the three provider
    // fields, and any still unassigned would be captured as null.
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(MessageZanActivityModule_ProvideCompositeDisposableFactory.create(messageZanActivityModuleParam));
    this.provideActivityProvider =
        DoubleCheck.provider(MessageZanActivityModule_ProvideActivityFactory.create(messageZanActivityModuleParam));
    // This provider is not wrapped in DoubleCheck, so each get() goes back to the AppComponent
    // instead of caching.
    this.httpServiceManagerProvider = new HttpServiceManagerProvider(appComponentParam);
    this.providePresenterProvider =
        DoubleCheck.provider(MessageZanActivityModule_ProvidePresenterFactory.create(messageZanActivityModuleParam, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));
  }

  @Override
  public void inject(MessageZanActivity messageZanActivityParam) {
    injectMessageZanActivity(messageZanActivityParam);
  }

  private MessageZanActivity injectMessageZanActivity(
      MessageZanActivity instance) {
    // The first get() builds the presenter and later calls return that same object, so injecting
    // one activity twice through this component hands it the same presenter.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MessageZanActivityModule messageZanActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder messageZanActivityModule(
        MessageZanActivityModule messageZanActivityModule) {
      // A null argument fails here at once with a NullPointerException, not later in build().
      this.messageZanActivityModule = Preconditions.checkNotNull(messageZanActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MessageZanActivityComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(messageZanActivityModule, MessageZanActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageZanActivityComponent(messageZanActivityModule, appComponent);
    }
  }

  private static class HttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    HttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message, not a null
      // dependency.
      return Preconditions.checkNotNull(appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
