// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): camera, encoder and renderer are not rebuilt.
// PLFaceBeautySetting: beauty filter values and whether it is on (not rendered).
package com.qiniu.pili.droid.shortvideo;

public class PLFaceBeautySetting {
    private boolean enabled = true;

    public PLFaceBeautySetting(float beautyLevel, float whiten, float redden) {
    }

    public void setEnable(boolean enable) {
        enabled = enable;
    }
}
