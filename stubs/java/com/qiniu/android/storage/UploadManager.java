// Stand-in for the Qiniu storage SDK (com.qiniu.android.*): it talks only to Qiniu's hosts, so uploads go to the backend stand-in (system property ynyn.server + "upload").
// UploadManager: sends the file as a Qiniu-style form upload (multipart fields "token", "key", "file") with OkHttp,
// retrying network failures, and calls the completion handler on the main looper with the server's JSON answer
// ({"key", "hash"} on success; {"error"} otherwise).
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public final class UploadManager {
    private final OkHttpClient client;
    private final int retries;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config, int retries) {
        client = new OkHttpClient.Builder().connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS).writeTimeout(config.responseTimeout, TimeUnit.SECONDS).build();
        this.retries = retries;
    }

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            ResponseInfo[] info = new ResponseInfo[1];
            JSONObject response = upload(filePath, key, token, options, info);
            main.post(() -> handler.complete(key, info[0], response));
        }, "upload").start();
    }

    private JSONObject upload(String filePath, String key, String token, UploadOptions options, ResponseInfo[] info) {
        String server = System.getProperty("ynyn.server");
        HttpUrl base = server == null ? null : HttpUrl.parse(server);
        File file = filePath == null ? null : new File(filePath);
        if (base == null) return fail(info, ResponseInfo.NetworkError, "no upload server: set system property ynyn.server");
        if (file == null || !file.isFile()) return fail(info, ResponseInfo.InvalidFile, "no such file: " + filePath);
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token);
        if (key != null) form.addFormDataPart("key", key);
        form.addFormDataPart("file", file.getName(), fileBody(file, key, options));
        Request request = new Request.Builder().url(base.resolve("upload")).post(form.build()).build();
        for (int attempt = 0; ; attempt++) {
            try (Response r = client.newCall(request).execute()) {
                String body = r.body() == null ? "" : r.body().string();
                JSONObject json;
                try {
                    json = new JSONObject(body);
                } catch (JSONException e) {
                    json = null;
                }
                String error = r.isSuccessful() && json != null ? null
                        : json != null && json.has("error") ? json.optString("error") : "HTTP " + r.code() + ": " + body;
                info[0] = new ResponseInfo(r.code(), error);
                return json != null ? json : fail(info, r.code(), error);
            } catch (IOException e) {
                if (cancelled(options)) return fail(info, ResponseInfo.Cancelled, "cancelled by user");
                if (attempt >= retries) return fail(info, ResponseInfo.NetworkError, e.toString());
            }
        }
    }

    private static JSONObject fail(ResponseInfo[] info, int status, String error) {
        info[0] = new ResponseInfo(status, error);
        JSONObject json = new JSONObject();
        try {
            json.put("error", error);
        } catch (JSONException ignored) {
        }
        return json;
    }

    private static boolean cancelled(UploadOptions o) {
        return o != null && o.cancellationSignal != null && o.cancellationSignal.isCancelled();
    }

    private RequestBody fileBody(File file, String key, UploadOptions options) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = Math.max(file.length(), 1), sent = 0;
                byte[] buf = new byte[64 * 1024];
                try (InputStream in = new FileInputStream(file)) {
                    for (int n; (n = in.read(buf)) > 0; ) {
                        if (cancelled(options)) throw new IOException("cancelled");
                        sink.write(buf, 0, n);
                        sent += n;
                        double percent = (double) sent / total;
                        if (options != null && options.progressHandler != null) main.post(() -> options.progressHandler.progress(key, percent));
                    }
                }
            }
        };
    }
}
