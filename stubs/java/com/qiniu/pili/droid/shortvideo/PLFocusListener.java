// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): camera, encoder and renderer are not rebuilt.
// PLFocusListener: camera focus callbacks (the stand-in camera never focuses).
package com.qiniu.pili.droid.shortvideo;

public interface PLFocusListener {
    void onAutoFocusStart();
    void onAutoFocusStop();
    void onManualFocusStart(boolean result);
    void onManualFocusStop(boolean result);
    void onManualFocusCancel();
}
