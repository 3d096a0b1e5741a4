/*
 * Dagger component implementation that wires the advert web screen. initialize builds the
 * providers in dependency order and wraps the module's disposable, view and presenter bindings in
 * DoubleCheck, so each is created once per component. HttpServiceManager, in contrast, is fetched
 * from AppComponent on every request. inject only sets the activity's mPresenter, through
 * AbstractMvpActivity_MembersInjector. The Builder needs both AdvertWebModule and AppComponent
 * before build can succeed.
 */
package com.zenvivex.ynyn.module.advertweb;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerAdvertWebComponent implements AdvertWebComponent {

    private Provider<AdvertWebConstants.AdvertWebPresenter> providePresenterProvider;

    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    private Provider<AdvertWebConstants.AdvertWebView> provideActivityProvider;

    private Provider<HttpServiceManager> httpServiceManagerProvider;

    private DaggerAdvertWebComponent(AdvertWebModule advertWebModuleParam, AppComponent appComponentParam) {
        initialize(advertWebModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final AdvertWebModule advertWebModuleParam, final AppComponent appComponentParam) {
        // The disposable and view providers are set up first because the presenter factory takes
        // them as arguments.
        this.provideCompositeDisposableProvider = DoubleCheck.provider(AdvertWebModule_ProvideCompositeDisposableFactory
                .create(advertWebModuleParam));
        this.provideActivityProvider = DoubleCheck.provider(AdvertWebModule_ProvideActivityFactory
                .create(advertWebModuleParam));
        // This provider is not wrapped in DoubleCheck, so each get() asks AppComponent again.
        this.httpServiceManagerProvider = new HttpServiceManagerProvider(appComponentParam);
        this.providePresenterProvider = DoubleCheck.provider(AdvertWebModule_ProvidePresenterFactory
                .create(advertWebModuleParam, provideCompositeDisposableProvider,
                        provideActivityProvider, httpServiceManagerProvider));
    }

    @Override
    public void inject(AdvertWebActivity activity) {
        injectAdvertWebActivity(activity);
    }

    private AdvertWebActivity injectAdvertWebActivity(AdvertWebActivity instance) {
        // Calling inject more than once on the same component gives the same presenter, because
        // its provider is cached.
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
            // A null from AppComponent fails here with a NullPointerException.
            return Preconditions.checkNotNull(
                    appComponent.httpServiceManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private AdvertWebModule advertWebModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder advertWebModule(AdvertWebModule advertWebModule) {
            // A null argument is rejected at once by checkNotNull.
            this.advertWebModule = Preconditions.checkNotNull(advertWebModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public AdvertWebComponent build() {
            // build fails with an IllegalStateException if either part was never set.
            Preconditions.checkBuilderRequirement(advertWebModule, AdvertWebModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAdvertWebComponent(advertWebModule, appComponent);
        }
    }
}
