package com.zenvivex.ynyn.module.welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view stored in the module; caching is done by DoubleCheck in the component.
 */
public final class WelcomeModule_ProvideActivityFactory implements Factory<WelcomeConstants.WelcomeView> {

    private final WelcomeModule module;

    public WelcomeModule_ProvideActivityFactory(WelcomeModule module) {
        this.module = module;
    }

    @Override
    public WelcomeConstants.WelcomeView get() {
        return provideActivity(module);
    }

    public static WelcomeModule_ProvideActivityFactory create(WelcomeModule module) {
        return new WelcomeModule_ProvideActivityFactory(module);
    }

    public static WelcomeConstants.WelcomeView provideActivity(WelcomeModule instance) {
        // If the module returns null, this throws NullPointerException with this message instead
        // of injecting null.
        return Preconditions.checkNotNull(
                instance.provideActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
