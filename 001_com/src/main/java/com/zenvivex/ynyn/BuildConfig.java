package com.zenvivex.ynyn;

/**
 * Automatically generated file. DO NOT MODIFY
 */
@SuppressWarnings("ALL")
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.zenvivex.ynyn";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 28;
  public static final String VERSION_NAME = "1.5.5";
  // Fields from build type: release
  public static final boolean DEBUG = false;
  public static final String HTTP = "https://web.app.example/";
  public static final String IMG_URL = "http://user-info.app.example/";
  public static final String MESSAGE_HTTP = "https://papi.app.example/";
  public static final String PRODUCTION_ENVIRONMENT_HOST = "https://japi.app.example/";
  public static final boolean TYPE_RELEASE = true;
}
