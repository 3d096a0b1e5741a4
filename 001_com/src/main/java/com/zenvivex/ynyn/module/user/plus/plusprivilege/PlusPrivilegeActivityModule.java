/*
 * Supplies the plus-privilege screen's bindings: the view given to the constructor, a new
 * CompositeDisposable, and a PlusPrivilegePresenter built from those two plus the HTTP service
 * manager. All three are activity-scoped, so a component creates each of them once.
 */
package com.zenvivex.ynyn.module.user.plus.plusprivilege;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class PlusPrivilegeActivityModule {
    private PlusPrivilegeActivityConstants.MvpView view;

    /**
     * Package-private, so only code in this package, such as PlusPrivilegeActivity, can create the
     * module.
     */
    PlusPrivilegeActivityModule(PlusPrivilegeActivityConstants.MvpView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PlusPrivilegeActivityConstants.MvpPresenter providePresenter(
            CompositeDisposable compositeDisposable, PlusPrivilegeActivityConstants.MvpView view, HttpServiceManager serviceManager) {
        return new PlusPrivilegePresenter(compositeDisposable, view, serviceManager);
    }

    @ActivityScope
    @Provides
    PlusPrivilegeActivityConstants.MvpView provideActivity() {
        return view;
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
