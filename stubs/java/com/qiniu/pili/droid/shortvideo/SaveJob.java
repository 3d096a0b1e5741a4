// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): camera, encoder and renderer are not rebuilt.
// SaveJob (not part of the SDK's API): runs a concat, edit save or transcode as a few main-looper steps that
// report progress, so a cancel between steps ends it with onSaveVideoCanceled.
package com.qiniu.pili.droid.shortvideo;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

final class SaveJob implements Runnable {
    /** Error code reported when the output can't be written. */
    static final int ERROR_IO = -1;
    private static final int STEPS = 4;

    interface Work {
        String run() throws IOException;
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PLVideoSaveListener listener;
    private final Work work;
    private int step;
    private volatile boolean cancelled;

    SaveJob(PLVideoSaveListener listener, Work work) {
        this.listener = listener;
        this.work = work;
        main.post(this);
    }

    void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        if (listener == null) return;
        if (cancelled) {
            listener.onSaveVideoCanceled();
        } else if (step < STEPS) {
            listener.onProgressUpdate(++step / (float) STEPS);
            main.post(this);
        } else {
            String path;
            try {
                path = work.run();
            } catch (IOException e) {
                listener.onSaveVideoFailed(ERROR_IO);
                return;
            }
            listener.onSaveVideoSuccess(path);
        }
    }
}
