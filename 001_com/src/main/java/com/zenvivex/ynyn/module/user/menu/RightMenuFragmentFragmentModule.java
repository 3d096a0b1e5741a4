/*
 * Supplies the menu's MVP objects to the Dagger component. It provides the view given to the
 * constructor, a new CompositeDisposable, and a RightMenuFragmentPresenter built from those plus
 * the HTTP service manager. All three are fragment-scoped, so one component hands out the same
 * instances each time.
 */
package com.zenvivex.ynyn.module.user.menu;

import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class RightMenuFragmentFragmentModule {

    private RightMenuFragmentFragmentConstants.MvpView view;

    /**
     * Package-private; the fragment passes itself in here as the view.
     */
    RightMenuFragmentFragmentModule(RightMenuFragmentFragmentConstants.MvpView view){
        this.view = view;
    }

    @FragmentScope
    @Provides
    RightMenuFragmentFragmentConstants.MvpView provideView(){
        return view;
    }

    @FragmentScope
    @Provides
    RightMenuFragmentFragmentConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable,
                                                                      RightMenuFragmentFragmentConstants.MvpView view,
                                                                      HttpServiceManager httpServiceManager){
        return new RightMenuFragmentPresenter(compositeDisposable, view, httpServiceManager);
    }


    @FragmentScope
    @Provides
    CompositeDisposable provideCompositeDisposable(){
        return new CompositeDisposable();
    }
}
