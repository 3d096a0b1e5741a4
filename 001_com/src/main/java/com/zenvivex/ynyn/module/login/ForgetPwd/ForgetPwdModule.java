/*
 * Supplies the view, a new CompositeDisposable, and a ForgetPwdPresenter built from both plus
 * HttpServiceManager. All three are marked @ActivityScope, so one component hands out a single
 * instance of each. The constructor is package-private, so the module is created from this
 * package, as ForgetPwdActivity does.
 */
package com.zenvivex.ynyn.module.login.ForgetPwd;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class ForgetPwdModule {

    /**
     * The activity passed in at construction, returned as the view.
     */
    private ForgetPwdConstants.ForgetPwdView forgetPwdView;

    ForgetPwdModule(ForgetPwdConstants.ForgetPwdView forgetPwdView) {
        this.forgetPwdView = forgetPwdView;
    }

    @Provides
    @ActivityScope
    ForgetPwdConstants.ForgetPwdView provideActivity() {
        return forgetPwdView;
    }

    @Provides
    @ActivityScope
    ForgetPwdConstants.ForgetPwdPresenter providePresenter(CompositeDisposable compositeDisposable,
                                        ForgetPwdConstants.ForgetPwdView forgetPwdView,
                                        HttpServiceManager httpServiceManager) {
        // Within one component, the disposable passed here is the same instance returned by
        // provideCompositeDisposable.
        return new ForgetPwdPresenter(compositeDisposable,forgetPwdView,httpServiceManager);
    }

    @Provides
    @ActivityScope
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
