/*
 * Supplies the edit screen's view, a fresh CompositeDisposable, and a presenter built from both
 * plus UserApi. All are marked activity-scoped, so each component keeps one of each.
 */
package com.zenvivex.ynyn.module.user.edit.person;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.api.UserApi;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class EditPersonInfoActivityModule {

    private EditPersonInfoActivityConstants.MvpView view;

    /**
     * Package-private, so it can only be built from this package; the activity passes itself here.
     */
    EditPersonInfoActivityModule(EditPersonInfoActivityConstants.MvpView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    EditPersonInfoActivityConstants.MvpView provideActivity() {
        return view;
    }

    @Provides
    @ActivityScope
    EditPersonInfoActivityConstants.MvpPresenter providePresenter(CompositeDisposable mCompositeDisposable, EditPersonInfoActivityConstants.MvpView view, UserApi api) {
        return new EditPersonInfoPresenter(mCompositeDisposable, view, api);
    }

    @Provides
    @ActivityScope
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

}
