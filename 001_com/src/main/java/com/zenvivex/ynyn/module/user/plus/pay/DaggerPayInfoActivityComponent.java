/*
 * Dagger component that injects the presenter into PayInfoActivity. The Builder requires both a
 * PayInfoActivityModule and an AppComponent, and initialize wires the providers in dependency
 * order. The disposable, view and presenter providers are wrapped in DoubleCheck, so each
 * component instance creates each of them at most once. The HttpServiceManager is fetched from
 * AppComponent whenever the presenter factory needs it.
 */
package com.zenvivex.ynyn.module.user.plus.pay;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerPayInfoActivityComponent implements PayInfoActivityComponent {
    private Provider<HttpServiceManager> httpServiceManagerProvider;
    private Provider<PayInfoActivityConstants.MvpView> provideActivityProvider;
    private Provider<CompositeDisposable> provideCompositeDisposableProvider;
    private Provider<PayInfoActivityConstants.MvpPresenter> providePresenterProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked both
     * arguments.
     */
    private DaggerPayInfoActivityComponent(PayInfoActivityModule payInfoActivityModule, AppComponent appComponent) {
        initialize(payInfoActivityModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PayInfoActivityModule payInfoActivityModule;

        private Builder() {
        }

        public Builder payInfoActivityModule(PayInfoActivityModule payInfoActivityModule) {
            // A null module is rejected here, at the setter, rather than later in build().
            this.payInfoActivityModule = Preconditions.checkNotNull(payInfoActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked first. With neither value set, the exception names
         * PayInfoActivityModule; only with the module set does a missing AppComponent get
         * reported.
         */
        public PayInfoActivityComponent build() {
            if (this.payInfoActivityModule == null) {
                throw new IllegalStateException(PayInfoActivityModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerPayInfoActivityComponent(this.payInfoActivityModule, this.appComponent);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }

    private void initialize(PayInfoActivityModule payInfoActivityModule, AppComponent appComponent) {
        // The presenter provider is created last because its factory takes the other three
        // providers as arguments. Building it earlier would hand it null providers.
        this.provideCompositeDisposableProvider = DoubleCheck.provider(PayInfoActivityModule_ProvideCompositeDisposableFactory.create(payInfoActivityModule));
        this.provideActivityProvider = DoubleCheck.provider(PayInfoActivityModule_ProvideActivityFactory.create(payInfoActivityModule));
        // This provider is not memoized, so every call asks AppComponent again and relies on that
        // component for any sharing.
        this.httpServiceManagerProvider = new Provider_HttpServiceManagerProvider(appComponent);
        this.providePresenterProvider = DoubleCheck.provider(PayInfoActivityModule_ProvidePresenterFactory.create(payInfoActivityModule, this.provideCompositeDisposableProvider, this.provideActivityProvider, this.httpServiceManagerProvider));
    }

    @Override
    public void inject(PayInfoActivity payInfoActivity) {
        injectPayInfoActivity(payInfoActivity);
    }

    private PayInfoActivity injectPayInfoActivity(PayInfoActivity payInfoActivity) {
        // The presenter comes from the DoubleCheck provider, so injecting twice with the same
        // component sets the same presenter instance.
        AbstractMvpActivity_MembersInjector.injectMPresenter(payInfoActivity, this.providePresenterProvider.get());
        return payInfoActivity;
    }

    private static class Provider_HttpServiceManagerProvider implements Provider<HttpServiceManager> {
        private final AppComponent appComponent;

        Provider_HttpServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public HttpServiceManager get() {
            // A null from AppComponent.httpServiceManager() becomes an exception here instead of
            // reaching the presenter.
            return Preconditions.checkNotNull(this.appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
