package com.zenvivex.ynyn.module.home.video;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

/**
 * @Description Fragment的组件化器
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = VideoFragmentModule.class)
public interface VideoFragmentComponent extends AbstractComponent<VideoFragment> {

}
