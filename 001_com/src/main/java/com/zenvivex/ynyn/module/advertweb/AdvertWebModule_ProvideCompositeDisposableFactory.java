/*
 * Dagger factory for AdvertWebModule's CompositeDisposable binding. Each get() asks the module
 * again and gets a new container; the component wraps this factory in DoubleCheck so only one
 * container is made per component.
 */
package com.zenvivex.ynyn.module.advertweb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class AdvertWebModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {

    private final AdvertWebModule module;

    public AdvertWebModule_ProvideCompositeDisposableFactory(AdvertWebModule module) {
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        return provideCompositeDisposable(module);
    }

    public static AdvertWebModule_ProvideCompositeDisposableFactory create(
            AdvertWebModule module) {
        return new AdvertWebModule_ProvideCompositeDisposableFactory(module);
    }

    /**
     * Fails with a NullPointerException if the module returns null.
     */
    public static CompositeDisposable provideCompositeDisposable(AdvertWebModule instance) {
        return Preconditions.checkNotNull(
                instance.provideCompositeDisposable(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
