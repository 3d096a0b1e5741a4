/*
 * Builds the object graph for the message comment screen. The builder collects the activity module
 * and the app component, initialize wires one provider per dependency, and inject hands the screen
 * its presenter. The CompositeDisposable, view and presenter providers are wrapped in DoubleCheck,
 * so each is created once per component and reused on later get calls. The HTTP service manager is
 * instead fetched from the app component on every get. initialize must set the disposable, view
 * and HTTP providers before the presenter provider, because the presenter factory captures those
 * three providers when it is created.
 */
package com.zenvivex.ynyn.module.message.comment;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.message.comment.MessageCommentActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.message.comment.MessageCommentActivityConstants.MvpView;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerMessageCommentActivityComponent implements MessageCommentActivityComponent {
  /**
   * Not cached here; each get asks the app component, though the presenter only reads it once
   * because the presenter is cached.
   */
  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<MvpView> provideActivityProvider;

  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<MvpPresenter> providePresenterProvider;

  private DaggerMessageCommentActivityComponent(MessageCommentActivityModule messageCommentActivityModuleParam, AppComponent appComponentParam) {
    initialize(messageCommentActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MessageCommentActivityModule messageCommentActivityModuleParam, final AppComponent appComponentParam) {
      this.provideCompositeDisposableProvider = DoubleCheck.provider(MessageCommentActivityModule_ProvideCompositeDisposableFactory.create(messageCommentActivityModuleParam));
      this.provideActivityProvider = DoubleCheck.provider(MessageCommentActivityModule_ProvideActivityFactory.create(messageCommentActivityModuleParam));
      this.httpServiceManagerProvider = new com.zenvivex.ynyn.module.message.comment.DaggerMessageCommentActivityComponent.AppComponentHttpServiceManagerProvider(appComponentParam);
      // Must stay last: the factory stores the three providers above as they are now, so creating
      // it earlier would hand it null providers.
      this.providePresenterProvider = DoubleCheck.provider(MessageCommentActivityModule_ProvidePresenterFactory.create(messageCommentActivityModuleParam, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));
    }

  @Override
  public void inject(MessageCommentActivity messageCommentActivity) {
    injectMessageCommentActivity(messageCommentActivity);
  }

  private MessageCommentActivity injectMessageCommentActivity(MessageCommentActivity instance) {
    // The first inject builds the presenter together with its disposable and view; later inject
    // calls on the same component receive the same presenter instance because of DoubleCheck.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MessageCommentActivityModule messageCommentActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MessageCommentActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was skipped, so both
      // messageCommentActivityModule and appComponent must be called before build.
      Preconditions.checkBuilderRequirement(messageCommentActivityModule, MessageCommentActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageCommentActivityComponent(messageCommentActivityModule, appComponent);
    }

    public Builder messageCommentActivityModule(MessageCommentActivityModule messageCommentActivityModule) {
      // Null is rejected here with a NullPointerException, at set time rather than at build time.
      this.messageCommentActivityModule = Preconditions.checkNotNull(messageCommentActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentHttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    AppComponentHttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // Adapts the app component's accessor into a Provider so it can feed the presenter factory;
      // a null result throws NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
