package com.obroria.videodownloader.downloader;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "app.anydownloader.video.downloader.videodownloader";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "v_Official_";
  public static final int VERSION_CODE = 156;
  public static final String VERSION_NAME = "1.5.6";
  public static final boolean DEBUG_MODE = false;
  public static final boolean ENABLE_FORCE_UPDATE = false;
}
