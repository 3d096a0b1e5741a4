/*
 * Supplies the message screen's bindings to Dagger: the view given at construction, a
 * MessagePresenter built from that view, a CompositeDisposable and the HttpServiceManager, and a
 * new CompositeDisposable. All three providers are @FragmentScope, so one component hands out one
 * view, presenter and disposable.
 */
package com.zenvivex.ynyn.module.message.messHome;

import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class MessageFragmentModule {
    private MessageFragmentConstants.MvpView view;

    /**
     * Package-private, so only code in this package can create the module and hand it the view.
     */
    MessageFragmentModule(MessageFragmentConstants.MvpView view){
        this.view = view;
    }

    // View层
    @FragmentScope
    @Provides
    MessageFragmentConstants.MvpView provideView(){
        return this.view;
    }

    @FragmentScope
    @Provides
    MessageFragmentConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable,
                                                        MessageFragmentConstants.MvpView view,
                                                        HttpServiceManager httpServiceManager){
        return new MessagePresenter(compositeDisposable, view, httpServiceManager);
    }

    @FragmentScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
