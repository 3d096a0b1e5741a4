/*
 * Dagger factory that returns the view stored in PayInfoActivityModule. Both get() and the static
 * provideActivity read it through the module's provideActivity method. A null view fails the
 * non-null check instead of being injected. The component wraps this factory in DoubleCheck, so
 * one component serves the same view instance every time.
 */
package com.zenvivex.ynyn.module.user.plus.pay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayInfoActivityModule_ProvideActivityFactory implements Factory<PayInfoActivityConstants.MvpView> {
    private final PayInfoActivityModule module;

    public PayInfoActivityModule_ProvideActivityFactory(PayInfoActivityModule payInfoActivityModule) {
        this.module = payInfoActivityModule;
    }

    @Override
    public PayInfoActivityConstants.MvpView get() {
        return provideActivity(this.module);
    }

    public static PayInfoActivityModule_ProvideActivityFactory create(PayInfoActivityModule payInfoActivityModule) {
        return new PayInfoActivityModule_ProvideActivityFactory(payInfoActivityModule);
    }

    public static PayInfoActivityConstants.MvpView provideActivity(PayInfoActivityModule payInfoActivityModule) {
        return Preconditions.checkNotNull(payInfoActivityModule.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
