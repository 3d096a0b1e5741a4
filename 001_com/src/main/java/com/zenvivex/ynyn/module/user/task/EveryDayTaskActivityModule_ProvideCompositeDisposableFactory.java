/*
 * Yields a CompositeDisposable from the module. get delegates to the static helper, which rejects
 * a null result.
 */
package com.zenvivex.ynyn.module.user.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class EveryDayTaskActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
    private final EveryDayTaskActivityModule module;

    public EveryDayTaskActivityModule_ProvideCompositeDisposableFactory(EveryDayTaskActivityModule module) {
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        // This class caches nothing, so every get asks the module again, and the module returns a
        // new CompositeDisposable each time.
        return provideCompositeDisposable(module);
    }

    public static EveryDayTaskActivityModule_ProvideCompositeDisposableFactory create(EveryDayTaskActivityModule module) {
        return new EveryDayTaskActivityModule_ProvideCompositeDisposableFactory(module);
    }

    public static CompositeDisposable provideCompositeDisposable(EveryDayTaskActivityModule instance) {
        // A null from the module becomes a NullPointerException with the quoted message rather
        // than a null binding.
        return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
