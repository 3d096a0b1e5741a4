// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): camera, encoder and renderer are not rebuilt.
// PLGifWatermarkSetting: nothing is rendered, so it holds nothing.
package com.qiniu.pili.droid.shortvideo;

public class PLGifWatermarkSetting {
}
