package com.beldevel.iRich;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.beldevel.iRich";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "NormalGoogle";
  public static final int VERSION_CODE = 1003028;
  public static final String VERSION_NAME = "2.1.146";
  public static final String APP_NAME = "iRich";
}
