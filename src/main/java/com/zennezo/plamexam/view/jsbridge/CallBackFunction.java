package com.zennezo.plamexam.view.jsbridge;

/**
 * Receives the data an H5 page's handler answers a native call with.
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
