/*
 * Dagger module that supplies the sign-share view, a CompositeDisposable and the
 * SingSharePresenter built from them. All three are @ActivityScope, so within one component each
 * is a single instance shared by its consumers.
 */
package com.zenvivex.ynyn.module.user.singShare;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.user.singShare.SingShareActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.user.singShare.SingShareActivityConstants.MvpView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class SingShareActivityModule {

    private MvpView view;

    SingShareActivityModule(MvpView mvpView) {
        view = mvpView;
    }

    //对外提供 IView的方法，有scope修饰，代表单例，针对同一个activity，保证此注解的实例，只能是同一个
    @ActivityScope
    @Provides
    MvpView provideActivity() {
        return view;
    }

    @ActivityScope
    @Provides
    MvpPresenter providePresenter(CompositeDisposable compositeDisposable, MvpView view, HttpServiceManager httpServiceManager) {
        // The presenter receives the same scoped disposable and view that the component hands out
        // everywhere else.
        return new SingSharePresenter(compositeDisposable,view,httpServiceManager);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

}
