/*
 * Supplies the module's stored view, failing fast instead of returning null. Both get and the
 * static provideActivity go through the module instance fixed at creation.
 */
package com.zenvivex.ynyn.module.user.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EveryDayTaskActivityModule_ProvideActivityFactory implements Factory<EveryDayTaskActivityConstants.MvpView> {
    private final EveryDayTaskActivityModule module;

    public EveryDayTaskActivityModule_ProvideActivityFactory(EveryDayTaskActivityModule module) {
        this.module = module;
    }

    @Override
    public EveryDayTaskActivityConstants.MvpView get() {
        return provideActivity(module);
    }

    public static EveryDayTaskActivityModule_ProvideActivityFactory create(EveryDayTaskActivityModule module) {
        return new EveryDayTaskActivityModule_ProvideActivityFactory(module);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException with this message if the module was
     * given a null view, so callers never receive null.
     */
    public static EveryDayTaskActivityConstants.MvpView provideActivity(EveryDayTaskActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
