/*
 * Stand-in for UpYun's com.upyun.library.listener.UpProgressListener (the UpYun upload SDK is not
 * served): hears, on the main thread, how much of an upload has been sent.
 */
package com.upyun.library.listener;

public interface UpProgressListener {

    void onRequestProgress(long bytesWrite, long contentLength);
}
