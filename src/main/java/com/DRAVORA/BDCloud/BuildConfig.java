package com.DRAVORA.BDCloud;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.DRAVORA.BDCloud";
  public static final String BUILD_TYPE = "bdSDK";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "4.2";
}
