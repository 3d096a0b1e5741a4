/*
 * Stand-in for ExoPlayer's extension-okhttp OkHttpDataSourceFactory (com.google.android.exoplayer2:
 * extension-okhttp), which Maven Central does not serve. It keeps the constructor the app calls and
 * hands every data source on to ExoPlayer's own DefaultHttpDataSource (exoplayer-core); the
 * OkHttpClient is not used: the requests go through HttpURLConnection.
 */
package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import okhttp3.OkHttpClient;

public final class OkHttpDataSourceFactory implements HttpDataSource.Factory {

    private final DefaultHttpDataSource.Factory factory;

    public OkHttpDataSourceFactory(OkHttpClient client, String userAgent, TransferListener listener) {
        this.factory = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setTransferListener(listener)
                .setAllowCrossProtocolRedirects(true);
    }

    @Override
    public HttpDataSource createDataSource() {
        return factory.createDataSource();
    }

    @Override
    public HttpDataSource.RequestProperties getDefaultRequestProperties() {
        return factory.getDefaultRequestProperties();
    }

    @Override
    public HttpDataSource.Factory setDefaultRequestProperties(java.util.Map<String, String> properties) {
        factory.setDefaultRequestProperties(properties);
        return this;
    }
}
