// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): camera, encoder and renderer are not rebuilt.
// PLRecordSetting: the recorder's limits and where its section files and joined file go.
package com.qiniu.pili.droid.shortvideo;

public class PLRecordSetting {
    private long maxRecordDuration = 10 * 1000;
    private boolean speedVariable;
    String cacheDir, filepath;

    public PLRecordSetting setMaxRecordDuration(long durationMs) {
        maxRecordDuration = durationMs;
        return this;
    }

    public long getMaxRecordDuration() {
        return maxRecordDuration;
    }

    public PLRecordSetting setRecordSpeedVariable(boolean variable) {
        speedVariable = variable;
        return this;
    }

    public boolean IsRecordSpeedVariable() {
        return speedVariable;
    }

    public PLRecordSetting setVideoCacheDir(String dir) {
        cacheDir = dir;
        return this;
    }

    public PLRecordSetting setVideoFilepath(String path) {
        filepath = path;
        return this;
    }
}
