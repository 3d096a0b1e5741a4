/*
 * Supplies the comment screen's bindings: the view passed in at construction, a new
 * CompositeDisposable, and a MessageCommentPresenter built from both plus the HTTP service
 * manager. Every method is marked ActivityScope, so one component hands out a single instance of
 * each.
 */
package com.zenvivex.ynyn.module.message.comment;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.message.comment.MessageCommentActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.message.comment.MessageCommentActivityConstants.MvpView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class MessageCommentActivityModule {
    private MvpView view;

    MessageCommentActivityModule(MvpView pView) {
        this.view = pView;
    }

    @ActivityScope
    @Provides
    MvpView provideActivity() {
        return view;
    }

    @ActivityScope
    @Provides
    MvpPresenter providePresenter(CompositeDisposable compositeDisposable, MvpView view, HttpServiceManager mHttpServiceManager) {
        return new MessageCommentPresenter(compositeDisposable, view, mHttpServiceManager);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
