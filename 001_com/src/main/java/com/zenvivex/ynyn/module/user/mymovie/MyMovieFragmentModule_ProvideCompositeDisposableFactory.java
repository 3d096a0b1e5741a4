/*
 * Dagger factory for the fragment's CompositeDisposable that delegates to MyMovieFragmentModule.
 * Both get() and the static provideCompositeDisposable call the module and throw
 * NullPointerException if it returns null. DoubleCheck in the component turns this into one
 * instance per component.
 */
package com.zenvivex.ynyn.module.user.mymovie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class MyMovieFragmentModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
    private final MyMovieFragmentModule module;

    public MyMovieFragmentModule_ProvideCompositeDisposableFactory(MyMovieFragmentModule module) {
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        // Each call here goes to the module again, which creates a new CompositeDisposable;
        // sharing comes only from the DoubleCheck wrapper.
        return provideCompositeDisposable(module);
    }

    public static MyMovieFragmentModule_ProvideCompositeDisposableFactory create(MyMovieFragmentModule module) {
        return new MyMovieFragmentModule_ProvideCompositeDisposableFactory(module);
    }

    public static CompositeDisposable provideCompositeDisposable(MyMovieFragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
