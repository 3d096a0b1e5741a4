// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): camera, encoder and renderer are not rebuilt.
// PLShortVideoTranscoder: writes the destination (same duration; a real media file is copied as it is) and
// calls the listener on the main looper.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTranscoder {
    private final String src, dst;
    private SaveJob job;

    public PLShortVideoTranscoder(Context context, String srcFilePath, String dstFilePath) {
        src = srcFilePath;
        dst = dstFilePath;
    }

    public boolean transcode(int width, int height, int bitrate, int rotateBy, boolean reverse, PLVideoSaveListener listener) {
        boolean audio = new PLMediaFile(src).hasAudio();
        job = new SaveJob(listener, () -> PLMediaFile.derive(src, dst, 1, audio));
        return true;
    }

    public void cancelTranscode() {
        if (job != null) job.cancel();
    }
}
