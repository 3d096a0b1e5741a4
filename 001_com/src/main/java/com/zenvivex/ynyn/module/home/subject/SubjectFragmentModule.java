/*
 * Supplies the subject screen's view, presenter and CompositeDisposable, all fragment-scoped, so
 * within one component the presenter gets the same view and disposable set as any other consumer.
 */
package com.zenvivex.ynyn.module.home.subject;

import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class SubjectFragmentModule {

    private SubjectFragmentConstants.MvpView view;

    /**
     * Package-private, so only code in this package can create the module and hand it the
     * fragment's view.
     */
    SubjectFragmentModule(SubjectFragmentConstants.MvpView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SubjectFragmentConstants.MvpView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    SubjectFragmentConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable, SubjectFragmentConstants.MvpView mvpView, HttpServiceManager httpServiceManager) {
        return new SubjectPresenter(compositeDisposable, mvpView, httpServiceManager);
    }

    @FragmentScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
