// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): camera, encoder and renderer are not rebuilt.
// PLMixAudioFile: an audio file to mix in; fails like the real one when the file can't be read.
package com.qiniu.pili.droid.shortvideo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class PLMixAudioFile {
    private float volume = 1f;

    public PLMixAudioFile(String filepath) throws IOException {
        if (filepath == null || !new File(filepath).canRead()) throw new FileNotFoundException(filepath);
    }

    public float getVolume() {
        return volume;
    }

    public PLMixAudioFile setVolume(float volume) {
        this.volume = volume;
        return this;
    }

    public PLMixAudioFile setDurationInVideo(long durationUs) {
        return this;
    }

    public PLMixAudioFile setOffsetInVideo(long offsetUs) {
        return this;
    }
}
