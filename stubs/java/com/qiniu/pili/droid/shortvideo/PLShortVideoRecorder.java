// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): camera, encoder and renderer are not rebuilt.
// PLShortVideoRecorder: no camera or microphone is opened. Each section is timed on the wall clock while it is
// open and written as a small stand-in media file (see PLMediaFile) holding its duration in output time
// (recording time / speed); concatSections writes the joined file with the total duration. All callbacks
// arrive on the main looper. The chosen filter, camera switches and flash state are kept as asked (nothing is
// filtered; the flash, a back camera's, lights nothing).
package com.qiniu.pili.droid.shortvideo;

import android.content.res.AssetFileDescriptor;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class PLShortVideoRecorder {
    private static final long TICK_MS = 100;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<String> files = new ArrayList<>();
    private final List<Long> durations = new ArrayList<>();
    private PLRecordStateListener listener;
    private PLRecordSetting setting;
    private double speed = 1;
    private boolean ready, recording;
    private long began;
    private SaveJob concat;
    private String filter;
    private int cameraSwitches;
    private boolean flash;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            long section = System.currentTimeMillis() - began;
            long video = total() + (long) (section / speed);
            if (listener != null) listener.onSectionRecording(section, video, files.size() + 1);
            if (video < setting.getMaxRecordDuration()) main.postDelayed(this, TICK_MS);
            else if (listener != null) listener.onRecordCompleted();
        }
    };

    private void fire(Consumer<PLRecordStateListener> call) {
        main.post(() -> {
            if (listener != null) call.accept(listener);
        });
    }

    private long total() {
        long sum = 0;
        for (long d : durations) sum += d;
        return sum;
    }

    public void setRecordStateListener(PLRecordStateListener listener) {
        this.listener = listener;
    }

    public void setFocusListener(PLFocusListener listener) {
    }

    public void setRecordSpeed(double speed) {
        this.speed = speed;
    }

    public void prepare(GLSurfaceView preview, PLCameraSetting camera, PLMicrophoneSetting microphone,
                        PLVideoEncodeSetting video, PLAudioEncodeSetting audio, PLFaceBeautySetting beauty,
                        PLRecordSetting record) {
        setting = record;
    }

    public void resume() {
        if (setting == null) return;
        fire(l -> {
            ready = true;
            l.onReady();
        });
    }

    public void pause() {
        endSection();
        ready = false;
    }

    public void destroy() {
        recording = false;
        ready = false;
        main.removeCallbacks(tick);
    }

    public boolean beginSection() {
        if (!ready || recording || total() >= setting.getMaxRecordDuration()) return false;
        recording = true;
        began = System.currentTimeMillis();
        fire(PLRecordStateListener::onRecordStarted);
        main.postDelayed(tick, TICK_MS);
        return true;
    }

    public boolean endSection() {
        if (!recording) return false;
        recording = false;
        main.removeCallbacks(tick);
        long video = Math.min((long) ((System.currentTimeMillis() - began) / speed), setting.getMaxRecordDuration() - total());
        String dir = setting.cacheDir != null ? setting.cacheDir : new File(String.valueOf(setting.filepath)).getAbsoluteFile().getParent();
        String path = new File(dir, "section_" + began + "_" + files.size() + ".mp4").getPath();
        try {
            PLMediaFile.write(path, video, true);
        } catch (IOException e) {
            fire(l -> l.onError(SaveJob.ERROR_IO));
            return false;
        }
        files.add(path);
        durations.add(video);
        long inc = (long) (video * speed), sum = total();
        int count = files.size();
        fire(PLRecordStateListener::onRecordStopped);
        fire(l -> l.onSectionIncreased(inc, sum, count));
        return true;
    }

    public boolean deleteLastSection() {
        if (recording || files.isEmpty()) return false;
        int count = files.size() - 1;
        new File(files.remove(count)).delete();
        long dec = durations.remove(count), sum = total();
        // like the SDK, the decrease is reported before deleteLastSection returns
        if (listener != null) listener.onSectionDecreased(dec, sum, count);
        return true;
    }

    public void concatSections(PLVideoSaveListener saveListener) {
        concat = new SaveJob(saveListener, () -> {
            if (files.isEmpty()) throw new IOException("no section recorded");
            return PLMediaFile.write(setting.filepath, total(), true);
        });
    }

    public void cancelConcat() {
        if (concat != null) concat.cancel();
    }

    public PLBuiltinFilter[] getBuiltinFilterList() {
        return PLBuiltinFilter.list();
    }

    public void setBuiltinFilter(String name) {
        filter = name;
    }

    public void switchCamera() {
        cameraSwitches++;
    }

    /** The stand-in camera is a back camera, which has a flash. */
    public boolean isFlashSupport() {
        return true;
    }

    public boolean setFlashEnabled(boolean enabled) {
        flash = enabled;
        return true;
    }

    public void setMusicFile(String path) {
    }

    public void setMusicAsset(AssetFileDescriptor descriptor) {
    }
}
