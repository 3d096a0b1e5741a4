/*
 * Supplies the liked-videos graph: the view passed in at construction, a new CompositeDisposable,
 * and a MyLikePresenter built from both plus HttpServiceManager. All three are fragment-scoped, so
 * the component creates one of each.
 */
package com.zenvivex.ynyn.module.user.mylike;

import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class MyLikeFragmentModule {
    private MyLikeFragmentConstants.MvpView view;

    /**
     * The fragment passes itself here, which makes the view and the fragment the same object.
     */
    MyLikeFragmentModule(MyLikeFragmentConstants.MvpView view){
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyLikeFragmentConstants.MvpView provideView(){
        return view;
    }

    @FragmentScope
    @Provides
    MyLikeFragmentConstants.MvpPresenter providePresenter(CompositeDisposable mCompositeDisposable,
                                                          MyLikeFragmentConstants.MvpView view, HttpServiceManager httpServiceManager){
        return new MyLikePresenter(mCompositeDisposable,view,httpServiceManager);
    }

    @FragmentScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        // The one instance the presenter receives for this component.
        return new CompositeDisposable();
    }

}
