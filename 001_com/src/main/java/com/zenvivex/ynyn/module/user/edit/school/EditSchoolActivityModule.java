/*
 * Supplies the school-editing screen's view, presenter and disposable container, each marked
 * activity-scoped so one component reuses a single instance. The module holds the view passed to
 * its constructor and hands it back unchanged.
 */
package com.zenvivex.ynyn.module.user.edit.school;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.api.UserApi;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class EditSchoolActivityModule {

    private EditSchoolActivityConstants.MvpView view;

    EditSchoolActivityModule(EditSchoolActivityConstants.MvpView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditSchoolActivityConstants.MvpView provideActivity() {
        return view;
    }

    @ActivityScope
    @Provides
    EditSchoolActivityConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable,
                                                              EditSchoolActivityConstants.MvpView view, UserApi userApi) {
        return new EditSchoolPresenter(compositeDisposable, view, userApi);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
