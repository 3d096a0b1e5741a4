// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): camera, encoder and renderer are not rebuilt.
// PLShortVideoEditor: nothing is drawn or mixed. Playback is a clock over the source's duration; text, image and
// paint overlays are added to the preview's parent so they show and can be moved; save() writes the output
// (a stand-in file of the duration after speed changes, or a copy of a real media file) and calls the save
// listener on the main looper. Filter, MV, mix volumes and range and each overlay's timeline are kept as asked
// (not applied to the output).
package com.qiniu.pili.droid.shortvideo;

import android.content.res.AssetFileDescriptor;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Playback is a clock: getCurrentPosition adds the wall-clock time since the last resume or seek,
 * scaled by speed, to the kept position, then wraps it by the source duration, so 6000 ms elapsed
 * at speed 2 on a 10000 ms source gives 2000. setVideoEditSetting must come before save. With
 * speed ranges set, save scales the output by their summed length over speed, divided by the
 * source duration: 0–4000 at 2 plus 4000–10000 at 1 gives 8000/10000 = 0.8. setSpeed clears the
 * ranges. Display mode, watermark and rotation calls do nothing here, unlike the SDK, which
 * applies them.
 */
public class PLShortVideoEditor {
    private final GLSurfaceView preview;
    private PLVideoEditSetting setting;
    private PLVideoSaveListener saveListener;
    private long durationMs, position, startedAt;
    private boolean playing, muted, mixed;
    private double speed = 1;
    private List<PLSpeedTimeRange> ranges;
    private String mixFile;
    private AssetFileDescriptor mixAsset;
    private SaveJob job;
    private String filter, mvFile, maskFile;
    private float srcVolume = 1, mixVolume = 1;
    private long mixStartMs, mixEndMs;
    private final Map<View, long[]> timelines = new HashMap<>();

    public PLShortVideoEditor(GLSurfaceView preview) {
        this.preview = preview;
    }

    public void setVideoEditSetting(PLVideoEditSetting setting) {
        this.setting = setting;
        durationMs = new PLMediaFile(setting.source).getDurationMs();
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        saveListener = listener;
    }

    public long getDurationMs() {
        return durationMs;
    }

    public void setDisplayMode(PLDisplayMode mode) {
    }

    public void startPlayback(PLVideoFilterListener listener) {
        playing = false;
        position = 0;
        resumePlayback();
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> {
            listener.onSurfaceCreated();
            listener.onSurfaceChanged(preview.getWidth(), preview.getHeight());
        });
    }

    public void resumePlayback() {
        if (playing) return;
        startedAt = System.currentTimeMillis();
        playing = true;
    }

    public void pausePlayback() {
        position = getCurrentPosition();
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
        position = 0;
    }

    public void seekTo(int timeMs) {
        position = timeMs;
        startedAt = System.currentTimeMillis();
    }

    /** Playback loops over the video, as the real preview does. */
    public int getCurrentPosition() {
        long pos = playing ? position + (long) ((System.currentTimeMillis() - startedAt) * speed) : position;
        return (int) (durationMs > 0 ? pos % durationMs : 0);
    }

    public void setSpeed(double speed, boolean keepAudioPitch) {
        this.speed = speed;
        ranges = null;
    }

    public void setSpeedTimeRanges(List<PLSpeedTimeRange> ranges) {
        this.ranges = ranges;
    }

    public void save() {
        double factor = 1 / speed;
        if (ranges != null && durationMs > 0) {
            double out = 0;
            for (PLSpeedTimeRange r : ranges) out += (r.endMs - r.startMs) / r.speed;
            factor = out / durationMs;
        }
        double f = factor;
        boolean audio = (!muted && new PLMediaFile(setting.source).hasAudio()) || mixed || mixFile != null || mixAsset != null;
        job = new SaveJob(saveListener, () -> PLMediaFile.derive(setting.source, setting.dest, f, audio));
    }

    public void cancelSave() {
        if (job != null) job.cancel();
    }

    public void setAudioMixFile(String path) {
        mixFile = path;
    }

    public void setAudioMixAsset(AssetFileDescriptor descriptor) {
        mixAsset = descriptor;
    }

    public int getAudioMixFileDuration() {
        PLMediaFile f = mixFile != null ? new PLMediaFile(mixFile) : mixAsset != null ? new PLMediaFile(mixAsset) : null;
        return f == null ? 0 : (int) f.getDurationMs();
    }

    public void addMixAudioFile(PLMixAudioFile file) {
        mixed = true;
    }

    public void muteOriginAudio(boolean mute) {
        muted = mute;
    }

    public void setAudioMixVolume(float srcVolume, float mixVolume) {
        this.srcVolume = srcVolume;
        this.mixVolume = mixVolume;
    }

    public void setAudioMixFileRange(long startMs, long endMs) {
        mixStartMs = startMs;
        mixEndMs = endMs;
    }

    public PLBuiltinFilter[] getBuiltinFilterList() {
        return PLBuiltinFilter.list();
    }

    public void setBuiltinFilter(String name) {
        filter = name;
    }

    public void setMVEffect(String mvFile, String maskFile) {
        this.mvFile = mvFile;
        this.maskFile = maskFile;
    }

    public void setWatermark(PLWatermarkSetting setting) {
    }

    public void addGifWatermark(PLGifWatermarkSetting setting) {
    }

    public void removeGifWatermark(PLGifWatermarkSetting setting) {
    }

    public void setRotation(int rotation) {
    }

    public void setViewTimeline(View view, long startTimeMs, long durationMs) {
        timelines.put(view, new long[]{startTimeMs, durationMs});
    }

    public void addTextView(PLTextView view) {
        attach(view);
    }

    public void removeTextView(PLTextView view) {
        detach(view);
    }

    public void addImageView(PLImageView view) {
        attach(view);
    }

    public void removeImageView(PLImageView view) {
        detach(view);
    }

    public void addPaintView(PLPaintView view) {
        attach(view);
    }

    private void attach(View view) {
        if (preview.getParent() instanceof ViewGroup && view.getParent() == null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            ((ViewGroup) preview.getParent()).addView(view, lp != null ? lp
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
