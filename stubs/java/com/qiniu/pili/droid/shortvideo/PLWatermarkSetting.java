// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): camera, encoder and renderer are not rebuilt.
// PLWatermarkSetting: watermark values (not rendered).
package com.qiniu.pili.droid.shortvideo;

public class PLWatermarkSetting {
    public void setResourceId(int resourceId) {
    }

    public void setPosition(float x, float y) {
    }

    public void setAlpha(int alpha) {
    }
}
