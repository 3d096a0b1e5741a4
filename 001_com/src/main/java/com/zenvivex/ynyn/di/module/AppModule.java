/*
 * Dagger module for application-wide singletons: the MyApplication passed in, and a RetrofitHelper
 * built around a MarketApi that Dagger resolves from another binding.
 */
package com.zenvivex.ynyn.di.module;

import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.http.api.MarketApi;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private final MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    MyApplication provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    RetrofitHelper provideRetrofitHelper(MarketApi marketApi) {
        return new RetrofitHelper(marketApi);
    }
}
