// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): camera, encoder and renderer are not rebuilt.
// PLShortVideoTrimmer: writes the destination with the chosen range's duration (a real media file is copied as it
// is) and calls the listener on the main looper.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTrimmer {
    public enum TRIM_MODE { FAST, ACCURATE }

    private final String src, dst;
    private SaveJob job;

    public PLShortVideoTrimmer(Context context, String srcFilePath, String dstFilePath) {
        src = srcFilePath;
        dst = dstFilePath;
    }

    public long getSrcDurationMs() {
        return new PLMediaFile(src).getDurationMs();
    }

    public void trim(long beginMs, long endMs, TRIM_MODE mode, PLVideoSaveListener listener) {
        PLMediaFile in = new PLMediaFile(src);
        double factor = in.getDurationMs() > 0 ? (endMs - beginMs) / (double) in.getDurationMs() : 1;
        job = new SaveJob(listener, () -> PLMediaFile.derive(src, dst, factor, in.hasAudio()));
    }

    public void cancelTrim() {
        if (job != null) job.cancel();
    }

    public void destroy() {
        cancelTrim();
    }
}
