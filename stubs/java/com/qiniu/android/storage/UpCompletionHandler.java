// Stand-in for the Qiniu storage SDK (com.qiniu.android.*): it talks only to Qiniu's hosts, so uploads go to the backend stand-in (system property ynyn.server + "upload").
// UpCompletionHandler: called on the main looper when an upload ends.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
