/*
 * Dagger module for the testing-code screen. It keeps the view given to its constructor and
 * supplies three bindings: that view, a new CompositeDisposable, and a TestingCodePresenter built
 * from both plus an HttpServiceManager taken from the wider graph. All three are activity-scoped,
 * so within one scoped component the presenter and the view share one disposable container.
 */
package com.zenvivex.ynyn.module.login.testingCode;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class TestingCodeModule {

    private TestingCodeConstants.TestingCodeView testingCodeView;

    TestingCodeModule(TestingCodeConstants.TestingCodeView testingCodeView){
        this.testingCodeView=testingCodeView;
    }

    @ActivityScope
    @Provides
    TestingCodeConstants.TestingCodeView provideActivity() {
        return testingCodeView;
    }


    @ActivityScope
    @Provides
    TestingCodeConstants.TestingCodePresenter providePresenter(CompositeDisposable compositeDisposable,
                                                               TestingCodeConstants.TestingCodeView view,
                                                               HttpServiceManager httpServiceManager){
        // Within this module the view argument is the one bound by provideActivity, so the
        // presenter receives the view this module holds.
        return new TestingCodePresenter(compositeDisposable,view,httpServiceManager);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable(){
        return new CompositeDisposable();
    }


}
