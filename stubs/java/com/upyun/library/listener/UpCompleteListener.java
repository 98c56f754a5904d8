/*
 * Stand-in for UpYun's com.upyun.library.listener.UpCompleteListener (the UpYun upload SDK is not
 * served): hears, on the main thread, how an upload ended. On success, result is the stored file's
 * URL; on failure, why it failed.
 */
package com.upyun.library.listener;

public interface UpCompleteListener {

    void onComplete(boolean isSuccess, String result);
}
