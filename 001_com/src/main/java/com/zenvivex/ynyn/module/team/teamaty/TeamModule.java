/*
 * Supplies the team screen's view, presenter and disposable container to DaggerTeamComponent. The
 * view is the object passed to the constructor. The presenter is built from the other two plus
 * AppComponent's HTTP service manager. Each binding is activity-scoped, so one component holds one
 * of each.
 */
package com.zenvivex.ynyn.module.team.teamaty;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class TeamModule {
    private TeamConstants.TeamView teamView;

    TeamModule(TeamConstants.TeamView teamView){
        this.teamView = teamView;
    }

    @Provides
    @ActivityScope
    TeamConstants.TeamView provideActivity(){
        return teamView;
    }

    @Provides
    @ActivityScope
    TeamConstants.TeamPresenter providePresenter(CompositeDisposable compositeDisposable,
                                                     TeamConstants.TeamView view, HttpServiceManager httpServiceManager){
        return new TeamPresenter(compositeDisposable, view, httpServiceManager);
    }

    @Provides
    @ActivityScope
    CompositeDisposable provideCompositeDisposable(){
        return new CompositeDisposable();
    }

}
