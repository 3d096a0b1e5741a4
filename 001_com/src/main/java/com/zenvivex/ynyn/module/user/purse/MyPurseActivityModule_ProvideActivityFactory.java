/*
 * Supplies the module's stored view: get calls the static provideActivity, which throws
 * NullPointerException if the module returns null. Reuse of one instance is left to the
 * DoubleCheck wrapper in the component.
 */
package com.zenvivex.ynyn.module.user.purse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPurseActivityModule_ProvideActivityFactory implements Factory<MyPurseActivityConstants.MvpView> {
	private final MyPurseActivityModule module;

	public MyPurseActivityModule_ProvideActivityFactory(MyPurseActivityModule module) {
		this.module = module;
	}

	@Override
	public MyPurseActivityConstants.MvpView get() {
		return provideActivity(module);
	}

	public static MyPurseActivityModule_ProvideActivityFactory create(MyPurseActivityModule module) {
		return new MyPurseActivityModule_ProvideActivityFactory(module);
	}

	public static MyPurseActivityConstants.MvpView provideActivity(MyPurseActivityModule instance) {
		return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
