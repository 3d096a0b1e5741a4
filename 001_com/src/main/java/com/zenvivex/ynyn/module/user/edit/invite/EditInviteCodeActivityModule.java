/*
 * Supplies the invite code screen's view, presenter and CompositeDisposable. The view is the
 * instance passed to the constructor. The presenter is an EditInviteCodePresenter built from the
 * disposable, that view and UserApi.
 */
package com.zenvivex.ynyn.module.user.edit.invite;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.api.UserApi;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class EditInviteCodeActivityModule {

    private EditInviteCodeActivityConstants.MvpView view;

    EditInviteCodeActivityModule(EditInviteCodeActivityConstants.MvpView view) {
        this.view = view;
    }

    /**
     * Activity scope gives one instance of each of these per component.
     */
    @ActivityScope
    @Provides
    EditInviteCodeActivityConstants.MvpView provideActivity() {
        return view;
    }

    @ActivityScope
    @Provides
    EditInviteCodeActivityConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable, EditInviteCodeActivityConstants.MvpView view, UserApi userApi) {
        return new EditInviteCodePresenter(compositeDisposable, view, userApi);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }


}
