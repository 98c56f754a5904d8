/*
 * Stand-in for iFlytek's com.iflytek.cloud.SpeechError (the iFlytek speech SDK is not served): why
 * a session ended without a result.
 */
package com.iflytek.cloud;

public class SpeechError extends Exception {

    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    /**
     * The description, with the error code after it when includeCode is set.
     */
    public String getPlainDescription(boolean includeCode) {
        return includeCode ? getMessage() + "(错误码:" + errorCode + ")" : getMessage();
    }
}
