/*
 * Wires the player screen's presenter into a PlayerActivity. The Builder collects a
 * PlayerActivityModule and an AppComponent, and build() rejects the pair if either is missing. The
 * constructor then runs initialize(), which chains the providers so that the presenter provider
 * draws on the disposable, view and HTTP providers. inject() places one presenter into the
 * activity's mPresenter field. The module-backed providers are wrapped in DoubleCheck, so each
 * returns the same instance for the life of this component, while the HTTP service manager is
 * fetched from the AppComponent on every get().
 */
package com.zenvivex.ynyn.module.player;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerPlayerActivityComponent implements PlayerActivityComponent {
    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    private Provider<PlayerActivityConstants.MvpView> provideActivityProvider;

    private Provider<HttpServiceManager> httpServiceManagerProvider;

    private Provider<PlayerActivityConstants.MvpPresenter> providePresenterProvider;

    private DaggerPlayerActivityComponent(PlayerActivityModule playerActivityModuleParam, AppComponent appComponentParam) {

        initialize(playerActivityModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }


    @SuppressWarnings("unchecked")
    private void initialize(final PlayerActivityModule playerActivityModuleParam, final AppComponent appComponentParam) {
        // Order matters: the presenter provider at the end takes these three provider fields as
        // arguments, so they must be assigned first or it would capture nulls.
        this.provideCompositeDisposableProvider = DoubleCheck.provider(PlayerActivityModule_ProvideCompositeDisposableFactory.create(playerActivityModuleParam));

        this.provideActivityProvider = DoubleCheck.provider(PlayerActivityModule_ProvideActivityFactory.create(playerActivityModuleParam));

        this.httpServiceManagerProvider = new HttpServiceManagerProvider(appComponentParam);

        this.providePresenterProvider = DoubleCheck.provider(PlayerActivityModule_ProvidePresenterFactory.create(playerActivityModuleParam, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));
    }

    @Override


    public void inject(PlayerActivity playerActivity) {
        injectPlayerActivity(playerActivity);
    }

    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {

        // Because get() goes through the DoubleCheck provider, repeated inject calls on one
        // component hand out the same presenter.
        AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private PlayerActivityModule playerActivityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder playerActivityModule(PlayerActivityModule playerActivityModule) {
            this.playerActivityModule = Preconditions.checkNotNull(playerActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PlayerActivityComponent build() {
            // Each check throws IllegalStateException naming the missing type if its setter was
            // never called; the setters themselves already refuse null.
            Preconditions.checkBuilderRequirement(playerActivityModule, PlayerActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPlayerActivityComponent(playerActivityModule, appComponent);
        }
    }

    /**
     * Not cached: each get() asks the AppComponent again and throws NullPointerException if that
     * returns null.
     */
    private static class HttpServiceManagerProvider implements Provider<HttpServiceManager> {
        private final AppComponent appComponent;

        HttpServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public HttpServiceManager get() {
            return Preconditions.checkNotNull(appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
