package com.zennezo.plamexam;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Custom permission names, each prefixed with the application id com.zennezo.plamexam.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.zennezo.plamexam.permission.C2D_MESSAGE";
    public static final String JPUSH_MESSAGE = "com.zennezo.plamexam.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.zennezo.plamexam.permission.MIPUSH_RECEIVE";
  }
}
