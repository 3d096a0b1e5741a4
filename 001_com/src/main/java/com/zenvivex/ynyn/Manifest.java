package com.zenvivex.ynyn;

public final class Manifest {
  public static final class permission {
    /**
     * The permission string is the application id plus a suffix, so it follows APPLICATION_ID in
     * BuildConfig.
     */
    public static final String KW_SDK_BROADCAST="com.zenvivex.ynyn.permission.KW_SDK_BROADCAST";
  }
}
