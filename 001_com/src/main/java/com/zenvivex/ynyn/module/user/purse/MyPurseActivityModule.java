/*
 * Supplies the wallet screen's view, a CompositeDisposable, and the presenter built from them plus
 * the app-level HttpServiceManager. All three are activity-scoped, so each component keeps one of
 * each.
 */
package com.zenvivex.ynyn.module.user.purse;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class MyPurseActivityModule {

	private MyPurseActivityConstants.MvpView view;

	/**
	 * Package-private; the view passed in is returned unchanged by provideActivity.
	 */
	MyPurseActivityModule(MyPurseActivityConstants.MvpView view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	MyPurseActivityConstants.MvpView provideActivity() {
		return this.view;
	}

	@ActivityScope
	@Provides
	MyPurseActivityConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable, MyPurseActivityConstants.MvpView view, HttpServiceManager httpServiceManager) {
		return new MyPursePresenter(compositeDisposable, view, httpServiceManager);
	}

	@ActivityScope
	@Provides
	CompositeDisposable provideCompositeDisposable() {
		return new CompositeDisposable();
	}
}
