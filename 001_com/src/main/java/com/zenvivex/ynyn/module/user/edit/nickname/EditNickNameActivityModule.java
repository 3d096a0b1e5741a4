/*
 * Dagger module for the nickname screen that supplies the activity as its view, a new
 * CompositeDisposable, and an EditNickNamePresenter built from those plus UserApi.
 */
package com.zenvivex.ynyn.module.user.edit.nickname;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.api.UserApi;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 编辑昵称
 */

@Module
public class EditNickNameActivityModule {
    private EditNickNameActivityConstants.MvpView view;

    EditNickNameActivityModule(EditNickNameActivityConstants.MvpView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditNickNameActivityConstants.MvpView provideActivity() {
        return view;
    }

    @ActivityScope
    @Provides
    EditNickNameActivityConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable, EditNickNameActivityConstants.MvpView view, UserApi userApi) {
        return new EditNickNamePresenter(compositeDisposable, view, userApi);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
