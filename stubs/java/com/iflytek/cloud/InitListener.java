/*
 * Stand-in for iFlytek's com.iflytek.cloud.InitListener (the iFlytek speech SDK is not served):
 * hears whether a recogniser could start (code ErrorCode.SUCCESS) or not.
 */
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
