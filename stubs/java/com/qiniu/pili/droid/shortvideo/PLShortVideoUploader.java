// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): camera, encoder and renderer are not rebuilt.
// PLShortVideoUploader: uploads for real through the Qiniu storage stand-in (com.qiniu.android.storage), i.e. by
// HTTP POST to the backend stand-in at system property ynyn.server + "upload"; listeners are called on the main looper.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

public class PLShortVideoUploader {
    private final UploadManager manager = new UploadManager(new Configuration.Builder().build(), 1);
    private PLUploadProgressListener progressListener;
    private PLUploadResultListener resultListener;
    private volatile boolean cancelled;

    public PLShortVideoUploader(Context context, PLUploadSetting setting) {
    }

    public void setUploadProgressListener(PLUploadProgressListener listener) {
        progressListener = listener;
    }

    public void setUploadResultListener(PLUploadResultListener listener) {
        resultListener = listener;
    }

    public void startUpload(String filePath, String key, String token) {
        cancelled = false;
        manager.put(filePath, key, token, (k, info, response) -> {
            if (resultListener == null) return;
            if (info.isOK()) resultListener.onUploadVideoSuccess(response);
            else resultListener.onUploadVideoFailed(info.statusCode, info.error);
        }, new UploadOptions(null, null, false, (k, percent) -> {
            if (progressListener != null) progressListener.onUploadProgress(k, percent);
        }, () -> cancelled));
    }

    public void cancelUpload() {
        cancelled = true;
    }
}
