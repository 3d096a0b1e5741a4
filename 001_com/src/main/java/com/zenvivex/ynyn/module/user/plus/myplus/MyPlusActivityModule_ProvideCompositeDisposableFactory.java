/*
 * Dagger factory that produces the CompositeDisposable for the MyPlus screen. Both get() and the
 * static provideCompositeDisposable call MyPlusActivityModule.provideCompositeDisposable. A null
 * return fails the non-null check, so callers never receive null.
 */
package com.zenvivex.ynyn.module.user.plus.myplus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class MyPlusActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
    private final MyPlusActivityModule module;

    public MyPlusActivityModule_ProvideCompositeDisposableFactory(MyPlusActivityModule myPlusActivityModule) {
        this.module = myPlusActivityModule;
    }

    @Override
    public CompositeDisposable get() {
        return provideCompositeDisposable(this.module);
    }

    /**
     * The static create and provideCompositeDisposable let a generated component use this factory
     * without calling its constructor directly.
     */
    public static MyPlusActivityModule_ProvideCompositeDisposableFactory create(MyPlusActivityModule myPlusActivityModule) {
        return new MyPlusActivityModule_ProvideCompositeDisposableFactory(myPlusActivityModule);
    }

    public static CompositeDisposable provideCompositeDisposable(MyPlusActivityModule myPlusActivityModule) {
        return Preconditions.checkNotNull(myPlusActivityModule.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
