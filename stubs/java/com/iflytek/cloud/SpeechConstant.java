/*
 * Stand-in for iFlytek's com.iflytek.cloud.SpeechConstant (the iFlytek speech SDK is not served):
 * the names and values of the recogniser's parameters.
 */
package com.iflytek.cloud;

public class SpeechConstant {

    public static final String ENGINE_TYPE = "engine_type";
    public static final String TYPE_CLOUD = "cloud";
    public static final String LANGUAGE = "language";
    public static final String RESULT_TYPE = "result_type";

    private SpeechConstant() {
    }
}
