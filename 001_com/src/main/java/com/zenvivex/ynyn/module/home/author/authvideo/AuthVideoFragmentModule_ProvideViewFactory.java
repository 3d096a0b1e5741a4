/*
 * Hands the component the view the module was built with. get calls the static provideView, which
 * reads the module's view and throws a NullPointerException with the quoted message when it is
 * null, for example when the module was built with a null view.
 */
package com.zenvivex.ynyn.module.home.author.authvideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthVideoFragmentModule_ProvideViewFactory
        implements Factory<AuthVideoFragmentConstants.MvpView> {

    private final AuthVideoFragmentModule module;

    public AuthVideoFragmentModule_ProvideViewFactory(AuthVideoFragmentModule module) {
        this.module = module;
    }

    @Override
    public AuthVideoFragmentConstants.MvpView get() {
        return provideView(module);
    }

    public static AuthVideoFragmentModule_ProvideViewFactory create(AuthVideoFragmentModule module) {
        return new AuthVideoFragmentModule_ProvideViewFactory(module);
    }

    /** Proxies {@link AuthVideoFragmentModule#provideView()}. */
    public static AuthVideoFragmentConstants.MvpView provideView(AuthVideoFragmentModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
