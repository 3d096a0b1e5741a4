/*
 * Dagger factory that returns the view stored in MyMovieFragmentModule, throwing
 * NullPointerException if it is null. The component memoizes it with DoubleCheck and passes it to
 * the presenter factory.
 */
package com.zenvivex.ynyn.module.user.mymovie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMovieFragmentModule_ProvideViewFactory implements Factory<MyMovieFragmentConstants.MvpView> {
    private final MyMovieFragmentModule module;

    public MyMovieFragmentModule_ProvideViewFactory(MyMovieFragmentModule module) {
        this.module = module;
    }

    @Override
    public MyMovieFragmentConstants.MvpView get() {
        return provideView(module);
    }

    public static MyMovieFragmentModule_ProvideViewFactory create(MyMovieFragmentModule module) {
        return new MyMovieFragmentModule_ProvideViewFactory(module);
    }

    public static MyMovieFragmentConstants.MvpView provideView(MyMovieFragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
