package com.talvario.mobilesdk.drivedetector;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String GIT_HASH = "032d9bd3";

  public static final String LIBRARY_PACKAGE_NAME = "com.talvario.mobilesdk.drivedetector";

  public static final String VERSION_NAME = "3.2.0-1742-032d9bd3";
}
