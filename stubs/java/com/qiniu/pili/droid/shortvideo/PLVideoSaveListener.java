// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): camera, encoder and renderer are not rebuilt.
// PLVideoSaveListener: save/concat/transcode callbacks, delivered on the main looper.
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {
    void onSaveVideoSuccess(String path);
    void onSaveVideoFailed(int errorCode);
    void onSaveVideoCanceled();
    void onProgressUpdate(float percentage);
}
