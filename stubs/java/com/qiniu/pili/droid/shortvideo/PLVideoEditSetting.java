// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): camera, encoder and renderer are not rebuilt.
// PLVideoEditSetting: source and destination of an edit.
package com.qiniu.pili.droid.shortvideo;

public class PLVideoEditSetting {
    String source, dest;

    public PLVideoEditSetting setSourceFilepath(String path) {
        source = path;
        return this;
    }

    public PLVideoEditSetting setDestFilepath(String path) {
        dest = path;
        return this;
    }
}
