package com.zennezo.plamexam;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zennezo.plamexam";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "haozhuo";
  public static final int VERSION_CODE = 68;
  public static final String VERSION_NAME = "V5.4.4";
  public static final boolean IS_JUST_TEST = false;
  public static final String WEB_BASE_URL = "http://h5.health.example/";
  public static final String WEB_TEST_BASE_URL = "http://203.0.113.151:805/";
  public static final String YUN_BASE_URL = "http://api.health.example/";
  public static final String YUN_TEST_BASE_URL = "http://203.0.113.151:8116/";
  public static final String YUN_PAY_BASE_URL = "http://pay.health.example/";
  public static final String YUN_PAY_TEST_BASE_URL = "http://203.0.113.151:8115/";
  public static final String TENCENT_AD_APPID = "YOUR_TENCENT_AD_APPID";
  public static final String TENCENT_AD_SPLASH_ID = "YOUR_TENCENT_AD_SPLASH_ID";
}
