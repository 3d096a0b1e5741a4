/*
 * Application-wide singleton component that builds the app context, HTTP helpers and the Room
 * database from AppModule, HttpModule and DbModule, and exposes them to dependent components.
 */
package com.zenvivex.ynyn.di.component;

import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.db.AppDatabase;
import com.zenvivex.ynyn.di.module.AppModule;
import com.zenvivex.ynyn.di.module.DbModule;
import com.zenvivex.ynyn.di.module.HttpModule;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.http.api.UserApi;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules =  {AppModule.class, HttpModule.class,DbModule.class})
public interface AppComponent {

    MyApplication getContext();

    // Dependent components can only read what is declared here, which is how
    // DaggerActivityComponent gets its RetrofitHelper.
    RetrofitHelper retrofitHelper();

    UserApi userApi();

    HttpServiceManager httpServiceManager();

    //对外暴露使用的数据库
    AppDatabase appDatabase();
}
