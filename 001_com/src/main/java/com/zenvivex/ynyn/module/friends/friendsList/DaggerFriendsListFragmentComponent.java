/*
 * Builds the dependency graph for the friends list screen with Dagger and hands the finished
 * presenter to the fragment. The Builder collects a FriendsListFragmentModule and the app-wide
 * AppComponent. The constructor then wires one provider per dependency. inject pulls the presenter
 * through those providers into the fragment's mPresenter field. The disposable set, the view and
 * the presenter are each memoized by DoubleCheck, so one component instance yields one presenter
 * however often inject runs.
 */
package com.zenvivex.ynyn.module.friends.friendsList;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerFriendsListFragmentComponent implements FriendsListFragmentComponent {
    private Provider<CompositeDisposable> provideCompositeDisposableProvider;
    private Provider<FriendsListFragmentConstants.FriendsListFragmentView> provideActivityProvider;
    private Provider<HttpServiceManager> httpServiceManagerProvider;
    private Provider<FriendsListFragmentConstants.FriendsListFragmentPresenter> providePresenterProvider;

    private DaggerFriendsListFragmentComponent(FriendsListFragmentModule module, AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(FriendsListFragmentModule module, AppComponent appComponent) {
        provideCompositeDisposableProvider =
                DoubleCheck.provider(
                        FriendsListFragmentModule_ProvideCompositeDisposableFactory.create(module));
        provideActivityProvider =
                DoubleCheck.provider(FriendsListFragmentModule_ProvideActivityFactory.create(module));
        // This provider is not memoized, so every get asks appComponent again. It is read only
        // while the memoized presenter is first built.
        this.httpServiceManagerProvider =
                new com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(appComponent);
        // This must follow the three assignments above, because create stores the provider
        // references as they are at this moment. A null stored here would only surface as a
        // NullPointerException when the presenter is first requested.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        FriendsListFragmentModule_ProvidePresenterFactory.create(
                                module,
                                provideCompositeDisposableProvider,
                                provideActivityProvider,
                                httpServiceManagerProvider));
    }

    @Override
    public void inject(FriendsListFragment friendsListFragment) {
        injectFriendsListFragment(friendsListFragment);
    }

    private FriendsListFragment injectFriendsListFragment(FriendsListFragment instance) {
        // The first inject on this component builds the presenter. Later injects, even into
        // another fragment, receive that same presenter instance.
        AbstractMvpFragment_MembersInjector.injectMPresenter(
                instance, providePresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private FriendsListFragmentModule friendsListFragmentModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder friendsListFragmentModule(FriendsListFragmentModule module) {
            this.friendsListFragmentModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing type if either setter was never called.
         * The setters themselves already reject null with a NullPointerException.
         */
        public FriendsListFragmentComponent build() {
            Preconditions.checkBuilderRequirement(
                    friendsListFragmentModule, FriendsListFragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFriendsListFragmentComponent(friendsListFragmentModule, appComponent);

        }
    }

    private static class com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager
            implements Provider<HttpServiceManager> {
        private final AppComponent appComponent;

        com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public HttpServiceManager get() {
            // Turns a null from the parent component into a NullPointerException here, instead of
            // passing null into the presenter.
            return Preconditions.checkNotNull(
                    appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
