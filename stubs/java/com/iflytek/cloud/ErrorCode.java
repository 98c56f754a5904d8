/*
 * Stand-in for iFlytek's com.iflytek.cloud.ErrorCode (the iFlytek speech SDK is not served): the
 * SDK's result codes.
 */
package com.iflytek.cloud;

public class ErrorCode {

    public static final int SUCCESS = 0;

    /**
     * No speech was heard.
     */
    public static final int MSP_ERROR_NO_DATA = 10118;

    /**
     * The SDK was not started with SpeechUtility.createUtility.
     */
    public static final int ERROR_ENGINE_INIT_FAIL = 21003;

    private ErrorCode() {
    }
}
