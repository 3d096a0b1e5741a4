/*
 * Builds the HttpServiceManager for Dagger from nine API services. get() resolves the nine
 * providers in a fixed order: market, mall, user, video, home, message, authentication,
 * fan-or-concern, team. It then hands them to HttpModule.provideHttpServiceManager through the
 * static helper, which rejects a null result. Nothing is cached here, so every get() resolves all
 * nine providers again and calls the module method again.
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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvideHttpServiceManagerFactory implements Factory<HttpServiceManager> {
    private final HttpModule module;
    private final Provider<MarketApi> marketApiProvider;
    private final Provider<MallApi> mallApiProvider;
    private final Provider<UserApi> userApiProvider;
    private final Provider<VideoApi> videoApiProvider;
    private final Provider<HomeApi> homeApiProvider;
    private final Provider<MessageApi> messageApiProvider;
    private final Provider<AuthenticationApi> authenticationApiProvider;
    private final Provider<FanOrConcernApi> fanOrConcernApiProvider;
    private final Provider<TeamApi> teamApiProvider;

    /**
     * Only stores references. No provider is called until get(), so creating this factory does not
     * yet build any of the API services.
     */
    public HttpModule_ProvideHttpServiceManagerFactory(HttpModule module, Provider<MarketApi> marketApiProvider, Provider<MallApi> mallApiProvider, Provider<UserApi> userApiProvider, Provider<VideoApi> videoApiProvider, Provider<HomeApi> homeApiProvider, Provider<MessageApi> messageApiProvider, Provider<AuthenticationApi> authenticationApiProvider, Provider<FanOrConcernApi> fanOrConcernApiProvider, Provider<TeamApi> teamApiProvider) {
        this.module = module;
        this.marketApiProvider = marketApiProvider;
        this.mallApiProvider = mallApiProvider;
        this.userApiProvider = userApiProvider;
        this.videoApiProvider = videoApiProvider;
        this.homeApiProvider = homeApiProvider;
        this.messageApiProvider = messageApiProvider;
        this.authenticationApiProvider = authenticationApiProvider;
        this.fanOrConcernApiProvider = fanOrConcernApiProvider;
        this.teamApiProvider = teamApiProvider;
    }

    @Override
    public HttpServiceManager get() {
        // The argument order must match the parameter order of provideHttpServiceManager. Every
        // parameter has a distinct type, so a swap fails to compile instead of quietly passing one
        // service where another is expected.
        return provideHttpServiceManager(
                module,
                marketApiProvider.get(),
                mallApiProvider.get(),
                userApiProvider.get(),
                videoApiProvider.get(),
                homeApiProvider.get(),
                messageApiProvider.get(),
                authenticationApiProvider.get(),
                fanOrConcernApiProvider.get(),
                teamApiProvider.get()
        );
    }

    /**
     * Static way to build this factory. It takes the same ten arguments, in the same order, as the
     * constructor and does nothing beyond calling it.
     */
    public static HttpModule_ProvideHttpServiceManagerFactory create(
            HttpModule module,
            Provider<MarketApi> marketApiProvider,
            Provider<MallApi> mallApiProvider,
            Provider<UserApi> userApiProvider,
            Provider<VideoApi> videoApiProvider,
            Provider<HomeApi> homeApiProvider,
            Provider<MessageApi> messageApiProvider,
            Provider<AuthenticationApi> authenticationApiProvider,
            Provider<FanOrConcernApi> fanOrConcernApiProvider,
            Provider<TeamApi> teamApiProvider) {
        return new HttpModule_ProvideHttpServiceManagerFactory(
                module,
                marketApiProvider,
                mallApiProvider,
                userApiProvider,
                videoApiProvider,
                homeApiProvider,
                messageApiProvider,
                authenticationApiProvider,
                fanOrConcernApiProvider,
                teamApiProvider
        );
    }

    /**
     * Lets callers that already hold the nine API objects build the manager directly, without the
     * providers. If the module returns null, a NullPointerException carrying the message below is
     * thrown.
     */
    public static HttpServiceManager provideHttpServiceManager(
            HttpModule instance,
            MarketApi marketApi,
            MallApi mallApi,
            UserApi userApi,
            VideoApi videoApi,
            HomeApi homeApi,
            MessageApi messageApi,
            AuthenticationApi authenticationApi,
            FanOrConcernApi fanOrConcernApi,
            TeamApi teamApi) {
        return Preconditions.checkNotNull(instance.provideHttpServiceManager(
                marketApi,
                mallApi,
                userApi,
                videoApi,
                homeApi,
                messageApi,
                authenticationApi,
                fanOrConcernApi,
                teamApi
        ), "Cannot return null from a non-@Nullable @Provides method");
    }
}
