// Stand-in for the Qiniu storage SDK (com.qiniu.android.*): it talks only to Qiniu's hosts, so uploads go to the backend stand-in (system property ynyn.server + "upload").
// FixedZone: the upload region; the stand-in has one upload server, so a zone carries nothing.
package com.qiniu.android.common;

public final class FixedZone {
    public static final FixedZone zone2 = new FixedZone();

    private FixedZone() {
    }
}
