/*
 * Declares the activity-scoped injector for HotMiJoinVideoActivity, built from
 * HotMiJoinVideoModule plus what AppComponent exposes.
 */
package com.zenvivex.ynyn.module.hot.HotMiJoinVideo;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = HotMiJoinVideoModule.class)

public interface HotMiJoinVideoComponent extends AbstractComponent<HotMiJoinVideoActivity> {
}
