/*
 * Dagger component that builds MyMovieFragment's presenter and injects it. The Builder needs both
 * a MyMovieFragmentModule and an AppComponent before build() succeeds. initialize wires the
 * module's factories, wrapping the disposable, view and presenter in DoubleCheck so that each is
 * created once per component. It takes HttpServiceManager from AppComponent, and inject writes the
 * presenter into the fragment's mPresenter field.
 */
package com.zenvivex.ynyn.module.user.mymovie;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerMyMovieFragmentComponent implements MyMovieFragmentComponent {
    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    private Provider<MyMovieFragmentConstants.MvpView> provideViewProvider;

    private Provider<HttpServiceManager> httpServiceManagerProvider;

    private Provider<MyMovieFragmentConstants.MvpPresenter> providePresenterProvider;

    /**
     * Private, so instances come only from Builder.build(), after both requirements are checked.
     */
    private DaggerMyMovieFragmentComponent(MyMovieFragmentModule myMovieFragmentModuleParam, AppComponent appComponentParam) {

        initialize(myMovieFragmentModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyMovieFragmentModule myMovieFragmentModuleParam, final AppComponent appComponentParam) {
        // DoubleCheck memoizes the first result, so every later get() on this component returns
        // the same CompositeDisposable.
        this.provideCompositeDisposableProvider = DoubleCheck.provider(MyMovieFragmentModule_ProvideCompositeDisposableFactory.create(myMovieFragmentModuleParam));
        this.provideViewProvider = DoubleCheck.provider(MyMovieFragmentModule_ProvideViewFactory.create(myMovieFragmentModuleParam));
        // Not wrapped in DoubleCheck, so each get() asks appComponent again.
        this.httpServiceManagerProvider = new AppComponentHttpServiceManagerProvider(appComponentParam);
        // Receives providers, not values, so the three providers above must already be assigned.
        // DoubleCheck makes one presenter per component.
        this.providePresenterProvider = DoubleCheck.provider(MyMovieFragmentModule_ProvidePresenterFactory.create(myMovieFragmentModuleParam, provideCompositeDisposableProvider, provideViewProvider, httpServiceManagerProvider));
    }

    @Override
    public void inject(MyMovieFragment fragment) {
        injectMyMovieFragment(fragment);
    }

    private MyMovieFragment injectMyMovieFragment(MyMovieFragment instance) {
        // Calling inject again on this component hands out the same memoized presenter.
        AbstractMvpFragment_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
        return instance;
    }

    private static class AppComponentHttpServiceManagerProvider implements Provider<HttpServiceManager> {
        private final AppComponent appComponent;

        AppComponentHttpServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public HttpServiceManager get() {
            // A null from the app component throws NullPointerException with this message instead
            // of being injected.
            return Preconditions.checkNotNull(appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private MyMovieFragmentModule myMovieFragmentModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder myMovieFragmentModule(MyMovieFragmentModule myMovieFragmentModule) {
            // A null argument is rejected at once rather than at build time.
            this.myMovieFragmentModule = Preconditions.checkNotNull(myMovieFragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public MyMovieFragmentComponent build() {
            // Throws IllegalStateException if the matching setter was never called.
            Preconditions.checkBuilderRequirement(myMovieFragmentModule, MyMovieFragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMyMovieFragmentComponent(myMovieFragmentModule, appComponent);
        }
    }
}
