/*
 * Dagger factory for the payment screen's CompositeDisposable. get() and the static
 * provideCompositeDisposable both call the module, which builds a new container on every call. Any
 * sharing therefore comes from the DoubleCheck wrapper in DaggerPayInfoActivityComponent, not from
 * this class. A null result is rejected with the non-null check before it is returned.
 */
package com.zenvivex.ynyn.module.user.plus.pay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class PayInfoActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
    private final PayInfoActivityModule module;

    public PayInfoActivityModule_ProvideCompositeDisposableFactory(PayInfoActivityModule payInfoActivityModule) {
        this.module = payInfoActivityModule;
    }

    @Override
    public CompositeDisposable get() {
        return provideCompositeDisposable(this.module);
    }

    public static PayInfoActivityModule_ProvideCompositeDisposableFactory create(PayInfoActivityModule payInfoActivityModule) {
        return new PayInfoActivityModule_ProvideCompositeDisposableFactory(payInfoActivityModule);
    }

    public static CompositeDisposable provideCompositeDisposable(PayInfoActivityModule payInfoActivityModule) {
        return Preconditions.checkNotNull(payInfoActivityModule.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
