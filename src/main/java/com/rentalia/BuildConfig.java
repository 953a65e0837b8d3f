package com.rentalia;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixmemex.auction";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 226;
  public static final String VERSION_NAME = "2.5.3(854)";
  public static final boolean LOG = false;
  public static final String APP_ID_PREFIX = "2.5.3";
}
