// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): camera, encoder and renderer are not rebuilt.
// PLUploadSetting: the uploader always sends to the backend stand-in, so it holds nothing.
package com.qiniu.pili.droid.shortvideo;

public class PLUploadSetting {
}
