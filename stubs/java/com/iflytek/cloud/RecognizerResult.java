/*
 * Stand-in for iFlytek's com.iflytek.cloud.RecognizerResult (the iFlytek speech SDK is not served):
 * recognised text, in the result type asked for. The stand-in recognises nothing, so it makes none.
 */
package com.iflytek.cloud;

public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
