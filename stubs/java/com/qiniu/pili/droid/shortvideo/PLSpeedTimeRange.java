// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): camera, encoder and renderer are not rebuilt.
// PLSpeedTimeRange: a part of the video played at its own speed; the editor's save uses it for the output duration.
package com.qiniu.pili.droid.shortvideo;

public class PLSpeedTimeRange {
    final double speed;
    final long startMs, endMs;

    public PLSpeedTimeRange(double speed, long startTimeMs, long endTimeMs) {
        this.speed = speed;
        this.startMs = startTimeMs;
        this.endMs = endTimeMs;
    }
}
