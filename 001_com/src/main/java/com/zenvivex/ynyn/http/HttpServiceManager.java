/*
 * Holds one instance of each API interface passed to the constructor and hands them out through
 * getters, so callers reach every endpoint group through a single object. Nothing here creates or
 * configures the APIs; whoever builds this manager decides which implementations it shares.
 */
package com.zenvivex.ynyn.http;

import com.zenvivex.ynyn.http.api.AuthenticationApi;
import com.zenvivex.ynyn.http.api.FanOrConcernApi;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.api.MallApi;
import com.zenvivex.ynyn.http.api.MarketApi;
import com.zenvivex.ynyn.http.api.MessageApi;
import com.zenvivex.ynyn.http.api.TeamApi;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.api.VideoApi;

/**
 * 对api的归纳，对外提供使用
 */

public class HttpServiceManager {
    /**
     * The fields are set only in the constructor and never reassigned, so each getter always
     * returns the exact object passed in, or null if null was passed.
     */
    private MallApi mallApi;
    private UserApi userApi;
    private MarketApi marketApi;
    private VideoApi videoApi;
    private HomeApi homeApi;
    private MessageApi messageApi;
    private AuthenticationApi authenticationApi;
    private FanOrConcernApi fanOrConcernApi;
    private TeamApi teamApi;

    /**
     * The nine arguments have distinct types, so they cannot be swapped by mistake, and none is
     * checked for null here.
     */
    public HttpServiceManager(MallApi mallApi, UserApi userApi, MarketApi marketApi, VideoApi videoApi, HomeApi homeApi, MessageApi messageApi, AuthenticationApi authenticationApi, FanOrConcernApi fanOrConcernApi,TeamApi teamApi) {
        this.mallApi = mallApi;
        this.userApi = userApi;
        this.marketApi = marketApi;
        this.videoApi = videoApi;
        this.homeApi = homeApi;
        this.messageApi = messageApi;
        this.authenticationApi = authenticationApi;
        this.fanOrConcernApi = fanOrConcernApi;
        this.teamApi = teamApi;
    }

    public MallApi getMallApi() {
        return mallApi;
    }

    public UserApi getUserApi() {
        return userApi;
    }

    public MarketApi getMarketApi() {
        return marketApi;
    }

    public VideoApi getVideoApi() {
        return videoApi;
    }

    public HomeApi getHomeApi() {
        return homeApi;
    }

    public MessageApi getMessageApi() {
        return messageApi;
    }

    public FanOrConcernApi getFanOrConcernApi() {
        return fanOrConcernApi;
    }

    public AuthenticationApi getAuthenticationApi() {
        return authenticationApi;
    }

    public TeamApi getTeamApi() {
        return teamApi;
    }
}
