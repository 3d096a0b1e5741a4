/*
 * Builds the networking graph: one Retrofit from HttpUtil, one service per API interface created
 * from it, and one HttpServiceManager holding all nine services. Each method is @Singleton, so
 * within a component the Retrofit instance and every service are made once and shared. The
 * OkHttpClient is built by its own HttpUtil call.
 */
package com.zenvivex.ynyn.di.module;

import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.AuthenticationApi;
import com.zenvivex.ynyn.http.api.FanOrConcernApi;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.api.MallApi;
import com.zenvivex.ynyn.http.api.MarketApi;
import com.zenvivex.ynyn.http.api.MessageApi;
import com.zenvivex.ynyn.http.api.TeamApi;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.api.VideoApi;
import com.zenvivex.ynyn.utils.HttpUtil;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Module
public class HttpModule {

    @Provides
    @Singleton
    Retrofit provideRetrofit() {
        return HttpUtil.initRetrofit();
    }

    @Provides
    @Singleton
    OkHttpClient provideClient() {
        return HttpUtil.initOkHttpClient();
    }

    /**
     * retrofit.create returns a proxy that turns each annotated interface method into an HTTP
     * call; creating every service from the one Retrofit gives them the same base URL, client and
     * converters.
     */
    @Provides
    @Singleton
    MarketApi provideMarketApiService(Retrofit retrofit) {
        return retrofit.create(MarketApi.class);
    }

    @Provides
    @Singleton
    MallApi provideMallApiService(Retrofit retrofit) {
        return retrofit.create(MallApi.class);
    }

    @Provides
    @Singleton
    UserApi provideUserApiService(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }

    @Provides
    @Singleton
    VideoApi provideVideoApiService(Retrofit retrofit) {
        return retrofit.create(VideoApi.class);
    }

    @Provides
    @Singleton
    HomeApi provideHomeApiService(Retrofit retrofit) {
        return retrofit.create(HomeApi.class);
    }

    @Provides
    @Singleton
    MessageApi provideMessageApiService(Retrofit retrofit) {
        return retrofit.create(MessageApi.class);
    }

    @Provides
    @Singleton
    AuthenticationApi provideAuthenticationApiService(Retrofit retrofit) {
        return retrofit.create(AuthenticationApi.class);
    }

    @Provides
    @Singleton
    FanOrConcernApi provideFanOrConcernApiService(Retrofit retrofit) {
        return retrofit.create(FanOrConcernApi.class);
    }

    /**
     * Dagger binds by return type, so this method supplies TeamApi despite its name.
     */
    @Provides
    @Singleton
    TeamApi teamApiService(Retrofit retrofit) {
        return retrofit.create(TeamApi.class);
    }

    /**
     * The constructor takes mallApi before marketApi, unlike the parameter list; since every
     * argument has a distinct type, a misordering fails to compile rather than swapping services.
     */
    @Provides
    @Singleton
    HttpServiceManager provideHttpServiceManager(MarketApi marketApi, MallApi mallApi, UserApi userApi, VideoApi videoApi, HomeApi homeApi, MessageApi messageApi, AuthenticationApi authenticationApi, FanOrConcernApi fanOrConcernApi, TeamApi teamApi) {
        return new HttpServiceManager(mallApi, userApi, marketApi, videoApi, homeApi, messageApi, authenticationApi, fanOrConcernApi, teamApi);
    }
}
