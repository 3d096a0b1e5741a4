/*
 * Builds and caches the app's shared OkHttp client and Retrofit instance, and can also build a
 * plain client that is not cached. create(service) goes through initRetrofit, which on first use
 * builds Retrofit on top of initOkHttpClient. That client's TLS setup wraps the platform's default
 * X509 trust manager, which logs each check and then delegates, and it uses the default hostname
 * verifier. Interceptors from initInterceptors are added to the client, including one that points
 * requests at another server when the system property ynyn.server is set. The static i splits long
 * log messages into chunks before passing them to Log.
 */
package com.zenvivex.ynyn.utils;

import android.util.Log;

import com.zenvivex.ynyn.app.MyLog;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpUtil {

    /**
     * Connect timeout in seconds; READ_TIMEOUT is used for both the read and the write timeout.
     */
    private final static int CONN_TIMEOUT = 10;

    private final static int READ_TIMEOUT = 20;

    /**
     * Maximum idle connections a pool keeps; each pool built here also evicts idle connections
     * after 5 minutes.
     */
    private final static int MAX_CONNECTION = 10;

    private static final String TAG = "RETROFIT_LOG";

    /**
     * Shared client built lazily; it is assigned only inside the class lock in initOkHttpClient.
     */
    private static OkHttpClient client = null;

    /**
     * Retrofit instance cached by initRetrofit and reused by every create call.
     */
    private static Retrofit retrofit = null;

    /**
     * Throwing here means the utility class cannot be instantiated, even through reflection.
     */
    private HttpUtil() {
        throw new RuntimeException("不要初始化我");
    }

    /**
     * Returns a new client on each call, with the same timeouts and pool sizing but without the
     * custom TLS setup or interceptors, and it is not stored in client.
     */
    public static OkHttpClient simpleOkHttpClient(){

        OkHttpClient.Builder build = new OkHttpClient.Builder()
                .connectTimeout(CONN_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(READ_TIMEOUT, TimeUnit.SECONDS);

        build.connectionPool(new ConnectionPool(MAX_CONNECTION, 5, TimeUnit.MINUTES));

        return build.build();
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the client exists, and the
     * inner test stops two threads that both saw null from building it twice.
     */
    public static OkHttpClient initOkHttpClient() {
        if (null == client) {
            synchronized (HttpUtil.class) {
                if (null == client) {
                    // initX509TrustManager is called again here, so OkHttp receives a wrapper
                    // separate from the one inside the SSL context; both delegate to the platform
                    // default.
                    OkHttpClient.Builder build = new OkHttpClient.Builder()
                            .connectTimeout(CONN_TIMEOUT, TimeUnit.SECONDS)
                            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                            .writeTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                            .sslSocketFactory(getSSLSocketFactory(), initX509TrustManager())
                            .retryOnConnectionFailure(true)//连接失败后是否重新连接
                            .hostnameVerifier(getHostnameVerifier());


                    // The interceptors come from a HashSet, so if more than one is added their
                    // order is not fixed; today the set holds one.
                    Set<Interceptor> interceptors = initInterceptors();
                    for (Interceptor interceptor : interceptors) {
                        build.addInterceptor(interceptor);
                    }

                    build.connectionPool(new ConnectionPool(MAX_CONNECTION, 5, TimeUnit.MINUTES));

                    client = build.build();
                }
            }
        }
        return client;
    }

    /**
     * Built on first call, with the scalars converter registered ahead of Gson so String bodies
     * are passed through as raw text and other types go to Gson. The RxJava2 adapter lets service
     * methods return RxJava types.
     */
    public static Retrofit initRetrofit() {
        if (null == retrofit) {
            synchronized (HttpUtil.class) {
                retrofit = new Retrofit.Builder()
                        .baseUrl("https://api.example/").addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(initOkHttpClient())
                        .build();
            }
        }
        return retrofit;
    }

    /**
     * Each call returns a new proxy for the given service interface, backed by the shared Retrofit
     * and client.
     */
    public static <T> T create(final Class<T> service) {
        return initRetrofit().create(service);
    }

    /**
     * The SSL context gets no key managers, so no client certificate is offered, and it gets the
     * logging trust manager. Any setup failure is rethrown unchecked and aborts initOkHttpClient.
     */
    private static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new X509TrustManager[]{initX509TrustManager()}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hostname校验
     */
    private static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * SSL认证
     */
    private static X509TrustManager initX509TrustManager() {
        // Each check logs the auth type and then delegates, so certificates are accepted exactly
        // as the platform default trust store would accept them. A CertificateException from the
        // delegate propagates and fails the handshake.
        final X509TrustManager defaultTrustManager = getDefaultTrustManager();
        X509TrustManager mTrustManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
                MyLog.i("checkClientTrusted", s);
                defaultTrustManager.checkClientTrusted(x509Certificates, s);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
                MyLog.i("checkServerTrusted", s);
                defaultTrustManager.checkServerTrusted(x509Certificates, s);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return defaultTrustManager.getAcceptedIssuers();
            }
        };
        return mTrustManager;
    }

    // 系统默认的证书校验
    private static X509TrustManager getDefaultTrustManager() {
        try {
            // Initialising with a null KeyStore makes the factory use the system's default CA
            // store.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Returns the first X509 manager found; if there is none, control falls through to the
            // IllegalStateException below.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
        throw new IllegalStateException("No default X509TrustManager");
    }

    /**
     * 这里可以添加一些通用的拦截器,比如添加公共header这些
     */
    private static Set<Interceptor> initInterceptors() {
        Set<Interceptor> interceptors = new HashSet<>();
        // The system property ynyn.server (e.g. http://127.0.0.1:8080/) sends every request, to the
        // base host or to an absolute @Url, to that server instead, keeping path and query.
        interceptors.add(chain -> {
            Request request = chain.request();
            // The property is read on every request, so it can be set or cleared at runtime
            // without rebuilding the client. A value that does not parse gives null, and the
            // request goes out unchanged.
            HttpUrl server = System.getProperty("ynyn.server") == null ? null : HttpUrl.parse(System.getProperty("ynyn.server"));
            if (server == null) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url().newBuilder()
                    .scheme(server.scheme()).host(server.host()).port(server.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        });
        return interceptors;
    }

    /**
     * Logs each request and response, bodies included, under the OKHttp_Log tag.
     */
    private static CustomHttpLoggingInterceptor getLoggingInterceptor() {
        CustomHttpLoggingInterceptor interceptor = new CustomHttpLoggingInterceptor(message -> Log.i("OKHttp_Log", message));
        interceptor.setLevel(CustomHttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    /**
     * Chunk size is 2001 minus the tag length. With the tag RETROFIT_LOG (12 chars), chunks are
     * 1989 chars, so a 4000-char message is logged as 1989, 1989 and 22 chars.
     */
    public static void i(String tag, String msg) {//信息太长,分段打印
        int max_str_length = 2001 - tag.length();
        while (msg.length() > max_str_length) {
            Log.i(tag, msg.substring(0, max_str_length));
            msg = msg.substring(max_str_length);
        }
        //剩余部分
        Log.i(tag, msg);
    }

    /**
     * Logs the request, the status code, and whether an Authorization header is present (masked as
     * ***), then copies the body into a string and rebuilds the response around that copy.
     */
    private static class MyInterceptor implements Interceptor {

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            i(TAG, "拦截器的请求数据：" + request.toString());
            i(TAG, "拦截到请求的Authorization为:" + (request.header("Authorization") != null ? "***" : null));

            okhttp3.Response response = chain.proceed(request);
            i(TAG, "拦截器的返回数据：" + response.toString());
            i(TAG, "拦截到的返回码为:" + response.code());
            i(TAG, "拦截到的返回码的Authorization为:" + (response.header("Authorization") != null ? "***" : null));

            ResponseBody responseBody = response.body();
            if (responseBody == null) return response;

            MediaType mediaType = responseBody.contentType();
            // string() consumes the original body, so the response must be rebuilt with the copied
            // content before it is returned, or later readers would find it empty.
            String content = responseBody.string();

            return response.newBuilder().
                body(ResponseBody.Companion.create(content,mediaType))
                .build();
        }
    }
}
