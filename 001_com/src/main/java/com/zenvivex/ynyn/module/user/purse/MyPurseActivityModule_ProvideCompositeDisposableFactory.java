/*
 * Hands out the module's CompositeDisposable: get delegates to the static helper, which calls
 * provideCompositeDisposable and rejects null. The module creates a new instance on every call, so
 * a single shared disposable per screen depends on the component's DoubleCheck wrapper.
 */
package com.zenvivex.ynyn.module.user.purse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class MyPurseActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
	private final MyPurseActivityModule module;

	public MyPurseActivityModule_ProvideCompositeDisposableFactory(MyPurseActivityModule module) {
		this.module = module;
	}

	@Override
	public CompositeDisposable get() {
		return provideCompositeDisposable(module);
	}

	public static MyPurseActivityModule_ProvideCompositeDisposableFactory create(MyPurseActivityModule module) {
		return new MyPurseActivityModule_ProvideCompositeDisposableFactory(module);
	}

	public static CompositeDisposable provideCompositeDisposable(MyPurseActivityModule instance) {
		return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
