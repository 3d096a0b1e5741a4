/*
 * An OkHttp interceptor that writes request and response lines, and at BODY level their bodies, to
 * a logger given at construction, then hands the response back. The level starts at NONE, which
 * skips every log call, and can be changed later through the chainable setter.
 */
package com.zenvivex.ynyn.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs each request and, at BODY level, the request and response bodies.
 */
public class CustomHttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, BODY
    }

    public interface Logger {
        void log(String message);
    }

    private final Logger logger;

    /**
     * Volatile so that a level set on one thread is seen by requests running on OkHttp's other
     * threads.
     */
    private volatile Level level = Level.NONE;

    public CustomHttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public CustomHttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        logger.log("--> " + request.method() + " " + request.url());
        // At BASIC only the method and URL line and the status and URL line are written.
        if (level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            logger.log(buffer.readUtf8());
        }
        Response response = chain.proceed(request);
        logger.log("<-- " + response.code() + " " + request.url());
        if (level == Level.BODY && response.body() != null) {
            MediaType type = response.body().contentType();
            // string() reads and closes the body, so the response is rebuilt with a new body from
            // the same text and content type for the caller to read.
            String body = response.body().string();
            logger.log(body);
            return response.newBuilder().body(ResponseBody.create(body, type)).build();
        }
        return response;
    }
}
