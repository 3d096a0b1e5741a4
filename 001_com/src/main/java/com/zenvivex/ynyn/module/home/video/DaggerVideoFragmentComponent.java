/*
 * Builds the video fragment's presenter from a module and an app-level component and injects it
 * into the fragment. The Builder collects both parts, and build() refuses to proceed if either is
 * missing. initialize chains providers: the module factories for the disposable, view and
 * presenter are wrapped in DoubleCheck so each yields one cached instance per component, while the
 * HTTP manager and database are fetched from the app component on each call.
 */
package com.zenvivex.ynyn.module.home.video;

import com.zenvivex.ynyn.db.AppDatabase;
import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerVideoFragmentComponent implements VideoFragmentComponent {

    private Provider<CompositeDisposable> provideCompositeDisposableProvider;
    private Provider<VideoFragmentConstants.MvpView> provideViewProvider;
    private Provider<HttpServiceManager> httpServiceManagerProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<VideoFragmentConstants.MvpPresenter> providePresenterProvider;

    private DaggerVideoFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // DoubleCheck caches the first result, so two fragments injected by the same component
        // share one presenter, view and disposable.
        this.provideCompositeDisposableProvider = DoubleCheck.provider(VideoFragmentModule_ProvideCompositeDisposableFactory.create(builder.videoFragmentModule));
        this.provideViewProvider = DoubleCheck.provider(VideoFragmentModule_ProvideViewFactory.create(builder.videoFragmentModule));
        // These two are not cached, but because the presenter is cached they are read only once,
        // when it is first built.
        this.httpServiceManagerProvider = new com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(builder.appComponent);
        this.appDatabaseProvider = new com_zenvivex_ynyn_di_component_AppComponent_appDatabase(builder.appComponent);
        // This must come after the four dependency providers are assigned, since their current
        // field values are passed here as arguments; if it ran earlier, it would receive nulls.
        this.providePresenterProvider = DoubleCheck.provider(VideoFragmentModule_ProvidePresenterFactory.create(builder.videoFragmentModule, provideCompositeDisposableProvider, provideViewProvider, httpServiceManagerProvider, appDatabaseProvider));
    }

    @Override
    public void inject(VideoFragment videoFragment) {
        injectVideoFragment(videoFragment);
    }

    private VideoFragment injectVideoFragment(VideoFragment instance) {
        // Each call asks the cached provider, so repeated injection sets the same presenter
        // instance; inject ignores the returned fragment.
        AbstractMvpFragment_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private VideoFragmentModule videoFragmentModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder videoFragmentModule(VideoFragmentModule videoFragmentModule) {
            // checkNotNull rejects a null argument immediately, so build() only catches a setter
            // that was never called.
            this.videoFragmentModule = Preconditions.checkNotNull(videoFragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public VideoFragmentComponent build() {
            if (videoFragmentModule == null) {
                // The message includes the class's fully qualified name, ending in
                // "VideoFragmentModule must be set".
                throw new IllegalStateException(VideoFragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVideoFragmentComponent(this);
        }

    }

    private static class com_zenvivex_ynyn_di_component_AppComponent_appDatabase implements Provider<AppDatabase> {
        private final AppComponent appComponent;

        com_zenvivex_ynyn_di_component_AppComponent_appDatabase(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppDatabase get() {
            // If the app component returns null, the failure surfaces here, when the presenter is
            // first built, not when the component is built.
            return Preconditions.checkNotNull(appComponent.appDatabase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager implements Provider<HttpServiceManager> {
        private final AppComponent appComponent;

        com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public HttpServiceManager get() {
            // This is checked in the same way as the database, so a null manager also fails only
            // on the first presenter request.
            return Preconditions.checkNotNull(appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
