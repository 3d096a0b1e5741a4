/*
 * Dagger factory that returns the view held by AdvertWebModule. It delegates to a static method
 * that turns a null result into a NullPointerException.
 */
package com.zenvivex.ynyn.module.advertweb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertWebModule_ProvideActivityFactory implements Factory<AdvertWebConstants.AdvertWebView> {

    private final AdvertWebModule module;

    public AdvertWebModule_ProvideActivityFactory(AdvertWebModule module) {
        this.module = module;
    }

    @Override
    public AdvertWebConstants.AdvertWebView get() {
        return provideActivity(module);
    }

    public static AdvertWebModule_ProvideActivityFactory create(AdvertWebModule module) {
        return new AdvertWebModule_ProvideActivityFactory(module);
    }

    /**
     * Static form used by get() and by direct callers; a null from provideActivity fails here
     * rather than later.
     */
    public static AdvertWebConstants.AdvertWebView provideActivity(AdvertWebModule instance) {
        return Preconditions.checkNotNull(
                instance.provideActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
