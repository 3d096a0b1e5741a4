/*
 * Builds the object graph that gives AuthVideoFragment its presenter. The builder requires the
 * fragment's module and the app component. initialize wraps the disposable, view and presenter
 * factories in DoubleCheck so the component creates each only once, and reads HttpServiceManager
 * from the app component when it is asked for. inject stores the one presenter in the fragment's
 * mPresenter field.
 */
package com.zenvivex.ynyn.module.home.author.authvideo;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerAuthVideoFragmentComponent implements AuthVideoFragmentComponent {
    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    private Provider<AuthVideoFragmentConstants.MvpView> provideViewProvider;

    private Provider<HttpServiceManager> httpServiceManagerProvider;

    private Provider<AuthVideoFragmentConstants.MvpPresenter> providePresenterProvider;

    private DaggerAuthVideoFragmentComponent(
            AuthVideoFragmentModule authVideoFragmentModuleParam,
            AppComponent appComponentParam) {
        initialize(authVideoFragmentModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(
            final AuthVideoFragmentModule authVideoFragmentModuleParam,
            final AppComponent appComponentParam) {
        // The disposable and view providers are set up first because the presenter factory below
        // takes them as inputs.
        this.provideCompositeDisposableProvider =
                DoubleCheck.provider(
                        AuthVideoFragmentModule_ProvideCompositeDisposableFactory.create(
                                authVideoFragmentModuleParam));

        this.provideViewProvider =
                DoubleCheck.provider(
                        AuthVideoFragmentModule_ProvideViewFactory.create(authVideoFragmentModuleParam));
        // Not wrapped in DoubleCheck, so each request asks the app component again, and whether it
        // gets the same manager back depends on the app component.
        this.httpServiceManagerProvider =
                new com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(appComponentParam);

        // DoubleCheck keeps the first presenter, so every later get in this component returns that
        // instance, built with the single cached disposable and view.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        AuthVideoFragmentModule_ProvidePresenterFactory.create(
                                authVideoFragmentModuleParam,
                                provideCompositeDisposableProvider,
                                provideViewProvider,
                                httpServiceManagerProvider));
    }

    @Override
    public void inject(AuthVideoFragment authVideoFragment) {
        injectAuthVideoFragment(authVideoFragment);
    }

    private AuthVideoFragment injectAuthVideoFragment(AuthVideoFragment instance) {
        // The first injection creates the presenter here, and later injections through this
        // component reuse it.
        AbstractMvpFragment_MembersInjector.injectMPresenter(
                instance, providePresenterProvider.get());
        return instance;
    }

    /**
     * Turns the app component's httpServiceManager method into a Provider and rejects a null
     * result with a NullPointerException.
     */
    private static class com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager
            implements Provider<HttpServiceManager> {
        private final AppComponent appComponent;

        com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public HttpServiceManager get() {
            return Preconditions.checkNotNull(
                    appComponent.httpServiceManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private AuthVideoFragmentModule authVideoFragmentModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * If either setter was never called, build throws an IllegalStateException naming the
         * missing class.
         */
        public AuthVideoFragmentComponent build() {
            Preconditions.checkBuilderRequirement(authVideoFragmentModule, AuthVideoFragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAuthVideoFragmentComponent(authVideoFragmentModule, appComponent);
        }

        public Builder authVideoFragmentModule(AuthVideoFragmentModule authVideoFragmentModule) {
            // The setters reject null at once with a NullPointerException, so build only has to
            // check that each one was called.
            this.authVideoFragmentModule = Preconditions.checkNotNull(authVideoFragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
