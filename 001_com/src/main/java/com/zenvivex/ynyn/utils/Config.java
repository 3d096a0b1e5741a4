package com.zenvivex.ynyn.utils;

import com.zenvivex.ynyn.app.Constants;

/**
 * Where the recorder keeps its sections and the joined take.
 */
public class Config {

    public static String VIDEO_STORAGE_DIR = Constants.PATH + "ShortVideo/";

    public static String RECORD_FILE_PATH = VIDEO_STORAGE_DIR + "record.mp4";
}
