// Stand-in for the Qiniu storage SDK (com.qiniu.android.*): it talks only to Qiniu's hosts, so uploads go to the backend stand-in (system property ynyn.server + "upload").
// ResponseInfo: status of one upload (HTTP status, or a negative code when no answer came).
package com.qiniu.android.http;

public final class ResponseInfo {
    public static final int NetworkError = -1;
    public static final int Cancelled = -2;
    public static final int InvalidFile = -3;
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + "}";
    }
}
