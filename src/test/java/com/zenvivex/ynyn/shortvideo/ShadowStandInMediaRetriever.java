package com.zenvivex.ynyn.shortvideo;

import android.media.MediaMetadataRetriever;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The phone's media reader for the files the short-video stand-in writes (header
 * "PLSV <durationMs> <hasAudio>"): duration, audio flag, and a portrait 720x1280 picture with no
 * rotation, as the recorder is set up to encode. Other files are answered as Robolectric does.
 */
@Implements(MediaMetadataRetriever.class)
public class ShadowStandInMediaRetriever extends ShadowMediaMetadataRetriever {

    private String[] header;

    @Override
    @Implementation
    protected void setDataSource(String path) {
        header = null;
        try (InputStream in = new FileInputStream(path)) {
            byte[] buf = new byte[64];
            int n = in.read(buf);
            String[] p = new String(buf, 0, Math.max(n, 0), StandardCharsets.US_ASCII).split("\n")[0].split(" ");
            if (p.length == 3 && p[0].equals("PLSV")) {
                header = p;
            }
        } catch (IOException ignored) {
            // not a readable file: Robolectric's answer
        }
        super.setDataSource(path);
    }

    @Override
    @Implementation
    protected String extractMetadata(int keyCode) {
        if (header == null) {
            return super.extractMetadata(keyCode);
        }
        switch (keyCode) {
            case MediaMetadataRetriever.METADATA_KEY_DURATION:
                return header[1];
            case MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO:
                return "1".equals(header[2]) ? "yes" : null;
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION:
                return "0";
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH:
                return "720";
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT:
                return "1280";
            default:
                return null;
        }
    }
}
