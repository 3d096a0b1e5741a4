/*
 * Declares the activity-scoped component that depends on AppComponent and uses
 * HotBannerDetailsModule; the inject method comes from AbstractComponent.
 */
package com.zenvivex.ynyn.module.hot.HotBannerDetails;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope  // 注意自定义scope，不同范围的ActivityScope不同，需要改成当前activity对应的自定义scope
@Component(dependencies = AppComponent.class, modules = {HotBannerDetailsModule.class})
public interface HotBannerDtailsActivityActivityComponent extends AbstractComponent<HotBannerDetailsActivity> {
}
