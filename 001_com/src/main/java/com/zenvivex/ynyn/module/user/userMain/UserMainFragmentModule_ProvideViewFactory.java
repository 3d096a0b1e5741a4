/*
 * Supplies the MvpView for the user main screen by calling the module's provideView each time get
 * runs, with no other inputs and no caching here.
 */
package com.zenvivex.ynyn.module.user.userMain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserMainFragmentModule_ProvideViewFactory implements Factory<UserMainFragmentConstants.MvpView> {
    private final UserMainFragmentModule module;

    public UserMainFragmentModule_ProvideViewFactory(UserMainFragmentModule module) {
        this.module = module;
    }

    @Override
    public UserMainFragmentConstants.MvpView get() {
        return provideView(module);
    }

    public static UserMainFragmentModule_ProvideViewFactory create(UserMainFragmentModule module) {
        return new UserMainFragmentModule_ProvideViewFactory(module);
    }

    public static UserMainFragmentConstants.MvpView provideView(UserMainFragmentModule instance) {
        // A null view from the module throws a NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
