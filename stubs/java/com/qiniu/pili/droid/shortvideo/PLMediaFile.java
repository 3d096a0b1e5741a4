// Stand-in for the Qiniu short-video SDK (com.qiniu.pili.droid.shortvideo): camera, encoder and renderer are not rebuilt.
// PLMediaFile: duration and audio flag of a file. The stand-in's recorder and editor write files that
// start with the header "PLSV <durationMs> <hasAudio 0|1>"; any other file is probed with MediaMetadataRetriever.
package com.qiniu.pili.droid.shortvideo;

import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class PLMediaFile {
    private static final String MAGIC = "PLSV";
    private long durationMs;
    private boolean audio;
    private final boolean own;

    public PLMediaFile(String path) {
        long[] header = readHeader(path);
        own = header != null;
        if (own) {
            durationMs = header[0];
            audio = header[1] != 0;
        } else if (path != null && new File(path).isFile()) {
            probe(null, path);
        }
    }

    PLMediaFile(AssetFileDescriptor fd) {
        own = false;
        probe(fd, null);
    }

    private void probe(AssetFileDescriptor fd, String path) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            if (fd != null) r.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            else r.setDataSource(path);
            durationMs = Long.parseLong(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            audio = "yes".equals(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO));
        } catch (RuntimeException e) {
            // not a media file the platform can read: duration 0, no audio
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }

    public long getDurationMs() {
        return durationMs;
    }

    public boolean hasAudio() {
        return audio;
    }

    public void release() {
    }

    private static long[] readHeader(String path) {
        if (path == null) return null;
        byte[] buf = new byte[64];
        int n;
        try (InputStream in = new FileInputStream(path)) {
            n = in.read(buf);
        } catch (IOException e) {
            return null;
        }
        String[] p = new String(buf, 0, Math.max(n, 0), StandardCharsets.US_ASCII).split("\n")[0].split(" ");
        try {
            return p.length == 3 && p[0].equals(MAGIC) ? new long[]{Long.parseLong(p[1]), Long.parseLong(p[2])} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Writes a stand-in media file of the given duration. */
    static String write(String path, long durationMs, boolean audio) throws IOException {
        if (path == null) throw new IOException("no output path");
        File parent = new File(path).getAbsoluteFile().getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(path)) {
            out.write((MAGIC + " " + durationMs + " " + (audio ? 1 : 0) + "\n").getBytes(StandardCharsets.US_ASCII));
        }
        return path;
    }

    /** Output of an edit or transcode: a stand-in file gets the new duration, a real media file is copied as it is. */
    static String derive(String src, String dst, double durationFactor, boolean audio) throws IOException {
        if (src == null || !new File(src).isFile()) throw new IOException("no source file: " + src);
        PLMediaFile in = new PLMediaFile(src);
        if (in.own) return write(dst, (long) (in.durationMs * durationFactor), audio);
        File parent = new File(dst).getAbsoluteFile().getParentFile();
        if (parent != null) parent.mkdirs();
        Files.copy(new File(src).toPath(), new File(dst).toPath(), StandardCopyOption.REPLACE_EXISTING);
        return dst;
    }
}
