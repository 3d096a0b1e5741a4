/*
 * Declares the activity-scoped injector for the identity card screen. It gets the HTTP service
 * from AppComponent and all other bindings from IdentityCardActivityModule.
 */
package com.zenvivex.ynyn.module.authentication.identitycard;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = {
                IdentityCardActivityModule.class
        })
public interface IdentityCardActivityComponent extends AbstractComponent<IdentityCardActivity> {

}
