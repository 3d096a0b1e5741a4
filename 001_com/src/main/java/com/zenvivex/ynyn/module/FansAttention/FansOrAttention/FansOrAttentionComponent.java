/*
 * Dagger component for FansOrAttentionActivity in ActivityScope. It takes HttpServiceManager from
 * AppComponent and everything else from FansOrAttentionModule.
 */
package com.zenvivex.ynyn.module.FansAttention.FansOrAttention;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FansOrAttentionModule.class)
public interface FansOrAttentionComponent extends AbstractComponent<FansOrAttentionActivity> {
}
