/*
 * Dagger component for the code-entry screen. The Builder collects a TestingCodeModule and an
 * AppComponent, the constructor wires providers from them, and inject gives the activity its
 * presenter. The CompositeDisposable, view and presenter providers are wrapped in DoubleCheck, so
 * each yields one instance per component, while HttpServiceManager is fetched from AppComponent on
 * every get. The presenter provider depends on the other three, which is why initialize sets them
 * up first.
 */
package com.zenvivex.ynyn.module.login.testingCode;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerTestingCodeComponent implements TestingCodeComponent {
    private Provider<TestingCodeConstants.TestingCodeView> provideActivityProvider;
    private Provider<CompositeDisposable> provideCompositeDisposableProvider;
    private Provider<HttpServiceManager> httpServiceManagerProvider;
    private Provider<TestingCodeConstants.TestingCodePresenter> providePresenterProvider;

    private DaggerTestingCodeComponent(TestingCodeModule testingCodeModuleParam,
                                       AppComponent appComponentParam) {

        initialize(testingCodeModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(
            final TestingCodeModule testingCodeModuleParam,
            final AppComponent appComponentParam) {
        this.provideCompositeDisposableProvider =
                DoubleCheck.provider(
                        TestingCodeModule_ProvideCompositeDisposableFactory.create(
                                testingCodeModuleParam));
        this.provideActivityProvider =
                DoubleCheck.provider(
                        TestingCodeModule_ProvideActivityFactory.create(testingCodeModuleParam));
        this.httpServiceManagerProvider =
                new AppComponentHttpServiceManagerProvider(appComponentParam);
        // The presenter factory receives providers rather than values, so the CompositeDisposable
        // and view it gets are the single instances held above.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        TestingCodeModule_ProvidePresenterFactory.create(
                                testingCodeModuleParam,
                                provideCompositeDisposableProvider,
                                provideActivityProvider,
                                httpServiceManagerProvider));
    }

    @Override
    public void inject(TestingCodeActivity activity) {
        injectTestingCodeActivity(activity);
    }

    /**
     * Fetches the presenter and stores it in the activity's mPresenter field. Because of
     * DoubleCheck, a second inject on the same component hands over the same presenter.
     */
    private TestingCodeActivity injectTestingCodeActivity(TestingCodeActivity instance) {
        AbstractMvpActivity_MembersInjector.injectMPresenter(
                instance, providePresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private TestingCodeModule testingCodeModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts are required: checkBuilderRequirement throws IllegalStateException if either
         * setter was never called.
         */
        public TestingCodeComponent build() {
            Preconditions.checkBuilderRequirement(testingCodeModule, TestingCodeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTestingCodeComponent(testingCodeModule, appComponent);
        }

        public Builder testingCodeModule(TestingCodeModule testingCodeModule) {
            // Null is rejected here with NullPointerException rather than later, at build time.
            this.testingCodeModule = Preconditions.checkNotNull(testingCodeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class AppComponentHttpServiceManagerProvider
            implements Provider<HttpServiceManager> {
        private final AppComponent appComponent;

        AppComponentHttpServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public HttpServiceManager get() {
            // Not cached: each get asks AppComponent again, and a null result throws
            // NullPointerException with this message.
            return Preconditions.checkNotNull(appComponent.httpServiceManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
