/*
 * Dagger module that hands the Activity given to its constructor to activity-scoped injection
 * sites.
 */
package com.zenvivex.ynyn.di.module;

import android.app.Activity;

import com.zenvivex.ynyn.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Within one ActivityScope component, the same Activity instance is returned each time.
     */
    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
