// Stand-in for the Qiniu storage SDK (com.qiniu.android.*): it talks only to Qiniu's hosts, so uploads go to the backend stand-in (system property ynyn.server + "upload").
// UpCancellationSignal: asked while the file is sent; true stops the upload.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
