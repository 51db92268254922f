package com.pelnonia.ztmhjl;

/**
 * Build constants of the app (debug build; version as in AndroidManifest.xml).
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String APPLICATION_ID = "com.pelnonia.ztmhjl";

  public static final String BUILD_TYPE = "debug";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";
}
