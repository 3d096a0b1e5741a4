// Stand-in for the Qiniu storage SDK (com.qiniu.android.*): it talks only to Qiniu's hosts, so uploads go to the backend stand-in (system property ynyn.server + "upload").
// UpProgressHandler: upload progress 0..1, on the main looper.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
