package com.zenvivex.ynyn.module.welcome;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Dagger component for the ad screen. Scoped bindings are held once per component instance.
 */
public final class DaggerWelcomeComponent implements WelcomeComponent {

    private Provider<WelcomeConstants.WelcomePresenter> providePresenterProvider;

    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    private Provider<WelcomeConstants.WelcomeView> provideActivityProvider;

    private Provider<HttpServiceManager> httpServiceManagerProvider;

    private DaggerWelcomeComponent(WelcomeModule welcomeModuleParam, AppComponent appComponentParam) {
        initialize(welcomeModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final WelcomeModule welcomeModuleParam, final AppComponent appComponentParam) {
        // The disposable, view and HTTP providers are created before the presenter provider, which
        // depends on them.
        this.provideCompositeDisposableProvider = DoubleCheck.provider(WelcomeModule_ProvideCompositeDisposableFactory
                .create(welcomeModuleParam));
        this.provideActivityProvider = DoubleCheck.provider(WelcomeModule_ProvideActivityFactory
                .create(welcomeModuleParam));
        // Not cached: every get() asks AppComponent again. The presenter is built once, so this
        // runs once.
        this.httpServiceManagerProvider = new HttpServiceManagerProvider(appComponentParam);
        this.providePresenterProvider = DoubleCheck.provider(WelcomeModule_ProvidePresenterFactory
                .create(welcomeModuleParam, provideCompositeDisposableProvider,
                        provideActivityProvider, httpServiceManagerProvider));
    }

    @Override
    public void inject(WelcomeActivity activity) {
        injectWelcomeActivity(activity);
    }

    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
        // Only mPresenter is injected; the activity has no other injected fields.
        AbstractMvpActivity_MembersInjector
                .injectMPresenter(instance, providePresenterProvider.get());
        return instance;
    }

    private static class HttpServiceManagerProvider implements Provider<HttpServiceManager> {
        private final AppComponent appComponent;

        HttpServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public HttpServiceManager get() {
            // A null HttpServiceManager from AppComponent throws NullPointerException.
            return Preconditions.checkNotNull(
                    appComponent.httpServiceManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private WelcomeModule welcomeModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder welcomeModule(WelcomeModule welcomeModule) {
            // Null is rejected at once with NullPointerException.
            this.welcomeModule = Preconditions.checkNotNull(welcomeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public WelcomeComponent build() {
            // Both the module and AppComponent must be set, or build() throws
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(welcomeModule, WelcomeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWelcomeComponent(welcomeModule, appComponent);
        }
    }
}
