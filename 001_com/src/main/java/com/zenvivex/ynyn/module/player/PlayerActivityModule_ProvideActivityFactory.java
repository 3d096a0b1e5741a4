/*
 * Adapts PlayerActivityModule.provideActivity() to a provider. get() and the static
 * provideActivity() both call the module and throw NullPointerException if it returns null, so a
 * module built with a null view fails on the first lookup.
 */
package com.zenvivex.ynyn.module.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerActivityModule_ProvideActivityFactory implements Factory<PlayerActivityConstants.MvpView> {
    private final PlayerActivityModule module;

    public PlayerActivityModule_ProvideActivityFactory(PlayerActivityModule module) {
        this.module = module;
    }

    @Override
    public PlayerActivityConstants.MvpView get() {
        return provideActivity(module);
    }

    public static PlayerActivityModule_ProvideActivityFactory create(PlayerActivityModule module) {
        return new PlayerActivityModule_ProvideActivityFactory(module);
    }

    public static PlayerActivityConstants.MvpView provideActivity(PlayerActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
