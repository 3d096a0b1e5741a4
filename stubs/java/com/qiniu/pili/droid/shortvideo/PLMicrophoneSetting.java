// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): camera, encoder and renderer are not rebuilt.
// PLMicrophoneSetting: no microphone is opened.
package com.qiniu.pili.droid.shortvideo;

public class PLMicrophoneSetting {
    public PLMicrophoneSetting setChannelConfig(int channelConfig) {
        return this;
    }
}
