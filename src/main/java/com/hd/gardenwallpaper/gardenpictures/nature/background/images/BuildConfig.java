package com.hd.gardenwallpaper.gardenpictures.nature.background.images;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.hd.gardenwallpaper.gardenpictures.nature.background.images";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.15";
  public static final int VERSION_CODE = 15;
}
