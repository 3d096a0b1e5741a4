/*
 * Adapts PlayerActivityModule.provideCompositeDisposable() to a provider. It adds no caching of
 * its own, so every get() yields a new CompositeDisposable. A single instance per component comes
 * from the DoubleCheck wrapper that the component puts around this factory. A null result throws
 * NullPointerException.
 */
package com.zenvivex.ynyn.module.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class PlayerActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
    private final PlayerActivityModule module;

    public PlayerActivityModule_ProvideCompositeDisposableFactory(PlayerActivityModule module) {
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        return provideCompositeDisposable(module);
    }

    public static PlayerActivityModule_ProvideCompositeDisposableFactory create(PlayerActivityModule module) {
        return new PlayerActivityModule_ProvideCompositeDisposableFactory(module);
    }

    public static CompositeDisposable provideCompositeDisposable(PlayerActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
