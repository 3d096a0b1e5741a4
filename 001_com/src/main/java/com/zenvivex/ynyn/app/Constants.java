package com.zenvivex.ynyn.app;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide values. The paths are set by MyApplication once the files folder is known;
 * LAT/LNG/CITYCODE are set by LocationService.
 */
public class Constants {

    /** per-video "praise,look,share,id" strings, see CacheListUtil */
    public static List<String> CACHALIST = new ArrayList<>();

    /** the login token, mirrored from SharedPreferenceUtil */
    public static String JWT = "";

    /** status of the running activity ("0" none, "1" running, "2" finished) */
    public static String activeState = "0";

    /** app folder, ends with "/" */
    public static String PATH = "";

    /** drafts of videos */
    public static String DRAFTPATH = "";

    /** downloaded music */
    public static String DOWNMUSIC = "";

    public static double LAT;

    public static double LNG;

    public static String CITYCODE = "";
}
