/*
 * Assembles the object graph for the wallet screen. initialize wires cached providers for a
 * CompositeDisposable, the view and the presenter. It adds a pass-through provider that asks
 * AppComponent for the HttpServiceManager on every call. The Builder must receive both the module
 * and the AppComponent before build. inject then pulls the presenter and stores it in the
 * activity's mPresenter field.
 */
package com.zenvivex.ynyn.module.user.purse;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerMyPurseActivityComponent implements MyPurseActivityComponent {
	private Provider<CompositeDisposable> provideCompositeDisposableProvider;

	private Provider<MyPurseActivityConstants.MvpView> provideActivityProvider;

	private Provider<HttpServiceManager> httpServiceManagerProvider;

	private Provider<MyPurseActivityConstants.MvpPresenter> providePresenterProvider;

	private DaggerMyPurseActivityComponent(MyPurseActivityModule myPurseActivityModuleParam, AppComponent appComponentParam) {

		initialize(myPurseActivityModuleParam, appComponentParam);

	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final MyPurseActivityModule myPurseActivityModuleParam, final AppComponent appComponentParam) {

		// DoubleCheck wraps each factory so the first get creates the object and every later get
		// from this component returns that same instance.
		this.provideCompositeDisposableProvider = DoubleCheck.provider(MyPurseActivityModule_ProvideCompositeDisposableFactory.create(myPurseActivityModuleParam));

		this.provideActivityProvider = DoubleCheck.provider(MyPurseActivityModule_ProvideActivityFactory.create(myPurseActivityModuleParam));

		// Not wrapped in DoubleCheck, so every get asks the AppComponent again; any caching there
		// is up to AppComponent.
		this.httpServiceManagerProvider = new HttpServiceManagerProvider(appComponentParam);

		// Assigned after the three providers above because its factory takes them as arguments;
		// moving it earlier would hand the factory null providers.
		this.providePresenterProvider = DoubleCheck.provider(
				MyPurseActivityModule_ProvidePresenterFactory.create(myPurseActivityModuleParam, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));

	}

	@Override
	public void inject(MyPurseActivity activity) {
		injectMyPurseActivity(activity);
	}

	/**
	 * The presenter comes through the cached provider, so injecting the same activity twice gives
	 * it the same presenter.
	 */
	private MyPurseActivity injectMyPurseActivity(MyPurseActivity instance) {
		AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
		return instance;
	}

	private static class HttpServiceManagerProvider implements Provider<HttpServiceManager> {
		private final AppComponent appComponent;

		HttpServiceManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public HttpServiceManager get() {
			// Throws NullPointerException with this message if AppComponent yields null.
			return Preconditions.checkNotNull(appComponent.httpServiceManager(),
			                                  "Cannot return null from a non-@Nullable component method");
		}
	}

	public static final class Builder {
		private MyPurseActivityModule myPurseActivityModule;

		private AppComponent appComponent;

		private Builder() {
		}

		public Builder myPurseActivityModule(MyPurseActivityModule myPurseActivityModule) {
			this.myPurseActivityModule = Preconditions.checkNotNull(myPurseActivityModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		/**
		 * checkBuilderRequirement throws IllegalStateException when either setter was never
		 * called; the setters themselves reject a null argument with NullPointerException.
		 */
		public MyPurseActivityComponent build() {
			Preconditions.checkBuilderRequirement(myPurseActivityModule, MyPurseActivityModule.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerMyPurseActivityComponent(myPurseActivityModule, appComponent);
		}
	}
}
