/*
 * Produces the module's CompositeDisposable for the component. get and the static
 * provideCompositeDisposable both call the module method and turn a null result into a
 * NullPointerException with the quoted message. The component builds this factory through create.
 */
package com.zenvivex.ynyn.module.home.author.authvideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class AuthVideoFragmentModule_ProvideCompositeDisposableFactory
        implements Factory<CompositeDisposable> {

    private final AuthVideoFragmentModule module;

    public AuthVideoFragmentModule_ProvideCompositeDisposableFactory(
            AuthVideoFragmentModule module) {
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        return provideCompositeDisposable(module);
    }

    public static AuthVideoFragmentModule_ProvideCompositeDisposableFactory create(
            AuthVideoFragmentModule module) {
        return new AuthVideoFragmentModule_ProvideCompositeDisposableFactory(module);
    }

    /**
     * Asks the module again on every call. The component's DoubleCheck wrapper is what keeps a
     * single instance.
     */
    public static CompositeDisposable provideCompositeDisposable(AuthVideoFragmentModule module) {
        return Preconditions.checkNotNull(
                module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
