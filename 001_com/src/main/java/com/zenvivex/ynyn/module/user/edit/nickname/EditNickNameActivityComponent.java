package com.zenvivex.ynyn.module.user.edit.nickname;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

/**
 * 编辑昵称
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EditNickNameActivityModule.class)
public interface EditNickNameActivityComponent extends AbstractComponent<EditNickNameActivity> {

}
