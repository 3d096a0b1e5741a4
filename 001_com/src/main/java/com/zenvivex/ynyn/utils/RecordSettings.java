/*
 * Holds the fixed option tables that the recording and editing screens pick from, and picks which
 * camera to open first.
 */
package com.zenvivex.ynyn.utils;

import android.hardware.Camera;

import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;

/**
 * Choices offered to the recorder and editor: speeds, preview sizes, encoding sizes, bitrates and
 * audio channels.
 */
public class RecordSettings {

    /**
     * Five speed factors, with normal speed 1 at index 2.
     */
    public static final double[] RECORD_SPEED_ARRAY = {0.5, 0.75, 1, 1.5, 2};

    public static final PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO[] PREVIEW_SIZE_RATIO_ARRAY = {
            PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_4_3,
            PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9
    };

    /**
     * values() holds every level of the SDK enum in declaration order, so this list tracks the
     * SDK.
     */
    public static final PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL[] PREVIEW_SIZE_LEVEL_ARRAY = PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.values();

    public static final PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL[] ENCODING_SIZE_LEVEL_ARRAY = PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.values();

    /**
     * Each entry is written as a count times 1000; the smallest is 500000 and the largest 8000000.
     */
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = {
            500 * 1000, 800 * 1000, 1000 * 1000, 1200 * 1000, 1600 * 1000, 2000 * 1000, 2500 * 1000, 4000 * 1000, 8000 * 1000
    };

    public static final int[] AUDIO_CHANNEL_NUM_ARRAY = {1, 2};

    /**
     * The front camera when the device has one, else the back camera.
     */
    public static PLCameraSetting.CAMERA_FACING_ID chooseCameraFacingId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // One CameraInfo is reused for every camera. The loop stops at the first front-facing
        // camera, and a device with no cameras gets the back value.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
            }
        }
        return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
    }
}
